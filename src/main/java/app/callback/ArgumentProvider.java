/*
 * Computes one lazily requested value for a target object, choosing the value by the integer kind
 * fixed at construction. Most cases read an extra from an activity's launch intent. Others read a
 * fragment argument, obtain a view model, build a popup or adapter, return a view behavior or an
 * iterator, or run a UI action. invoke casts the target to the class its case expects, so a kind
 * must be paired with a target of that class or a ClassCastException follows. Action-only cases
 * return VoidValue.INSTANCE, and any kind above 28 falls to the PaymentListFragment branch.
 */
package app.callback;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function0;

import com.solnevel.biometriclib.BindingSupport;

import app.base.BaseActivity;

import info.cd120.two.ui.home.MsgFragment;

import app.registration.ui.TreeFragment;

import basics.VoidValue;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.common.MsgBean;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.CardInfoActivity;
import info.cd120.two.card.CardListActivity;
import info.cd120.two.card.CardWayActivity;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.card.SyncActivity;
import info.cd120.two.card.databinding.CardLibActivityCardListBinding;
import info.cd120.two.databinding.FuncDispatcherBinding;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.InputGuardianActivity;
import info.cd120.two.registration.NoticeActivity;
import info.cd120.two.registration.RegistrationActivity;
import info.cd120.two.registration.SearchActivity;
import info.cd120.two.registration.SpecNoticeActivity;
import info.cd120.two.registration.vm.OrderVm;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.home.OrganListActivity;
import info.cd120.two.ui.msg.MessageDetailsActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.OnlineNoticeActivity;
import info.cd120.two.ui.online.PdfActivity;
import info.cd120.two.ui.online.vm.PdfVm;
import info.cd120.two.ui.payment.ModifyFetchWayActivity;
import info.cd120.two.ui.payment.PaymentListFragment;
import info.cd120.two.ui.payment.vm.PaymentVm;
import info.cd120.two.user.LoginActivity;
import info.cd120.two.user.LogoffActivity;
import info.cd120.two.user.dialog.ValidatePwdPop;
import info.cd120.two.view.MainDragContainer;
import info.cd120.two.vm.MainVm;

public final class ArgumentProvider implements Function0 {
    /**
     * Selects the branch taken by invoke; it is never changed after construction, so each instance
     * always yields the same kind of value.
     */
    public final int kind;
    /**
     * Object the chosen case reads from or acts on; its runtime class must match the cast in that
     * case.
     */
    public final Object target;

    public ArgumentProvider(int n, Object obj) {
        this.kind = n;
        this.target = obj;
    }

    @Override // func.types.NoArgFunction
    public final Object invoke() {
        // Fallback for the cases that read an optional string extra, so cases 5, 9, 12, 16, 17 and
        // 23 return an empty string instead of null when the extra is missing.
        String str = "";
        switch (this.kind) {
            case 0:
                BaseActivity baseActivity = (LoginActivity) this.target;
                int i = LoginActivity.defaultFlag;
                // Wraps the activity's getSelf() result in a new BindingSupport, so each call
                // creates a separate instance.
                return BindingSupport.create(baseActivity.getSelf());
            case 1:
                LogoffActivity logoffActivity = (LogoffActivity) this.target;
                int i2 = LogoffActivity.defaultFlag;
                // A new validation popup is created per call and attached to the logoff activity.
                return new ValidatePwdPop(logoffActivity);
            case 2:
                MainDragContainer mainDragContainer = (MainDragContainer) this.target;
                int i3 = MainDragContainer.DEFAULT_FLAG;
                // Returns the container's current behavior object rather than creating one.
                return mainDragContainer.getBehavior();
            case 3:
                BaseActivity baseActivity7 = (BaseActivity) this.target;
                int i26 = BaseActivity.DEFAULT_FLAG;
                // Returns the target itself, typed only as BaseActivity.
                return baseActivity7;
            case 4:
                AuditWayActivity auditWayActivity = (AuditWayActivity) this.target;
                int i4 = AuditWayActivity.requestCode;
                // No fallback here: a missing "credType" extra yields null.
                return auditWayActivity.getIntent().getStringExtra("credType");
            case 5:
                CardInfoActivity cardInfoActivity = (CardInfoActivity) this.target;
                int i5 = CardInfoActivity.DEFAULT_CODE;
                String stringExtra = cardInfoActivity.getIntent().getStringExtra("cardId");
                return stringExtra != null ? stringExtra : str;
            case 6:
                BaseActivity baseActivity3 = (CardListActivity) this.target;
                int i6 = CardListActivity.DEFAULT_CODE;
                ((CardLibActivityCardListBinding) baseActivity3.getBinding()).refreshLayout.autoRefresh();
                return VoidValue.INSTANCE;
            case 7:
                Activity obj = (CardWayActivity) this.target;
                int i7 = CardWayActivity.DEFAULT_INDEX;
                // Yields null when the "organ" extra is absent; the cast only narrows the
                // Parcelable to CardOrganBean.
                return (CardOrganBean) obj.getIntent().getParcelableExtra("organ");
            case 8:
                ModifyCardActivity modifyCardActivity = (ModifyCardActivity) this.target;
                int i8 = ModifyCardActivity.DEFAULT_FLAG;
                // A missing "canModifyPhone" extra reads as false, returned boxed as a Boolean.
                return Boolean.valueOf(modifyCardActivity.getIntent().getBooleanExtra("canModifyPhone", false));
            case 9:
                SyncActivity syncActivity = (SyncActivity) this.target;
                int i9 = SyncActivity.DEFAULT_REQUEST_CODE;
                String stringExtra2 = syncActivity.getIntent().getStringExtra("cardId");
                return stringExtra2 != null ? stringExtra2 : str;
            case 10:
                AppointInfoActivity appointInfoActivity = (AppointInfoActivity) this.target;
                int i10 = AppointInfoActivity.DEFAULT_FLAG;
                // Returns null when "timeScheduleId" was not passed.
                return appointInfoActivity.getIntent().getStringExtra("timeScheduleId");
            case 11:
                BaseActivity baseActivity4 = (AppointOrderActivity) this.target;
                int i11 = AppointOrderActivity.initialTab;
                // The view model comes from the activity's createViewModel and is cast to OrderVm.
                return (OrderVm) baseActivity4.createViewModel(OrderVm.class);
            case 12:
                DoctorListActivity doctorListActivity = (DoctorListActivity) this.target;
                int i12 = DoctorListActivity.DEFAULT_INDEX;
                String stringExtra3 = doctorListActivity.getIntent().getStringExtra("deptId");
                return stringExtra3 != null ? stringExtra3 : str;
            case 13:
                // Builds an inner-class adapter bound to the DeptFragment target, so the adapter
                // is tied to that fragment instance.
                return ((DoctorListActivity.DeptFragment) this.target).new DeptTitleAdapter();
            case 14:
                InputGuardianActivity inputGuardianActivity = (InputGuardianActivity) this.target;
                int i13 = InputGuardianActivity.DEFAULT_VALUE;
                // The "card" extra is cast to CardBean, and a missing extra gives null.
                return (CardBean) inputGuardianActivity.getIntent().getParcelableExtra("card");
            case 15:
                NoticeActivity noticeActivity = (NoticeActivity) this.target;
                int i14 = NoticeActivity.NO_FLAG;
                String stringExtra4 = noticeActivity.getIntent().getStringExtra("organCode");
                // Unlike cases 16 and 17, a missing "organCode" falls back to "platform" instead
                // of an empty string.
                return stringExtra4 == null ? "platform" : stringExtra4;
            case 16:
                RegistrationActivity registrationActivity = (RegistrationActivity) this.target;
                int i15 = RegistrationActivity.ZERO_VALUE;
                String stringExtra5 = registrationActivity.getIntent().getStringExtra("organCode");
                return stringExtra5 != null ? stringExtra5 : str;
            case 17:
                SearchActivity searchActivity = (SearchActivity) this.target;
                int i16 = SearchActivity.ZERO_VALUE;
                String stringExtra6 = searchActivity.getIntent().getStringExtra("organCode");
                return stringExtra6 != null ? stringExtra6 : str;
            case 18:
                SpecNoticeActivity specNoticeActivity = (SpecNoticeActivity) this.target;
                int i17 = SpecNoticeActivity.DEFAULT_FLAG;
                // Same key as case 26, but here a missing "textCode" gives null with no fallback.
                return specNoticeActivity.getIntent().getStringExtra("textCode");
            case 19:
                // Reads the fragment's arguments rather than an intent; requireArguments throws
                // IllegalStateException when the fragment has no arguments, while a missing key
                // gives "".
                return ((TreeFragment) this.target).requireArguments().getString("organCode", "");
            case 20:
                // The target can be any Iterable, and each call returns a fresh iterator from its
                // start.
                return ((Iterable) this.target).iterator();
            case 21:
                FuncDispatcher funcDispatcher = (FuncDispatcher) this.target;
                int i18 = FuncDispatcher.DEFAULT_FLAGS;
                BaseActivity<FuncDispatcherBinding> self = funcDispatcher.getHostActivity();
                Lifecycle lifecycle = funcDispatcher.getLifecycle();
                // The patient picker popup is built from the dispatcher's host activity, its
                // lifecycle and its organCode field.
                return new SelectPatientPop(self, lifecycle, funcDispatcher.organCode);
            case 22:
                // Obtains MainVm through the fragment's getActivityViewModel.
                return (MainVm) ((MsgFragment) this.target).getActivityViewModel(MainVm.class);
            case 23:
                OrganListActivity organListActivity = (OrganListActivity) this.target;
                int i19 = OrganListActivity.DEFAULT_MARGIN;
                String stringExtra7 = organListActivity.getIntent().getStringExtra("parameter");
                return stringExtra7 != null ? stringExtra7 : str;
            case 24:
                MessageDetailsActivity messageDetailsActivity = (MessageDetailsActivity) this.target;
                int i20 = MessageDetailsActivity.ZERO;
                // The "bean" extra is cast to MsgBean, and a missing extra gives null.
                return (MsgBean) messageDetailsActivity.getIntent().getParcelableExtra("bean");
            case 25:
                OnlineDocListActivity onlineDocListActivity = (OnlineDocListActivity) this.target;
                int i21 = OnlineDocListActivity.DEFAULT_INDEX;
                // Returns null when "volunteerId" was not passed.
                return onlineDocListActivity.getIntent().getStringExtra("volunteerId");
            case 26:
                OnlineNoticeActivity onlineNoticeActivity = (OnlineNoticeActivity) this.target;
                int i22 = OnlineNoticeActivity.defaultCode;
                String stringExtra8 = onlineNoticeActivity.getIntent().getStringExtra("textCode");
                // A missing "textCode" falls back to a fixed notice code, unlike case 18.
                return stringExtra8 == null ? "zxmz_notice" : stringExtra8;
            case 27:
                BaseActivity baseActivity5 = (PdfActivity) this.target;
                int i23 = PdfActivity.defaultCode;
                // The view model comes from the activity's createViewModel and is cast to PdfVm.
                return (PdfVm) baseActivity5.createViewModel(PdfVm.class);
            case 28:
                BaseActivity baseActivity6 = (ModifyFetchWayActivity) this.target;
                int i24 = WebActivity.DEFAULT_FLAG;
                int i25 = ModifyFetchWayActivity.DEFAULT_INDEX;
                // Side effect only: opens the fixed address-selection path in the web activity,
                // starting from the activity's getSelf() result.
                WebActivity.UrlLauncher.openPath(baseActivity6.getSelf(), "patient-web/prescription/chooseaddress");
                return VoidValue.INSTANCE;
            default:
                // Every kind not matched above ends here, so the target must be a
                // PaymentListFragment.
                return (PaymentVm) ((PaymentListFragment) this.target).getActivityViewModel(PaymentVm.class);
        }
    }
}
