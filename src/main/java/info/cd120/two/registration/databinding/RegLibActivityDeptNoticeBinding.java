/*
 * Declares the data-binding base for the department notice layout, holding the title text, the
 * agreement check box and the WebView2 that a subclass passes in. The superclass is told there are
 * no observable fields to track, and the one-argument inflate delegates with no parent and no
 * attaching.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import info.cd120.two.base.view.WebView2;

public abstract class RegLibActivityDeptNoticeBinding extends ViewDataBinding {
    public final TextView titleText;
    public final CheckBox agreeCheckBox;
    public final WebView2 noticeWebView;

    public RegLibActivityDeptNoticeBinding(DataBindingComponent _bindingComponent, View _root, TextView titleText, CheckBox agreeCheckbox, WebView2 noticeWebview) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.agreeCheckBox = agreeCheckbox;
        this.noticeWebView = noticeWebview;
    }

    public static RegLibActivityDeptNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates this layout id and returns the binding, which is then cast to
        // this type.
        return (RegLibActivityDeptNoticeBinding) inflateInternal(inflater, 2131558752, root, attachToRoot, null);
    }

    public static RegLibActivityDeptNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
