/*
 * Inflates a popup layout with a FrameLayout root and checks thirteen child views. Unlike the
 * list-row bindings, it hands every checked view to the constructor, so callers reach each one as
 * a final field. The short inflate overload passes a null parent and no attachment to the full
 * one. That one inflates detached, adds the popup to parent when asked, looks each child up in the
 * constructor's parameter order, and stops at the first absent ID with a NullPointerException. The
 * constructor runs only after every lookup returned a view, so inflate never yields a binding with
 * a null field.
 */
package info.cd120.two.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.StarView;

public final class PopCommentBinding implements ViewBinding {
  /**
   * Root of the popup and the value getRoot returns; inflate casts the inflated view to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView commConfirm;

  @NonNull
  public final TextView commExpand;

  /**
   * The only editable child; it is typed as EditText, so callers read or set the typed text
   * without a cast.
   */
  @NonNull
  public final EditText commInput;

  @NonNull
  public final TextView commLetter;

  @NonNull
  public final ImageView commPicture;

  @NonNull
  public final TextView commUpload;

  /**
   * Two LinearLayout containers, each checked and exposed separately.
   */
  @NonNull
  public final LinearLayout filterDept;

  @NonNull
  public final LinearLayout filterStar;

  @NonNull
  public final StarView firstStarStar;

  @NonNull
  public final TextView firstStarText;

  /**
   * Exposed as RecyclerView, so callers can set an adapter or layout manager on it directly.
   */
  @NonNull
  public final RecyclerView pzCommForm;

  @NonNull
  public final StarView secondStartStar;

  /**
   * Assigns each argument to the field of the same name. A new child needs a field, a parameter,
   * an assignment, a lookup and a place in the argument list at the return.
   */
  public PopCommentBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelText,
      @NonNull TextView commConfirm, @NonNull TextView commExpand, @NonNull EditText commInput,
      @NonNull TextView commLetter, @NonNull ImageView commPicture, @NonNull TextView commUpload,
      @NonNull LinearLayout filterDept, @NonNull LinearLayout filterStar,
      @NonNull StarView firstStarStar, @NonNull TextView firstStarText,
      @NonNull RecyclerView pzCommForm, @NonNull StarView secondStartStar) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.commConfirm = commConfirm;
    this.commExpand = commExpand;
    this.commInput = commInput;
    this.commLetter = commLetter;
    this.commPicture = commPicture;
    this.commUpload = commUpload;
    this.filterDept = filterDept;
    this.filterStar = filterStar;
    this.firstStarStar = firstStarStar;
    this.firstStarText = firstStarText;
    this.pzCommForm = pzCommForm;
    this.secondStartStar = secondStartStar;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558717, parent, false);
    // A true attachToParent needs a non-null parent. The popup is added before the checks, so a
    // failed check leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required child view must exist; otherwise the block is left with its ID.
    int id;
    // The id variable tracks the current lookup, so a break leaves it on the ID that was not
    // found. For example, a missing EditText leaves id at the fourth ID.
    missingId: {
      id = 2131361879;
      TextView cancelText = (TextView) ViewBindings.findChildViewById(root, id);
      if (cancelText == null) {
        break missingId;
      }

      id = 2131361915;
      TextView commConfirm = (TextView) ViewBindings.findChildViewById(root, id);
      if (commConfirm == null) {
        break missingId;
      }

      id = 2131362091;
      TextView commExpand = (TextView) ViewBindings.findChildViewById(root, id);
      if (commExpand == null) {
        break missingId;
      }

      id = 2131362358;
      EditText commInput = (EditText) ViewBindings.findChildViewById(root, id);
      if (commInput == null) {
        break missingId;
      }

      id = 2131362376;
      TextView commLetter = (TextView) ViewBindings.findChildViewById(root, id);
      if (commLetter == null) {
        break missingId;
      }

      id = 2131362400;
      ImageView commPicture = (ImageView) ViewBindings.findChildViewById(root, id);
      if (commPicture == null) {
        break missingId;
      }

      id = 2131362444;
      TextView commUpload = (TextView) ViewBindings.findChildViewById(root, id);
      if (commUpload == null) {
        break missingId;
      }

      id = 2131362501;
      LinearLayout filterDept = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (filterDept == null) {
        break missingId;
      }

      id = 2131362514;
      LinearLayout filterStar = (LinearLayout) ViewBindings.findChildViewById(root, id);
      if (filterStar == null) {
        break missingId;
      }

      id = 2131362655;
      // StarView lookups cast to the project's own view class; a plain view under this ID throws
      // ClassCastException.
      StarView firstStarStar = (StarView) ViewBindings.findChildViewById(root, id);
      if (firstStarStar == null) {
        break missingId;
      }

      id = 2131362779;
      TextView firstStarText = (TextView) ViewBindings.findChildViewById(root, id);
      if (firstStarText == null) {
        break missingId;
      }

      id = 2131362808;
      RecyclerView pzCommForm = (RecyclerView) ViewBindings.findChildViewById(root, id);
      if (pzCommForm == null) {
        break missingId;
      }

      id = 2131362908;
      StarView secondStartStar = (StarView) ViewBindings.findChildViewById(root, id);
      if (secondStartStar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type,
      // such as commConfirm and commExpand (both TextView), would still compile but bind the
      // fields to the wrong widgets.
      return new PopCommentBinding((FrameLayout) root, cancelText, commConfirm, commExpand,
          commInput, commLetter, commPicture, commUpload, filterDept, filterStar, firstStarStar,
          firstStarText, pzCommForm, secondStartStar);
    }
    // getResourceName turns the stored ID into its resource name for the message, or throws
    // Resources.NotFoundException if the ID is unknown.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
