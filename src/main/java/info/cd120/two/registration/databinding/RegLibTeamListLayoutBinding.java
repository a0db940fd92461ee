/*
 * Gives direct access to the root LinearLayout and its two required children, a TextView and a
 * RecyclerView, of one inflated layout. Both inflate overloads build the view tree without
 * attaching it. If asked, they add it to the parent, then pass it to bind. bind looks up the
 * children and either returns the binding or throws.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RegLibTeamListLayoutBinding implements ViewBinding {
  public final LinearLayout rootLayout;

  public final TextView textView;

  public final RecyclerView recyclerView;

  public RegLibTeamListLayoutBinding(LinearLayout rootLayout, TextView textView,
      RecyclerView recyclerView) {
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }

  public static RegLibTeamListLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RegLibTeamListLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent without adding the root. Adding happens just below, and only when attachToParent is
    // true.
    View root = inflater.inflate(2131558811, parent, false);

    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegLibTeamListLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131362992;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131362993;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast requires the root to be a LinearLayout.
      return new RegLibTeamListLayoutBinding((LinearLayout) rootView, textView, recyclerView);
    }
    // After a break, id still holds the id of the failed lookup. For example, a missing
    // RecyclerView leaves 2131362993 here, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
