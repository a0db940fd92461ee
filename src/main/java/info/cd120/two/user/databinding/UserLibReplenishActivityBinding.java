/*
 * Inflates the user_lib_replenish_activity layout and checks that seventeen named child views
 * exist before returning a binding whose only field is the RelativeLayout root. The lookups run in
 * a fixed order, and the first missing one aborts with a NullPointerException carrying that view's
 * resource name. A layout change that drops any of these IDs therefore fails at inflate time.
 * Callers that need a child view must find it themselves from getRoot().
 */
package info.cd120.two.user.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import info.cd120.two.user.R;

import androidx.viewbinding.ViewBindings;

public final class UserLibReplenishActivityBinding implements ViewBinding {
  /**
   * When built through inflate, this root has passed all seventeen presence checks.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Runs no checks, so a binding made directly skips the presence tests that inflate performs.
   */
  public UserLibReplenishActivityBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLibReplenishActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibReplenishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own top view. The addView below does any attaching
    // and requires a non-null parent when attachToParent is true.
    View rootView = inflater.inflate(R.layout.user_lib_replenish_activity, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    int id;
    // Each step sets id before its lookup. A null result breaks out with id still naming that
    // view.
    missingId: {
      id = R.id.big_layout;
      // Each lookup is typed by the class it is assigned to. A view with the right ID but a
      // different class throws ClassCastException here, not the missing-ID error.
      RelativeLayout bigLayout = ViewBindings.findChildViewById(rootView, R.id.big_layout);
      if (bigLayout == null) {
        break missingId;
      }

      id = R.id.small_layout;
      FrameLayout smallLayout = ViewBindings.findChildViewById(rootView, R.id.small_layout);
      if (smallLayout == null) {
        break missingId;
      }

      id = R.id.small_top_text;
      TextView smallTopText = ViewBindings.findChildViewById(rootView, R.id.small_top_text);
      if (smallTopText == null) {
        break missingId;
      }

      id = R.id.small_top_detail;
      ImageView smallTopDetail = ViewBindings.findChildViewById(rootView, R.id.small_top_detail);
      if (smallTopDetail == null) {
        break missingId;
      }

      id = R.id.small_select_text;
      TextView smallSelectText = ViewBindings.findChildViewById(rootView, R.id.small_select_text);
      if (smallSelectText == null) {
        break missingId;
      }

      id = R.id.custom_input;
      EditText customInput = ViewBindings.findChildViewById(rootView, R.id.custom_input);
      if (customInput == null) {
        break missingId;
      }

      id = R.id.custom_unit;
      TextView customUnit = ViewBindings.findChildViewById(rootView, R.id.custom_unit);
      if (customUnit == null) {
        break missingId;
      }

      id = R.id.custom_reg;
      ImageView customReg = ViewBindings.findChildViewById(rootView, R.id.custom_reg);
      if (customReg == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = ViewBindings.findChildViewById(rootView, R.id.pay_layout);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = ViewBindings.findChildViewById(rootView, R.id.pay_text);
      if (payText == null) {
        break missingId;
      }

      id = R.id.pay_reg;
      ImageView payReg = ViewBindings.findChildViewById(rootView, R.id.pay_reg);
      if (payReg == null) {
        break missingId;
      }

      id = R.id.min_money;
      // min_money must be an EditText, while max_money below is looked up as a TextView. The
      // layout must keep those classes for inflate to succeed.
      EditText minMoney = ViewBindings.findChildViewById(rootView, R.id.min_money);
      if (minMoney == null) {
        break missingId;
      }

      id = R.id.max_money;
      TextView maxMoney = ViewBindings.findChildViewById(rootView, R.id.max_money);
      if (maxMoney == null) {
        break missingId;
      }

      id = R.id.money_reg;
      ImageView moneyReg = ViewBindings.findChildViewById(rootView, R.id.money_reg);
      if (moneyReg == null) {
        break missingId;
      }

      id = R.id.sure_pay;
      TextView surePay = ViewBindings.findChildViewById(rootView, R.id.sure_pay);
      if (surePay == null) {
        break missingId;
      }

      id = R.id.ticket_pay;
      TextView ticketPay = ViewBindings.findChildViewById(rootView, R.id.ticket_pay);
      if (ticketPay == null) {
        break missingId;
      }

      id = R.id.value_pay;
      TextView valuePay = ViewBindings.findChildViewById(rootView, R.id.value_pay);
      if (valuePay == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast requires a RelativeLayout top
      // view.
      return new UserLibReplenishActivityBinding((RelativeLayout) rootView);
    }
    // Resolves the last recorded ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
