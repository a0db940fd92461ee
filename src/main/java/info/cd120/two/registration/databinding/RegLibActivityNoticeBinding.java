/*
 * Declares typed handles for the notice screen: a title, an agreement check box and its text, a
 * shadowed button container, and a WebView2 for the notice content. A concrete subclass finds
 * these views and passes them to the constructor, which keeps them in final fields. The static
 * inflate methods inflate reg_lib_activity_notice through the data-binding library and cast the
 * result to this type.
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
import info.cd120.two.registration.R;
import info.cd120.view.ShadowLayout;

public abstract class RegLibActivityNoticeBinding extends ViewDataBinding {
  public final CheckBox agreeCheckBox;

  public final TextView agreeText;

  public final ShadowLayout buttonShadow;

  public final TextView titleText;

  public final WebView2 webView;

  public RegLibActivityNoticeBinding(DataBindingComponent bindingComponent, View root,
      TextView titleText, CheckBox agreeCheckBox, TextView agreeText, ShadowLayout buttonShadow,
      WebView2 webView) {
    // The 0 means the base class observes no fields.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.agreeCheckBox = agreeCheckBox;
    this.agreeText = agreeText;
    this.buttonShadow = buttonShadow;
    this.webView = webView;
  }

  /**
   * inflateInternal inflates the layout, and the data-binding mapper picks the binding object for
   * it, which is cast here. A null component selects the default.
   */
  public static RegLibActivityNoticeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (RegLibActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_notice, parent, attachToParent, null);
  }

  public static RegLibActivityNoticeBinding inflate(LayoutInflater inflater) {
    return (RegLibActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_notice, null, false, null);
  }
}
