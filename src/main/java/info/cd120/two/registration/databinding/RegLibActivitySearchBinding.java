/*
 * Declares typed handles for the search screen: a text input, a clear button, and a TagFlowLayout
 * for history tags. A concrete subclass finds these views and passes them to the constructor,
 * which keeps them in final fields. The static inflate methods inflate reg_lib_activity_search
 * through the data-binding library and cast the result to this type.
 */
package info.cd120.two.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

import info.cd120.two.registration.R;

public abstract class RegLibActivitySearchBinding extends ViewDataBinding {
  public final ImageView clearButton;

  public final TagFlowLayout historyTags;

  public final EditText searchInput;

  public RegLibActivitySearchBinding(DataBindingComponent bindingComponent, View root,
      ImageView clearButton, TagFlowLayout historyTags, EditText searchInput) {
    // The 0 means that no fields are observed.
    super(bindingComponent, root, 0);
    this.clearButton = clearButton;
    this.historyTags = historyTags;
    this.searchInput = searchInput;
  }

  /**
   * inflateInternal inflates the layout, and the data-binding mapper creates the binding cast
   * here. A null component selects the default.
   */
  public static RegLibActivitySearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return (RegLibActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_search, parent, attachToParent, null);
  }

  public static RegLibActivitySearchBinding inflate(LayoutInflater inflater) {
    return (RegLibActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reg_lib_activity_search, null, false, null);
  }
}
