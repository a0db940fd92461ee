/*
 * Binds the get-number screen without the data-binding runtime. inflate builds the
 * reg_lib_activity_get_number tree, finds each required child by id, and returns a binding that
 * holds them in final fields. The lookups run in a fixed order inside a labeled block. The first
 * lookup that finds nothing breaks out of the block, and its id becomes the message of a
 * NullPointerException. getRoot returns the LinearLayout at the top of the tree.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.registration.R;

public final class RegLibActivityGetNumberBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView actionText;

  public final FrameLayout container;

  public final View divider;

  public final RecyclerView gridView;

  public final RecyclerView listView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView statusText;

  public RegLibActivityGetNumberBinding(LinearLayout root, TextView statusText,
      FrameLayout container, SmartRefreshLayout refreshLayout,
      RecyclerView listView, RecyclerView gridView, View divider,
      TextView actionText) {
    this.root = root;
    this.statusText = statusText;
    this.container = container;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
    this.gridView = gridView;
    this.divider = divider;
    this.actionText = actionText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static RegLibActivityGetNumberBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and gets no layout params from a
    // parent.
    return info.cd120.two.registration.databinding.RegLibActivityGetNumberBinding.inflate(inflater, null, false);
  }

  public static RegLibActivityGetNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand instead of inside inflate, so root is always the layout's own top
    // view. If attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.reg_lib_activity_get_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Before each lookup, id is set to the id being searched, so after a break it names the view
    // that was missing. The status text comes from R.id.header and the container from
    // R.id.emptyLayout.
    missingId: {
      id = R.id.header;
      TextView statusText = (TextView) ViewBindings.findChildViewById(root, R.id.header);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(root, R.id.emptyLayout);
      if (container == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.listView);
      if (listView == null) {
        break missingId;
      }

      id = R.id.gridView;
      RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.gridView);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = (TextView) ViewBindings.findChildViewById(root, R.id.actionText);
      if (actionText == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root is cast to LinearLayout, so a top
      // view of any other type throws ClassCastException here.
      return new RegLibActivityGetNumberBinding((LinearLayout) root, statusText, container,
          refreshLayout, listView, gridView, divider, actionText);
    }
    // Reached only through a break. For example, if no view has R.id.divider, id still holds
    // R.id.divider, and the message ends with that id's full resource name from getResourceName.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
