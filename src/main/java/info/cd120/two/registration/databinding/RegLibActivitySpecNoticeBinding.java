/*
 * Holds the four views of a data-binding layout: a title TextView, a CheckBox, a ShadowLayout and
 * a WebView2. The abstract class stores only what it is given. The static inflate methods have
 * inflateInternal build the matching subclass for a fixed layout resource, and that subclass reads
 * the views out of the inflated tree.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import info.cd120.two.base.view.WebView2;
import info.cd120.view.ShadowLayout;

public abstract class RegLibActivitySpecNoticeBinding extends ViewDataBinding {
    public final TextView titleView;

    public final CheckBox agreeCheckBox;

    public final ShadowLayout shadowContainer;

    public final WebView2 webView;

    /**
     * The shadowLayout argument is stored as shadowContainer; arguments arrive in the order the
     * subclass casts them from its bindings array.
     */
    public RegLibActivitySpecNoticeBinding(DataBindingComponent component, View view, TextView titleView, CheckBox agreeCheckBox, ShadowLayout shadowLayout, WebView2 webView) {
        // Passes 0 observable fields, so nothing is watched for changes.
        super(component, view, 0);
        this.titleView = titleView;
        this.agreeCheckBox = agreeCheckBox;
        this.shadowContainer = shadowLayout;
        this.webView = webView;
    }

    public static RegLibActivitySpecNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The final null supplies no DataBindingComponent, and attachToRoot decides whether the
        // result is added to root.
        return (RegLibActivitySpecNoticeBinding) ViewDataBinding.inflateInternal(inflater, 2131558762, root, attachToRoot, null);
    }

    public static RegLibActivitySpecNoticeBinding inflate(LayoutInflater inflater) {
        return (RegLibActivitySpecNoticeBinding) ViewDataBinding.inflateInternal(inflater, 2131558762, null, false, null);
    }
}
