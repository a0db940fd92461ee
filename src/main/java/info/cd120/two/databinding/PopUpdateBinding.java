/*
 * Holds the views of the pop_update layout as fields. The inflate overloads build the layout and
 * always finish in bind, which looks up each required child by id and throws if any is absent, so
 * a binding is never left half filled.
 */
package info.cd120.two.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.cd120.two.R;

/** View binding for pop_update (app.chat3.UpdatePop). */
public final class PopUpdateBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvVersion;

  public final TextView tvContent;

  public final TextView tvUpdate;

  public final TextView tvCancel;

  private PopUpdateBinding(LinearLayout rootView, TextView tvVersion, TextView tvContent,
      TextView tvUpdate, TextView tvCancel) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.tvContent = tvContent;
    this.tvUpdate = tvUpdate;
    this.tvCancel = tvCancel;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopUpdateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so the parent's layout
    // params still apply; passing attachToParent true with a null parent throws here.
    View root = inflater.inflate(R.layout.pop_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopUpdateBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so after any break, id names exactly the view
    // that was missing.
    missingId: {
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopUpdateBinding((LinearLayout) rootView, tvVersion, tvContent, tvUpdate, tvCancel);
    }
    // The error names the missing child by its full resource name rather than the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
