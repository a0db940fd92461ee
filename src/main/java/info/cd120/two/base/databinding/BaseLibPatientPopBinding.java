/*
 * Binds a patient-picker popup layout rooted at an AnchorLinearLayout and keeps its manage frame,
 * ok text, card image, card caption and list. inflate checks those five children in order, throws
 * with the first missing one's resource name, and otherwise passes them to the constructor. The
 * constructor also stores each view under a second field, so every child can be reached through
 * two names, and the root through getRoot.
 */
package info.cd120.two.base.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import info.cd120.view.AnchorLinearLayout;

/**
 就诊人选择弹出
 */
public final class BaseLibPatientPopBinding implements ViewBinding {
  @NonNull
  public final AnchorLinearLayout rootView;

  @NonNull
  public final FrameLayout btnManage;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView btnPatientCard;

  @NonNull
  public final TextView btnPatientCardText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unannotated second names that the constructor sets to the same objects: confirm is btnOk,
   * cardRv is recyclerView, addPatient is btnManage, close is btnPatientCard and cancel is
   * btnPatientCardText.
   */
  public final android.widget.TextView confirm;
  public final androidx.recyclerview.widget.RecyclerView cardRv;
  public final android.widget.FrameLayout addPatient;
  public final android.widget.ImageView close;
  public final android.widget.TextView cancel;

  public BaseLibPatientPopBinding(@NonNull AnchorLinearLayout rootView,
      @NonNull FrameLayout btnManage, @NonNull TextView btnOk, @NonNull ImageView btnPatientCard,
      @NonNull TextView btnPatientCardText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.btnOk = btnOk;
    this.btnPatientCard = btnPatientCard;
    this.btnPatientCardText = btnPatientCardText;
    this.recyclerView = recyclerView;
    this.confirm = btnOk;
    this.cardRv = recyclerView;
    this.addPatient = btnManage;
    this.close = btnPatientCard;
    this.cancel = btnPatientCardText;
  }

  /**
   * Inflate a new {@code BaseLibPatientPopBinding} instance from the {@code LayoutInflater}.
   */
  @NonNull
  public static BaseLibPatientPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new {@code BaseLibPatientPopBinding} instance from the {@code LayoutInflater}.
   * <p>
   * This variant provides a {@code parent} argument.
   */
  @NonNull
  public static BaseLibPatientPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it; the
    // manual addView below then attaches only when requested.
    View root = inflater.inflate(2131558498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each lookup reassigns id first, so a break leaves id naming exactly the view that was
    // missing.
    missingId: {
      id = 2131361875;
      FrameLayout btnManage = ViewBindings.findChildViewById(root, id);
      if (btnManage == null) {
        break missingId;
      }

      id = 2131361974;
      TextView btnOk = ViewBindings.findChildViewById(root, id);
      if (btnOk == null) {
        break missingId;
      }

      id = 2131362031;
      ImageView btnPatientCard = ViewBindings.findChildViewById(root, id);
      if (btnPatientCard == null) {
        break missingId;
      }

      id = 2131362041;
      TextView btnPatientCardText = ViewBindings.findChildViewById(root, id);
      if (btnPatientCardText == null) {
        break missingId;
      }

      id = 2131362796;
      RecyclerView rvBaseLib = ViewBindings.findChildViewById(root, id);
      if (rvBaseLib == null) {
        break missingId;
      }

      // The list found as rvBaseLib is passed in as recyclerView; the argument order matches the
      // constructor's parameter order.
      return new BaseLibPatientPopBinding((AnchorLinearLayout) root, btnManage, btnOk,
          btnPatientCard, btnPatientCardText, rvBaseLib);
    }
    // getResourceName turns the stored number into a readable resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
