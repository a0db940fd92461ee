/*
 * Applies a picker choice to one of two screens: onSelect writes the chosen RefundReasonItem's
 * reason into a RefundActivity's refundReason text, recolors it and stores the item in RefundVm,
 * while onOptionsSelect posts the chosen element to a RegCardFormVm's selectedItem LiveData.
 */
package app.audio;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.util3.ExtensionKt;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import info.cd120.two.base.api.model.order.RefundReasonItem;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.databinding.ActivityRefundBinding;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.RefundVm;

import java.util.List;

import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * One class serves two callbacks, and each casts data and target differently. Every constructor
 * call must pass the pair that the invoked method expects, or a ClassCastException follows.
 */
public final class ReasonSelectionHandler implements OnSelectListener, OnOptionsSelectListener {
  public final Object data;
  public final Object target;

  public ReasonSelectionHandler(Object obj, Object obj2) {
    this.data = obj;
    this.target = obj2;
  }

  @Override
  public final void onSelect(int i, String text) {
    // In this path, data is the list of reasons and target is the RefundActivity.
    List list = (List) this.data;
    RefundActivity activity = (RefundActivity) this.target;
    // The index must be within the list, or get throws IndexOutOfBoundsException.
    RefundReasonItem reason = (RefundReasonItem) list.get(i);
    ((ActivityRefundBinding) activity.getBinding2()).refundReason.setText(reason.getReason());
    TextView textView = ((ActivityRefundBinding) activity.getBinding2()).refundReason;
    ExtensionKt.setTextColorRes(textView, 2131099705);
    ((RefundVm) activity.getViewModel()).selectedReason = reason;
  }

  @Override
  public final void onOptionsSelect(int i, int i2, int i3, android.view.View v) {
    // The roles swap here: data holds the activity and target the list, the reverse of onSelect.
    RegCardActivity activity = (RegCardActivity) this.data;
    List list = (List) this.target;
    ((MutableLiveData) ((RegCardFormVm) activity.getViewModel()).selectedItem).setValue(list.get(i));
  }
}
