/*
 * Produces one value on demand from a host object. The constructor fixes an int kind and a target,
 * and each invoke call casts the target to the screen or popup type for that kind and returns
 * something read from it or built on it. Most kinds read a single intent extra or fragment
 * argument. Some create a view model, adapter, drag helper or loading popup, and one dismisses a
 * popup and returns Unit. The kind and the target's class must agree, or the cast throws
 * ClassCastException.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.base.BaseActivity;
import app.hospital.MediaFragment;
import app.registration.callbacks.HealthServiceFragment;
import app.util3.ContextHolder;

import info.cd120.two.base.common.PayActivity;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.DeptNoticeActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.SpecNoticeActivity;
import info.cd120.two.registration.TreeCascadeFragment;
import info.cd120.two.registration.doctor.AllCommentActivity;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.doctor.vm.CommentVm;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.msg.MsgListActivity;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.MyFollowActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.SearchActivity;
import info.cd120.two.ui.online.SpecialConsultActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.payment.ModifyFetchWayActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.vm.ModifyFetchWayVm;
import info.cd120.two.user.ChangePwdActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.vm.ModifyPwdVm;
import info.cd120.two.view.MainDragContainer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.lxj.xpopup.core.PopupInfo;
import androidx.customview.widget.ViewDragHelper;
import com.lxj.xpopup.XPopup;

/**
 * Implements Kotlin's zero-argument function type, so an instance can go wherever a Function0 is
 * expected; invoke has no input beyond the two final fields.
 */
public final class ExtraSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Values 0 to 24 have their own case, and any other value falls
     * through to the payment-info branch.
     */
    public final int kind;
    /**
     * The host the branch works on. It is held as Object and cast inside each case, so it must be
     * the type that kind expects.
     */
    public final Object target;

    public ExtraSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {

            // ChangePwdActivity
            case 0:
                ChangePwdActivity changePwdActivity = (ChangePwdActivity) target;
                // Delegates creation to the activity's createViewModel with the class token; the
                // result is cast back to ModifyPwdVm.
                return (ModifyPwdVm) changePwdActivity.createViewModel(ModifyPwdVm.class);
            case 1:  //注册页面
                RegV2Activity basePracticeActivity = (RegV2Activity) target;
                // Returns the int extra "type" boxed as an Integer, which is 0 when the intent
                // does not carry it.
                return basePracticeActivity.getIntent().getIntExtra("type", 0);
            case 2: // 上下文
                Context currentContext = (Context) target;
                // Wraps the context in a new ContextHolder on every call; nothing is cached
                // between calls.
                return new ContextHolder(currentContext);

            case 3:   //MainDragContainer
                MainDragContainer mainDragContainer = (MainDragContainer) target;
                // The helper watches drags inside the container and reports them to a callback
                // built around that same container.
                MainDragContainer.DragCallback dragCallback = new MainDragContainer.DragCallback(mainDragContainer);
                return ViewDragHelper.create(mainDragContainer, dragCallback);

            case 4: // PayActivity
                Activity payActivity = (PayActivity) target;
                String customParam = payActivity.getIntent().getStringExtra("custom");
                // A missing "custom" extra yields an empty string, so this branch never returns
                // null.
                return customParam != null ? customParam : "";

            case 5: // BindCardActivity.AuthPop - 关闭弹窗
                BasePopupView authPop = (BindCardActivity.AuthPop) target;
                // Works by side effect only: it closes the popup and returns Unit, the value
                // Kotlin expects from a function with no result.
                authPop.dismiss();
                return Unit.INSTANCE;

            case 6: // AppointOrderInfoActivity
                Activity activity = (AppointOrderInfoActivity) target;
                String appointmentIdParam = activity.getIntent().getStringExtra("appointmentId");
                // Uses the same null-to-empty rule as the pay branch, here for "appointmentId".
                return appointmentIdParam != null ? appointmentIdParam : "";

            case 7: // TreeCascadeFragment
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments; the list can still be null if the "list" key is absent.
                return ((TreeCascadeFragment) target).requireArguments().getParcelableArrayList("list");

            case 8: // DeptNoticeActivity
                Activity activity2 = (DeptNoticeActivity) target;
                String organCodeParam = activity2.getIntent().getStringExtra("organCode");
                // Unlike the other organCode readers, a missing value falls back to the literal
                // "platform" rather than to an empty string.
                return organCodeParam != null ? organCodeParam : "platform";

            case 9: // SpecDocListActivity
                Activity activity3 = (SpecDocListActivity) target;
                // There is no fallback here, so a missing "organCode" extra returns null.
                return activity3.getIntent().getStringExtra("organCode");

            case 10: // SpecNoticeActivity
                Activity specActivity = (SpecNoticeActivity) target;
                // Defaults to false, so the notice is only view-only when the extra says so.
                return specActivity.getIntent().getBooleanExtra("onlyView", false);

            // AllCommentActivity
            case 11:
                CommentVm noticeVm = (CommentVm) ((AllCommentActivity) target).createViewModel(CommentVm.class);
                return noticeVm;

            case 12: // doctorId argument
                // The two-argument Bundle getter turns an absent "doctorId" into an empty string,
                // but a fragment without arguments still throws.
                return ((HealthServiceFragment) target).requireArguments().getString("doctorId", "");
            case 13: // ScheduleFragment

                // ScheduleAdapter is an inner class, so every call makes a new adapter bound to
                // this fragment instance.
                return ((ScheduleFragment) target).new ScheduleAdapter();
            case 14: // OutpatientCheckInActivity - loading popup
                OutpatientCheckInActivity appointActivity2 = (OutpatientCheckInActivity) target;
                BaseActivity<?> checkInContext = appointActivity2.getSelf();
                // Each call builds a new spinner popup on the activity's own context.
                LoadingPopupView loadingPopupView = new XPopup.Builder(checkInContext).asLoading(null, LoadingPopupView.Style.Spinner);
                return loadingPopupView;


            case 15: // FuncDispatcher
                FuncDispatcher linkDispatchActivity = (FuncDispatcher) target;
                String linkUrl = linkDispatchActivity.getIntent().getStringExtra("linkUrl");
                // Null-to-empty rule for "linkUrl": an absent extra returns "".
                return linkUrl != null ? linkUrl : "";

            case 16: // classifyId argument
                // Same rule as the doctorId branch, for the "classifyId" argument.
                return ((MediaFragment) target).requireArguments().getString("classifyId", "");


            case 17:   //msgActivity   消息站内信
                MsgListActivity msgActivity22 = (MsgListActivity) target;
                // Returns null when "modelCode" is absent; the MsgFragment click in
                // ViewClickListener sets it to "NOTICE_MSG".
                return msgActivity22.getIntent().getStringExtra("modelCode");

            case 18: // FastInquiryActivity
                Activity activity4 = (FastInquiryActivity) target;
                // Returns null when "deptId" is absent.
                return activity4.getIntent().getStringExtra("deptId");

            case 19: // MyFollowActivity
                Activity activity5 = (MyFollowActivity) target;
                String organCodeNew = activity5.getIntent().getStringExtra("organCode");
                // Null-to-empty rule for "organCode".
                return organCodeNew != null ? organCodeNew : "";

            // OnlineDocListActivity
            case 20:
                // The activity's doctor list adapter.
                return ((OnlineDocListActivity) target).getDocAdapter();

            case 21: // SearchActivity
                Activity activity6 = (SearchActivity) target;
                String organCode = activity6.getIntent().getStringExtra("organCode");
                return organCode != null ? organCode : "";

            case 22: // SpecialConsultActivity
                Activity activity7 = (SpecialConsultActivity) target;
                String rt2 = activity7.getIntent().getStringExtra("organCode");
                return rt2 != null ? rt2 : "";

            case 23: // TeamActivity
                TeamActivity consultActivity2 = (TeamActivity) target;
                // No fallback: a missing "organCode" returns null, unlike the search and
                // special-consult branches.
                return consultActivity2.getIntent().getStringExtra("organCode");

            case 24: // ModifyFetchWayActivity
                ModifyFetchWayActivity fetchWayActivity = (ModifyFetchWayActivity) target;
                // Delegates creation to the activity's createViewModel, as kinds 0 and 11 do.
                return (ModifyFetchWayVm) fetchWayActivity.createViewModel(ModifyFetchWayVm.class);

            // Catch-all branch: any kind outside 0 to 24 treats the target as a
            // PaymentInfoActivity and returns its "admId" extra, which is null when absent.
            default: // PaymentInfoActivity
                Activity paymentActivity = (PaymentInfoActivity) target;
                return paymentActivity.getIntent().getStringExtra("admId");
        }
    }
}
