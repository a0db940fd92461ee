/*
 * Builds one value on demand for a host screen, fragment or view model, chosen by classId and read
 * from target. The value can be a view model or provider, a picker or pop-up, a list adapter, or
 * an extra taken from the host's intent or fragment arguments. Nothing is cached here, so each
 * invoke call repeats the work. Most branches only read, but the view model branch posts two
 * LiveData values and returns Unit. Every branch casts target directly, so the id and the object
 * given to the constructor must agree.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.picker.CascadePicker;
import app.registration.ui.ScheduleTipView;

import info.cd120.two.R;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.common.PayOrderInfo;
import info.cd120.two.base.api.model.common.UserEntity;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.base.dialog.BaseBottomPop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.base.utils.UserServiceHelper;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.vm.AuditWayVm;
import info.cd120.two.databinding.PopCommentBinding;
import info.cd120.two.inpatient.ui.PrepaidActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.GetNumberActivity;
import info.cd120.two.registration.SpecNoticeActivity;
import info.cd120.two.registration.TreeCascadeFragment;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.two.registration.vm.GetNumberVm;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.checkin.CheckInListAdapter;
import info.cd120.two.ui.home.OrganListActivity;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.SearchActivity;
import info.cd120.two.ui.payment.ModifyFetchWayActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ExtrasSupplier implements Function0 {
    /**
     * Selects the branch in invoke. Ids 0 to 21 have their own case, and any other value, negative
     * ones included, takes the payment screen branch.
     */
    public final int classId;
    /**
     * The host that the branch reads from. Its runtime type must match the class cast in the
     * chosen case, or invoke throws a ClassCastException.
     */
    public final Object target;

    public ExtrasSupplier(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                IdentityInfoActivity host = (IdentityInfoActivity) this.target;
                // Builds the cascade picker on the host's own activity with an empty option list.
                return new CascadePicker(host.getSelf(), EmptyList.INSTANCE, true);
            case 1:
                BaseActivity baseActivity = (BaseActivity) this.target;
                return new ViewModelProvider(baseActivity);
            case 2:
                return new ViewModelProvider((BaseFragment) this.target);
            case 3:
                PayActivity payActivity = (PayActivity) this.target;
                // Yields null when the intent carries no "info" extra, because the cast does not
                // reject null.
                return (PayOrderInfo) payActivity.getIntent().getParcelableExtra("info");
            case 4:
                BaseActivity auditActivity = (AuditWayActivity) this.target;
                return (AuditWayVm) auditActivity.createViewModel(AuditWayVm.class);
            case 5:
                PrepaidActivity prepaidActivity = (PrepaidActivity) this.target;
                return (CardBean) prepaidActivity.getIntent().getParcelableExtra("card");
            case 6:
                Activity appointActivity = (AppointOrderActivity) this.target;
                return appointActivity.getIntent().getStringExtra("deptEntranceId");
            case 7:
                return (TreeRes.Bean) ((TreeCascadeFragment) this.target).requireArguments().getParcelable("parent");
            case 8:
                Activity doctorActivity = (DoctorActivity) this.target;
                String organCodeExtra = doctorActivity.getIntent().getStringExtra("organCode");
                // A missing organCode extra becomes an empty string, so this branch never returns
                // null.
                return organCodeExtra != null ? organCodeExtra : "";
            case 9:
                BaseActivity doctorListActivity = (DoctorListActivity) this.target;
                BaseActivity self = doctorListActivity.getSelf();
                return new ScheduleTipView(self);
            case 10:
                BaseActivity getNumberActivity = (GetNumberActivity) this.target;
                return (GetNumberVm) getNumberActivity.createViewModel(GetNumberVm.class);
            case 11:
                Activity specNoticeActivity = (SpecNoticeActivity) this.target;
                return specNoticeActivity.getIntent().getStringExtra("deptEntranceName");
            case 12:
                OnlineFragment onlineFragment = (OnlineFragment) this.target;
                Context context = onlineFragment.requireContext();
                Lifecycle viewLifecycleOwner = onlineFragment.getLifecycle();
                String organCode = onlineFragment.getOrganId();
                return new SelectPatientPop(context, viewLifecycleOwner, organCode);
            case 13:
                // Unlike case 6, which can return null, this lookup supplies an empty string when
                // deptEntranceId is absent. requireArguments throws if the fragment has no
                // arguments at all.
                return ((ScheduleFragment) this.target).requireArguments().getString("deptEntranceId", "");
            case 14:
                AppointInfoVm appointInfoVm = (AppointInfoVm) this.target;
                // Marks the notice as agreed and puts a fixed string into smsCode. postValue
                // delivers both values on the main thread later, so observers see them only after
                // this call has returned.
                appointInfoVm.noticeAgreed.postValue(Boolean.TRUE);
                appointInfoVm.smsCode.postValue("确认挂号");
                return Unit.INSTANCE;
            case 15:
                OutpatientCheckInActivity checkInActivity = (OutpatientCheckInActivity) this.target;
                // The adapter starts with no data. Only the gotoPayBtn child view reports clicks,
                // and those go to ClickCallback kind 8 with the check-in screen as its target.
                CheckInListAdapter checkInListAdapter = new CheckInListAdapter(R.layout.user_lib_item_check_in_prescription, null);
                checkInListAdapter.addChildClickViewIds(R.id.gotoPayBtn);
                checkInListAdapter.setOnItemChildClickListener(new ClickCallback(8, checkInActivity));
                return checkInListAdapter;
            case 16:
                Fragment homeFragment = (HomeFragment) this.target;
                Context context2 = homeFragment.requireContext();
                Lifecycle viewLifecycleOwner2 = homeFragment.getLifecycle();
                // Unlike the online fragment case, which passes the fragment's own organ id, this
                // branch always passes the fixed code HXD2.
                return new SelectPatientPop(context2, viewLifecycleOwner2, "HXD2");
            case 17:
                OrganListActivity organListActivity = (OrganListActivity) this.target;
                // OrganAdapter is an inner class, so each adapter is bound to this
                // OrganListActivity instance.
                return organListActivity.new OrganAdapter();
            case 18:
                BaseBottomPop commentPop = (ChattingActivity.CommentPop) this.target;
                return (PopCommentBinding) commentPop.getBinding();
            case 19:
                Activity fastInquiryActivity = (FastInquiryActivity) this.target;
                return fastInquiryActivity.getIntent().getStringExtra("organName");
            case 20:
                // Both search screens (online and registration) build kind 20.
                String searchSource = this.target instanceof SearchActivity ? ((SearchActivity) this.target).searchSource : ((info.cd120.two.registration.SearchActivity) this.target).searchSource;
                // The logged-in account number wins. With no current user, or a user whose account
                // number is null, the result is the screen's searchSource. For example, when
                // signed out with searchSource x, the branch returns x.
                UserEntity currentUser = UserServiceHelper.INSTANCE.service.getCurrentUser();
                String it = currentUser != null ? currentUser.getAccountNo() : null;
                return it == null ? searchSource : it;
            case 21:
                Activity modifyFetchWayActivity = (ModifyFetchWayActivity) this.target;
                return (DrugOrderBean) modifyFetchWayActivity.getIntent().getParcelableExtra("data");
            default:
                // Returns the dataChannel extra, or null when the intent lacks it.
                Activity paymentInfoActivity = (PaymentInfoActivity) this.target;
                return paymentInfoActivity.getIntent().getStringExtra("dataChannel");
        }
    }
}
