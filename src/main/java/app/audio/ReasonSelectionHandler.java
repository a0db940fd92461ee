package app.audio;

import A1.o_2;

import G1.g_2;

import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.util3.ExtensionKt;

import callbacks.ValueCallback2;

import info.cd120.two.base.api.model.order.RefundReasonItem;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.databinding.ActivityRefundBinding;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.RefundVm;

import java.util.List;

import selection.SelectListener;

import x1.H_2;
import x1.p_2;

/**
 * One class serves three callbacks, and each casts data and target differently. Every constructor
 * call must pass the pair that the invoked method expects, or a ClassCastException follows.
 */
public final class ReasonSelectionHandler implements o_2.b_2, SelectListener, ValueCallback2 {
  public final Object data;
  public final Object target;

  public ReasonSelectionHandler(Object obj, Object obj2) {
    this.data = obj;
    this.target = obj2;
  }

  @Override
  public final void accept(int i) {
    List list = (List) this.data;
    RefundActivity activity = (RefundActivity) this.target;
    // Throws IndexOutOfBoundsException when i is outside the list.
    RefundReasonItem reason = (RefundReasonItem) list.get(i);
    ((ActivityRefundBinding) activity.getBinding2()).refundReason.setText(reason.getReason());
    TextView textView = ((ActivityRefundBinding) activity.getBinding2()).refundReason;
    ExtensionKt.setTextColorRes(textView, 2131099705);
    ((RefundVm) activity.getViewModel()).selectedReason = reason;
  }

  @Override
  public final void onValueSelected(int i, int i2, int i3) {
    RegCardActivity activity = (RegCardActivity) this.data;
    List list = (List) this.target;
    ((MutableLiveData) ((RegCardFormVm) activity.getViewModel()).selectedItem).setValue(list.get(i));
  }

  @Override
  public final void f(Object obj, p_2 flags) {
    g_2 collector = (g_2) this.data;
    H_2 player = (H_2) this.target;
    ((SampleListener) obj).onTracksSelected(player, new SampleListener.SelectedTracks(flags, collector.e));
  }
}
