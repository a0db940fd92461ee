/*
 * Declares the typed views of the online notice layout (a TextView, a CheckBox, a ShadowLayout and
 * a WebView2) on top of ViewDataBinding. inflate passes the layout id to inflateInternal, which
 * inflates the layout and returns the binding created for it, cast to this type.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import info.cd120.two.R;
import info.cd120.two.base.view.WebView2;
import info.cd120.view.ShadowLayout;

public abstract class ActivityOnlineNoticeBinding extends ViewDataBinding {
  public final TextView titleText;

  public final CheckBox agreeCheckBox;

  public final ShadowLayout shadowContainer;

  public final WebView2 webView;

  public ActivityOnlineNoticeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView titleText, CheckBox agreeCheckBox, ShadowLayout shadowContainer, WebView2 webView) {
    // No observable local fields are tracked, so the count is 0.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.agreeCheckBox = agreeCheckBox;
    this.shadowContainer = shadowContainer;
    this.webView = webView;
  }

  public static ActivityOnlineNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded, so attaching is left to the inflater.
    return (ActivityOnlineNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_notice, root, attachToRoot, null);
  }

  public static ActivityOnlineNoticeBinding inflate(LayoutInflater inflater) {
    return (ActivityOnlineNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_online_notice, null, false, null);
  }
}
