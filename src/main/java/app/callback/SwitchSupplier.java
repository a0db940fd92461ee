/*
 * Supplies one value on demand for the owner in $this. $id decides both the owner's type and what
 * comes back: intent extras, fragment arguments, view models, bindings, views or a pixel size.
 * Case 16 instead performs an action. Each invoke repeats the lookup or creates a new object, and
 * nothing is stored in this class. The owner must be the type the chosen case casts to, or invoke
 * throws ClassCastException.
 */
package app.callback;

import android.os.BaseBundle;
import android.os.Parcelable;
import android.view.LayoutInflater;

import app.base.BaseActivity;
import com.solnevel.biometriclib.BindingSupport;
import app.registration.callbacks.HealthServiceFragment;
import app.hospital.MediaFragment;
import app.util3.ExtensionKt;

import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.base.api.model.user.WxLoginRes;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.base.common.vm.PayWebVm;
import info.cd120.two.card.AddPatientActivity;
import info.cd120.two.databinding.PopVideoCallBinding;
import info.cd120.two.inpatient.ui.LeaveHospActivity;
import info.cd120.two.inpatient.ui.LeaveHospPayActivity;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.DeptNoticeActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.SpecDeptListActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.doctor.vm.HealthVm;
import info.cd120.two.registration.vm.DoctorVm;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.home.OrganListActivity;
import info.cd120.two.ui.msg.MsgListActivity;
import info.cd120.two.ui.msg.vm.MsgListVm;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.SpecialConsultActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.online.TeamListActivity;
import info.cd120.two.ui.online.VolunteerListActivity;
import info.cd120.two.ui.online.pop.VideoCallPop;
import info.cd120.two.ui.online.vm.FastInquiryVm;
import info.cd120.two.ui.online.vm.SpecialConsultVm;
import info.cd120.two.ui.payment.PaymentListFragment;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.SecurityActivity;
import info.cd120.two.utils.ChattingDelegate;
import info.cd120.two.view.MainDragContainer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.registration.ui.ScheduleTipView;

// Lazily supplies a value (intent extra, argument, view model, ...) for the owner selected by $id.
public final class SwitchSupplier implements Function0 {
    /**
     * Case selector from 0 to 28. Any other value falls to the default branch, the payment list
     * position lookup.
     */
    public final int $id;
    public final Object $this;

    public SwitchSupplier(int id, Object obj) {
        this.$id = id;
        this.$this = obj;
    }

    @Override
    public final Object invoke() {
        String stringExtra;
        String stringExtra2;
        Parcelable parcelableExtra;
        String stringExtra3;
        switch (this.$id) {
            case 0:
                RegV2Activity regV2Activity = (RegV2Activity) this.$this;
                int defaultStep = RegV2Activity.DEFAULT_STEP;
                // The "wx" extra is required: checkNotNull throws when it is missing.
                parcelableExtra = regV2Activity.getIntent().getParcelableExtra("wx");
                Intrinsics.checkNotNull(parcelableExtra);
                return (WxLoginRes) parcelableExtra;
            case 1:
                SafeVerifyActivity safeVerifyActivity = (SafeVerifyActivity) this.$this;
                int zero = SafeVerifyActivity.ZERO;
                stringExtra3 = safeVerifyActivity.getIntent().getStringExtra("phone");
                // A missing phone extra becomes the empty string, not null.
                return stringExtra3 == null ? "" : stringExtra3;
            case 2:
                return BindingSupport.createBinding(((BaseActivity) ((SecurityActivity) this.$this)).getSelf());
            case 3:
                // 12 dp converted to pixels for this container through dpToPxView.
                return ExtensionKt.dpToPxView((MainDragContainer) this.$this, 12.0f);
            case 4:
                return (PayWebVm) ((BaseActivity) ((PayActivity) this.$this)).createViewModel(PayWebVm.class);
            case 5:
                AddPatientActivity addPatientActivity = (AddPatientActivity) this.$this;
                int requestCode = AddPatientActivity.requestCode;
                stringExtra = addPatientActivity.getIntent().getStringExtra("organCode");
                // Returns null when organCode is absent. Cases 8, 14, 23, 26 and 27 substitute the
                // empty string instead.
                return stringExtra;
            case 6:
                LeaveHospActivity leaveHospActivity = (LeaveHospActivity) this.$this;
                int leaveFlag = LeaveHospActivity.FLAG_DEFAULT;
                // getExtras may return null. Either a missing bundle or a missing admId key ends
                // in checkNotNull throwing.
                BaseBundle extras = leaveHospActivity.getIntent().getExtras();
                String admId = extras != null ? extras.getString("admId") : null;
                Intrinsics.checkNotNull(admId);
                return admId;
            case 7:
                LeaveHospPayActivity leaveHospPayActivity = (LeaveHospPayActivity) this.$this;
                int payFlag = LeaveHospPayActivity.FLAG_DEFAULT;
                stringExtra = leaveHospPayActivity.getIntent().getStringExtra("admId");
                // Unlike case 6, a missing admId simply returns null here.
                return stringExtra;
            case 8:
                AppointOrderInfoActivity appointOrderInfoActivity = (AppointOrderInfoActivity) this.$this;
                int appointFlag = AppointOrderInfoActivity.NO_FLAG;
                stringExtra3 = appointOrderInfoActivity.getIntent().getStringExtra("organCode");
                return stringExtra3 == null ? "" : stringExtra3;
            case 9:
                DeptNoticeActivity deptNoticeActivity = (DeptNoticeActivity) this.$this;
                int noticeFlag = DeptNoticeActivity.NO_FLAG;
                parcelableExtra = deptNoticeActivity.getIntent().getParcelableExtra("dept");
                // The cast yields null when no dept extra was passed.
                return (TreeRes.Bean) parcelableExtra;
            case 10:
                // Defaults to 0 when parentPosition is absent. requireArguments throws if the
                // fragment has no arguments at all.
                return Integer.valueOf(((DoctorListActivity.DeptFragment) this.$this).requireArguments().getInt("parentPosition", 0));
            case 11:
                SpecDeptListActivity specDeptListActivity = (SpecDeptListActivity) this.$this;
                int deptFlag = SpecDeptListActivity.flag;
                stringExtra = specDeptListActivity.getIntent().getStringExtra("organCode");
                return stringExtra;
            case 12:
                // Creates a new ScheduleTipView for the activity on every call.
                return new ScheduleTipView((SpecDocListActivity) this.$this);
            case 13:
                return (HealthVm) ((HealthServiceFragment) this.$this).createViewModel(HealthVm.class);
            case 14:
                BaseBundle arguments = ((OnlineFragment) this.$this).getArguments();
                String organCode;
                // A missing arguments bundle and a missing organCode key both yield the empty
                // string.
                if (arguments != null && (organCode = arguments.getString("organCode")) != null) {
                    return organCode;
                }
                return "";
            case 15:
                // Uses getActivityViewModel rather than createViewModel as in case 13.
                return (DoctorVm) ((ScheduleFragment) this.$this).getActivityViewModel(DoctorVm.class);
            // Case 16 calls onAppointClick for its side effect and returns Unit, so here the
            // supplier acts as a callback.
            case 16:
                ((ScheduleFragment.AppointHintPop) this.$this).onAppointClick();
                return Unit.INSTANCE;
            case 17:
                FuncDispatcher funcDispatcher = (FuncDispatcher) this.$this;
                int dispatchFlags = FuncDispatcher.DEFAULT_FLAGS;
                stringExtra = funcDispatcher.getIntent().getStringExtra("parameter");
                return stringExtra == null ? "" : stringExtra;
            case 18:
                // enableRefresh defaults to false. requireArguments throws if the fragment has no
                // arguments.
                return Boolean.valueOf(((MediaFragment) this.$this).requireArguments().getBoolean("enableRefresh", false));
            case 19:
                OrganListActivity organListActivity = (OrganListActivity) this.$this;
                int organMargin = OrganListActivity.DEFAULT_MARGIN;
                // A missing linkType becomes the empty string.
                stringExtra2 = organListActivity.getIntent().getStringExtra("linkType");
                if (stringExtra2 != null) {
                    return stringExtra2;
                }
                return "";
            case 20:
                return (MsgListVm) ((BaseActivity) ((MsgListActivity) this.$this)).createViewModel(MsgListVm.class);
            case 21:
                // Builds a new ChattingDelegate around the activity's getSelf() on each call.
                return new ChattingDelegate(((BaseActivity) ((ChattingActivity) this.$this)).getSelf());
            case 22:
                return (FastInquiryVm) ((BaseActivity) ((FastInquiryActivity) this.$this)).createViewModel(FastInquiryVm.class);
            case 23:
                OnlineDocListActivity onlineDocListActivity = (OnlineDocListActivity) this.$this;
                int docIndex = OnlineDocListActivity.DEFAULT_INDEX;
                stringExtra2 = onlineDocListActivity.getIntent().getStringExtra("organCode");
                if (stringExtra2 != null) {
                    return stringExtra2;
                }
                return "";
            case 24:
                return (SpecialConsultVm) ((BaseActivity) ((SpecialConsultActivity) this.$this)).createViewModel(SpecialConsultVm.class);
            case 25:
                TeamActivity teamActivity = (TeamActivity) this.$this;
                int teamIndex = TeamActivity.DEFAULT_INDEX;
                // Returns null when teamId is absent.
                stringExtra3 = teamActivity.getIntent().getStringExtra("teamId");
                return stringExtra3;
            case 26:
                TeamListActivity teamListActivity = (TeamListActivity) this.$this;
                int teamListIndex = TeamListActivity.DEFAULT_INDEX;
                stringExtra2 = teamListActivity.getIntent().getStringExtra("organCode");
                if (stringExtra2 != null) {
                    return stringExtra2;
                }
                return "";
            case 27:
                VolunteerListActivity volunteerListActivity = (VolunteerListActivity) this.$this;
                int volunteerFlag = VolunteerListActivity.DEFAULT_FLAG;
                stringExtra2 = volunteerListActivity.getIntent().getStringExtra("organCode");
                if (stringExtra2 != null) {
                    return stringExtra2;
                }
                return "";
            case 28:
                VideoCallPop videoCallPop = (VideoCallPop) this.$this;
                // Inflates with the pop as parent and attachToParent false, so the parent supplies
                // layout params but the view is not added to it here.
                return PopVideoCallBinding.inflate(LayoutInflater.from(videoCallPop.getContext()), videoCallPop, false);
            // Default covers every id not matched above: the position argument of a
            // PaymentListFragment, or 0 when absent.
            default:
                return Integer.valueOf(((PaymentListFragment) this.$this).requireArguments().getInt("position", 0));
        }
    }
}
