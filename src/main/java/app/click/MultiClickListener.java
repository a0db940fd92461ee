/*
 * Routes a view click to one of seven reactions chosen by kind: opening the card-application page
 * for the chosen hospital, selecting a tree row, confirming the online-inquiry notice, opening a
 * doctor page, switching the payment card, opening an order detail, or showing a refund error.
 * Each branch casts target and payload to the types it expects, so mismatched objects throw
 * ClassCastException on click. Several branches read the current state from the activity or view
 * model when the click happens rather than when the listener is created.
 */
package app.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.core.AppUtils;
import app.online.callbacks.DoctorCardProvider;
import app.util3.ExtensionKt;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.medical.PaymentBean;
import info.cd120.two.base.api.model.netinquiry.OnlineDocBean;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.card.CardListActivity;
import info.cd120.two.card.CardWayActivity;
import info.cd120.two.card.databinding.CardLibActivityCardListBinding;
import info.cd120.two.card.vm.CardListVm;
import info.cd120.two.databinding.ActivityPaymentBinding;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.payment.PaymentListFragment;
import info.cd120.two.ui.payment.RefundActivity;
import kotlin.Lazy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * 按 kind 分发的点击监听器，target 与 payload 为各分支所需的两个对象。
 */
public final class MultiClickListener implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own cases; every other value shows the payload string as a refund
     * message.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Arguments come in the order (target, kind, payload), matching ActionClickListener.
     */
    public MultiClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                {
                    CardListActivity activity = (CardListActivity) target;
                    View.OnClickListener handleMsg = (View.OnClickListener) payload;
                    CardOrganBean macho;
                    // An empty organCode means no hospital has been chosen yet: the user gets a
                    // toast and the payload listener is invoked with footerTextView as the clicked
                    // view, the same path a tap on that view would take.
                    if (activity.organCode.length() == 0) {
                        ExtensionKt.showToast(activity, "请先选择医院");
                        handleMsg.onClick(((CardLibActivityCardListBinding) activity.getBinding2()).footerTextView);
                    } else {
                        // The organ list is read from the view model at click time; if it holds no
                        // value, the search is skipped and the fallback below applies.
                        List<CardOrganBean> organs = ((CardListVm) activity.getViewModel()).organListLiveData.getValue();
                        if (organs != null) {
                            Iterator<CardOrganBean> iterator = organs.iterator();
                            // This is a linear search for the first organ whose code equals
                            // activity.organCode, using null-safe equality; for example, codes [A,
                            // B] with organCode B yield the second entry, while organCode C runs
                            // off the end and yields null.
                            while (true) {
                                if (iterator.hasNext()) {
                                    macho = iterator.next();
                                    CardOrganBean it = macho;
                                    if (kotlin.jvm.internal.Intrinsics.areEqual(it.getOrganCode(), activity.organCode)) {
                                        break;
                                    }
                                } else {
                                    macho = null;
                                    break;
                                }
                            }
                        } else {
                            macho = null;
                        }
                        Context context = activity.getSelf();
                        // 未匹配到医院时使用“全部”选项
                        if (macho == null) {
                            macho = activity.getAllOrganItem();
                        }
                        // The matched organ, or the fallback item, is passed to CardWayActivity
                        // under the extra key "organ".
                        Intent intent = new Intent(context, CardWayActivity.class);
                        intent.putExtra("organ", macho);
                        context.startActivity(intent);
                    }
                }
                return;
            }
            case 1: {
                {
                    DoctorListActivity.TreeAdapter adapter = (DoctorListActivity.TreeAdapter) target;
                    // The clicked row's position becomes the selection and every row is rebound,
                    // so the row selected before is redrawn too.
                    adapter.selectedPos = ((BaseViewHolder) payload).getBindingAdapterPosition();
                    adapter.notifyDataSetChanged();
                }
                return;
            }
            case 2: {
                {
                    OnlineFragment.TWPop pop = (OnlineFragment.TWPop) target;
                    OnlineFragment onlineFragment = (OnlineFragment) payload;
                    // Without the checkbox ticked the popup stays open and only a toast is shown;
                    // once it is ticked the popup closes and the user's cards are loaded for the
                    // fragment's organ id.
                    if (!pop.popBinding.checkBox.isChecked()) {
                        Lazy<?> mainHandler = ExtensionKt.mainHandlerLazy;
                        AppUtils.showToast("请阅读并同意《在线问诊就诊须知》", false);
                    } else {
                        pop.dismiss();
                        onlineFragment.getOnlineVm().loadUserCards(onlineFragment.getOrganId());
                    }
                }
                return;
            }
            case 3: {
                {
                    DoctorCardProvider outer = (DoctorCardProvider) target;
                    OnlineDocBean docBean = (OnlineDocBean) payload;
                    int p = DoctorActivity.DEFAULT_TYPE;
                    // The organ code and practitioner id come from the clicked doctor, while the
                    // filter code and value come from the provider, so the doctor page opens with
                    // the filter currently in effect.
                    DoctorActivity.DoctorLauncher.start(
                            outer.getContext(),
                            docBean.getOrganCode(),
                            docBean.getPractitionerId(),
                            1,
                            null,
                            outer.getFilterCode(),
                            null,
                            null,
                            outer.getFilterValue());
                }
                return;
            }
            case 4: {
                {
                    PaymentActivity activity = (PaymentActivity) target;
                    CardBean cardBean = (CardBean) payload;
                    // The card is stored before refreshCurrentTab runs, and its patient name is
                    // shown in statusText.
                    activity.selectedCard = cardBean;
                    ((ActivityPaymentBinding) activity.getBinding2()).statusText.setText(cardBean.getPatientName());
                    activity.hideFilter();
                    PaymentActivity.refreshCurrentTab(activity);
                }
                return;
            }
            case 5: {
                {
                    BaseQuickAdapter adapter = (PaymentListFragment.SimplePaymentAdapter) target;
                    PaymentBean item = (PaymentBean) payload;
                    int u = PaymentActivity.DEFAULT_TYPE;
                    // Every identifier needed for the order detail is copied from the clicked
                    // payment item; the adapter supplies only the context.
                    PaymentActivity.OrderNavigator.openOrderDetail(
                            adapter.getContext(),
                            0,
                            item.getOrderType(),
                            item.getOrderId(),
                            item.getCardId(),
                            item.getOrganCode(),
                            item.getHisOrderNo(),
                            item.getDataChannel(),
                            item.getAdmId());
                }
                return;
            }
            default: {
                {
                    RefundActivity activity = (RefundActivity) target;
                    String errMsg = (String) payload;
                    int i = RefundActivity.defaultPageType;
                    // The payload is shown as given in a ConfirmPop on the refund activity.
                    ConfirmPop.showMessage(activity.getSelf(), errMsg);
                }
                return;
            }
        }
    }
}
