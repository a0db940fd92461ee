/*
 * Binds the reg_lib_fragment_online layout to typed fields. inflate builds the view tree and looks
 * up nine required children by id. It wraps the two included layouts in their own bindings and
 * passes everything to the constructor, which only stores the references. getRoot returns the
 * layout's top scroll container, and the one-argument inflate delegates with a null parent and no
 * attaching. A missing child stops construction with a NullPointerException that names its id, so
 * an instance never holds a null field.
 */
package info.cd120.two.registration.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.two.base.view.NestedScrollView2;
import info.cd120.two.base.view.RecyclerView2;
import info.cd120.two.registration.R;

public final class RegLibFragmentOnlineBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView2 rootView;

  @NonNull
  public final LinearLayout teamContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView2 serviceRecycler;

  @NonNull
  public final RecyclerView teamRecycler;

  /**
   * This is a sub-binding that RegLibTeamLayoutBinding.bind builds over the included view found at
   * R.id.teamLayout, not a raw View.
   */
  @NonNull
  public final RegLibTeamLayoutBinding teamLayout;

  @NonNull
  public final RegLibTeamListLayoutBinding teamListLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  public RegLibFragmentOnlineBinding(@NonNull NestedScrollView2 rootView,
      @NonNull LinearLayout teamContainer, @NonNull LinearLayout listContainer,
      @NonNull RecyclerView2 serviceRecycler, @NonNull RecyclerView teamRecycler,
      @NonNull RegLibTeamLayoutBinding teamLayout,
      @NonNull RegLibTeamListLayoutBinding teamListLayout, @NonNull TextView titleText,
      @NonNull TextView dateText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.teamContainer = teamContainer;
    this.listContainer = listContainer;
    this.serviceRecycler = serviceRecycler;
    this.teamRecycler = teamRecycler;
    this.teamLayout = teamLayout;
    this.teamListLayout = teamListLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static RegLibFragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegLibFragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent only supplies layout parameters and root is
    // always the layout's own top view; attaching is done by hand below. With attachToParent true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.reg_lib_fragment_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // id is set before each lookup, so after a break it still names the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, and reaching the
    // return means all nine children were found. Example: if dateText is absent, the first seven
    // lookups pass, id is R.id.dateText at the break, and the message ends with that resource
    // name.
    missingId: {
      id = R.id.teamContainer;
      LinearLayout teamContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.teamContainer);
      if (teamContainer == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = (LinearLayout) ViewBindings.findChildViewById(root, R.id.listContainer);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.serviceRecycler;
      RecyclerView2 serviceRecycler = (RecyclerView2) ViewBindings.findChildViewById(root, R.id.serviceRecycler);
      if (serviceRecycler == null) {
        break missingId;
      }

      id = R.id.teamRecycler;
      RecyclerView teamRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.teamRecycler);
      if (teamRecycler == null) {
        break missingId;
      }

      id = R.id.teamLayout;
      View teamLayout = ViewBindings.findChildViewById(root, R.id.teamLayout);
      if (teamLayout == null) {
        break missingId;
      }
      // The included layout is bound through its own binding class so that its children are typed
      // as well; any failure inside bind surfaces from that call.
      RegLibTeamLayoutBinding binding_teamLayout = RegLibTeamLayoutBinding.bind(teamLayout);

      id = R.id.teamListLayout;
      View teamListLayout = ViewBindings.findChildViewById(root, R.id.teamListLayout);
      if (teamListLayout == null) {
        break missingId;
      }
      RegLibTeamListLayoutBinding binding_teamListLayout = RegLibTeamListLayoutBinding.bind(teamListLayout);

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(root, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(root, R.id.dateText);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(root, R.id.timeText);
      if (timeText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a NestedScrollView2; any other root type
      // fails here with ClassCastException.
      return new RegLibFragmentOnlineBinding((NestedScrollView2) root, teamContainer, listContainer,
          serviceRecycler, teamRecycler, binding_teamLayout, binding_teamListLayout, titleText,
          dateText, timeText);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
