/*
 * Wraps a layout with a FrameLayout root that holds a title text view, a SmartRefreshLayout and a
 * RecyclerView, exposing all three as final fields. inflate builds the tree, attaches it to the
 * parent on request, then looks each child up by id in that order. The binding is returned once
 * all three are found; otherwise a NullPointerException names the first missing id.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class RegLibFragmentHealthServiceBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final RecyclerView listView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView titleView;

  public RegLibFragmentHealthServiceBinding(FrameLayout rootView, TextView titleView,
      SmartRefreshLayout refreshLayout, RecyclerView listView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RegLibFragmentHealthServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibFragmentHealthServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; a true attachToParent with a null parent
    // throws in addView.
    View root = inflater.inflate(2131558783, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = 2131362143;
      TextView titleView = (TextView) ViewBindings.findChildViewById(root, id);
      if (titleView == null) {
        break missingId;
      }

      id = 2131362760;
      // The cast requires a SmartRefreshLayout under this id; a different view type throws
      // ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131362796;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (listView == null) {
        break missingId;
      }

      // All three children are non-null at this point, and the root must be a FrameLayout for the
      // cast.
      return new RegLibFragmentHealthServiceBinding((FrameLayout) root, titleView, refreshLayout,
          listView);
    }
    // For example, if the title is found but the refresh layout is missing, id holds the refresh
    // lookup and its resource name goes into the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
