package info.cd120.two.user.databinding;

import binding.ViewBindingRoot;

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

import app.input.MapBuilder;

/**
 * View binding for the replenish layout. Only the RelativeLayout root is kept; every other id is
 * checked for presence only.
 */
public final class UserLibReplenishActivityBinding implements ViewBindingRoot {
  @NonNull
  public final RelativeLayout rootView;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLibReplenishActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The view is added below only when attachToParent is true, and
    // then parent must be non-null.
    View rootView = inflater.inflate(R.layout.user_lib_replenish_activity, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // id tracks the view currently being checked, so the error names the first one missing.
    int id;
    missingId: {
      // All 17 ids below are required. Their order decides which one is reported when several are
      // missing.
      id = R.id.big_layout;
      RelativeLayout bigLayout = MapBuilder.find(R.id.big_layout, rootView);
      if (bigLayout == null) {
        break missingId;
      }

      id = R.id.small_layout;
      FrameLayout smallLayout = MapBuilder.find(R.id.small_layout, rootView);
      if (smallLayout == null) {
        break missingId;
      }

      id = R.id.small_top_text;
      TextView smallTopText = MapBuilder.find(R.id.small_top_text, rootView);
      if (smallTopText == null) {
        break missingId;
      }

      id = R.id.small_top_detail;
      ImageView smallTopDetail = MapBuilder.find(R.id.small_top_detail, rootView);
      if (smallTopDetail == null) {
        break missingId;
      }

      id = R.id.small_select_text;
      TextView smallSelectText = MapBuilder.find(R.id.small_select_text, rootView);
      if (smallSelectText == null) {
        break missingId;
      }

      id = R.id.custom_input;
      EditText customInput = MapBuilder.find(R.id.custom_input, rootView);
      if (customInput == null) {
        break missingId;
      }

      id = R.id.custom_unit;
      TextView customUnit = MapBuilder.find(R.id.custom_unit, rootView);
      if (customUnit == null) {
        break missingId;
      }

      id = R.id.custom_reg;
      ImageView customReg = MapBuilder.find(R.id.custom_reg, rootView);
      if (customReg == null) {
        break missingId;
      }

      id = R.id.pay_layout;
      FrameLayout payLayout = MapBuilder.find(R.id.pay_layout, rootView);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = MapBuilder.find(R.id.pay_text, rootView);
      if (payText == null) {
        break missingId;
      }

      id = R.id.pay_reg;
      ImageView payReg = MapBuilder.find(R.id.pay_reg, rootView);
      if (payReg == null) {
        break missingId;
      }

      id = R.id.min_money;
      // min_money is declared as an EditText and max_money as a TextView. A change to either
      // view's class in the layout must be matched here.
      EditText minMoney = MapBuilder.find(R.id.min_money, rootView);
      if (minMoney == null) {
        break missingId;
      }

      id = R.id.max_money;
      TextView maxMoney = MapBuilder.find(R.id.max_money, rootView);
      if (maxMoney == null) {
        break missingId;
      }

      id = R.id.money_reg;
      ImageView moneyReg = MapBuilder.find(R.id.money_reg, rootView);
      if (moneyReg == null) {
        break missingId;
      }

      id = R.id.sure_pay;
      TextView surePay = MapBuilder.find(R.id.sure_pay, rootView);
      if (surePay == null) {
        break missingId;
      }

      id = R.id.ticket_pay;
      TextView ticketPay = MapBuilder.find(R.id.ticket_pay, rootView);
      if (ticketPay == null) {
        break missingId;
      }

      id = R.id.value_pay;
      TextView valuePay = MapBuilder.find(R.id.value_pay, rootView);
      if (valuePay == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException.
      return new UserLibReplenishActivityBinding((RelativeLayout) rootView);
    }
    // Converts the numeric id to "package:type/name" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
