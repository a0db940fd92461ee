/*
 * Routes one View click to one of seven screen-specific actions, picked by the actionType given at
 * construction. target is cast to the screen, popup or adapter that owns the action, and payload
 * to the data item it acts on. Each branch trusts that the pair was built with matching classes,
 * so a mismatched actionType fails with ClassCastException only when the view is clicked. The
 * actions toggle password visibility, book a chosen schedule slot, switch the selected card or
 * organ and reload lists, run coroutine jobs in a popup's lifecycle scope, and open doctor, menu
 * or order-detail screens. Any value not matched by cases 0 to 6, negatives included, falls to the
 * order-detail branch.
 */
package app.click.action;

import app.coroutine.CoroutineLauncher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BaseActivity;

import app.handlers.CallbackHandler;

import com.chad.library.adapter.base.BaseQuickAdapter;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.QueryCardListReq;
import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.medical.PaymentBean;
import info.cd120.two.base.api.model.netinquiry.OnlineDocBean;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.databinding.ActivityOutpatientCheckInBinding;
import info.cd120.two.databinding.ActivityPaymentBinding;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.ChattingActivity.CommentPop.CommentPopDismissJob;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.MyFollowActivity;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.payment.PaymentListFragment;
import info.cd120.two.ui.payment.vm.PaymentVm;
import info.cd120.two.user.view.PasswordView;
import info.cd120.view.ClearEditText;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared click listener: actionType selects which action runs, with target and payload as its inputs.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Owner of the action; the class it must have depends on actionType.
     */
    public final Object target;
    /**
     * Data the action uses; its required class also depends on actionType.
     */
    public final Object payload;
    /**
     * Read on every click and never changed after construction.
     */
    public final int actionType;

    /**
     * Stores the three values unchecked, so a wrong pairing shows up only inside onClick.
     */
    public ActionClickListener(Object target, int actionType, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View iv) {
        switch (actionType) {
            case 0:
                // target is the password widget and payload the eye icon whose background tracks
                // the visibility state.
                PasswordView passwordView = (PasswordView) this.target;
                View eyeView = (View) this.payload;
                // Toggle between plain text (1) and hidden password (129) input.
                if (!passwordView.visible) {
                    passwordView.edit_pwd.setInputType(1);
                    passwordView.visible = true;
                    eyeView.setBackgroundResource(2131231056);
                } else {
                    eyeView.setBackgroundResource(2131231057);
                    passwordView.edit_pwd.setInputType(129);
                    passwordView.visible = false;
                }
                // After either switch the cursor is placed after the last character of the current
                // text.
                ClearEditText clearEditText = passwordView.edit_pwd;
                String text = clearEditText.getText().toString();
                clearEditText.setSelection(text.length());
                return;
            case 1:
                ScheduleFragment.SchedulePop schedulePop = (ScheduleFragment.SchedulePop) this.target;
                ScheduleFragment scheduleFragment = (ScheduleFragment) this.payload;
                int schedulePopFlag = ScheduleFragment.SchedulePop.DEFAULT_FLAG;
                // The popup is closed first, so it closes even when no slot was picked.
                schedulePop.dismiss();
                int index = schedulePop.selectedPosition;
                // -1 means no slot is selected and nothing is booked; with selectedPosition 2, the
                // sysTimeArrangeId of items.get(2) is passed along with the popup's bean.
                if (index != -1) {
                    scheduleFragment.goAppoint(schedulePop.bean, schedulePop.items.get(index).getSysTimeArrangeId());
                    return;
                }
                return;
            case 2:
                OutpatientCheckInActivity checkInActivity = (OutpatientCheckInActivity) this.target;
                CardBean bean = (CardBean) this.payload;
                // The card is recorded, its patient name shown on cancelButton, the filter hidden
                // and then the check-in list reloaded, in that order.
                checkInActivity.selectedCard = bean;
                TextView textView = ((ActivityOutpatientCheckInBinding) checkInActivity.getBinding()).cancelButton;
                textView.setText(bean.getPatientName());
                checkInActivity.hideFilter();
                checkInActivity.loadCheckinList();
                return;
            case 3:
                ChattingActivity.CommentPop commentPop = (ChattingActivity.CommentPop) this.target;
                ChattingActivity chattingActivity = (ChattingActivity) this.payload;
                int commentPopFlag = ChattingActivity.CommentPop.placeholderZero;
                // The popup itself is the LifecycleOwner whose scope runs CommentPopDismissJob
                // with the chat screen and the popup.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(commentPop), null, new CommentPopDismissJob(chattingActivity, commentPop, null), 3);
                return;
            case 4:
                InternetHisActivity hisActivity = (InternetHisActivity) this.target;
                PageBean.ResourceInfo.ModuleBean.BannerBean banner = (PageBean.ResourceInfo.ModuleBean.BannerBean) this.payload;
                int hisIndex = InternetHisActivity.defaultIndex;
                int dispatchFlags = FuncDispatcher.DEFAULT_FLAGS;
                // Sends the tapped banner, with this screen's organ code, no menu and the source
                // tag "consult_home_v2".
                FuncDispatcher.Launcher.dispatchMenuItem(hisActivity.getSelf(), hisActivity.getOrganCode(), null, banner, "consult_home_v2", 4);
                return;
            case 5:
                BaseActivity followActivity = (MyFollowActivity) this.target;
                OnlineDocBean onlineDocBean = (OnlineDocBean) this.payload;
                int doctorValue = DoctorActivity.DEFAULT_VALUE;
                int followIndex = MyFollowActivity.defaultIndex;
                // Opens the followed doctor's page from that doctor's organ code and practitioner
                // id.
                DoctorActivity.DoctorLauncher.start(followActivity.getSelf(), onlineDocBean.getOrganCode(), onlineDocBean.getPractitionerId(), 1, null, null, null, null, null);
                return;
            case 6:
                PaymentActivity paymentActivity = (PaymentActivity) this.target;
                CardOrganBean organ = (CardOrganBean) this.payload;
                // Switching organ also resets the selected card to allCardLazy's value and
                // refreshes both header texts.
                paymentActivity.selectedOrgan = organ;
                String organCode = organ.getOrganCode();
                paymentActivity.organCode = organCode;
                ActivityPaymentBinding hospBinding = (ActivityPaymentBinding) paymentActivity.getBinding();
                hospBinding.hospText.setText(organ.getOrganName());
                paymentActivity.selectedCard = (CardBean) paymentActivity.allCardLazy.getValue();
                ActivityPaymentBinding patientBinding = (ActivityPaymentBinding) paymentActivity.getBinding();
                patientBinding.patientText.setText(paymentActivity.selectedCard.getPatientName());
                PaymentVm vm = paymentActivity.getVm();
                String selectedOrganCode = paymentActivity.organCode;
                // organCode was just copied from the organ; if it is null,
                // UninitializedPropertyAccessException is thrown, so no request is sent, the popup
                // stays open and the tab is not refreshed.
                if (selectedOrganCode != null) {
                    // Requests the user's card list for the new organ; the reply goes to
                    // CallbackHandler with code 26 and the view model.
                    BaseViewModel.launchRequest(vm, "ppclient/cardservice/usercardList", new Object[]{new QueryCardListReq(selectedOrganCode)}, false, false, null, new CallbackHandler(26, vm), 60);
                    paymentActivity.hidePopup();
                    PaymentActivity.refreshCurrentTab(paymentActivity);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("organCode");
                throw null;
            default:
                // Default branch: a tapped payment list item opens its order detail.
                BaseQuickAdapter adapter = (PaymentListFragment.PaymentAdapter) this.target;
                PaymentBean item = (PaymentBean) this.payload;
                int paymentTab = PaymentActivity.DEFAULT_TAB;
                Context paymentContext = adapter.getContext();
                String orderType = item.getOrderType();
                // A null order type throws here, before any navigation starts.
                Intrinsics.checkNotNullExpressionValue(orderType, "getOrderType(...)");
                PaymentActivity.OrderNavigator.openOrderDetail(paymentContext, 1, orderType, item.getOrderId(), item.getCardId(), item.getOrganCode(), item.getHisOrderNo(), item.getDataChannel(), item.getAdmId());
                return;
        }
    }
}
