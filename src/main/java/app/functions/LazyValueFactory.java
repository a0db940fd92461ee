/*
 * Produces one of many lazily computed values, chosen by the integer $id and built from the $owner
 * object that the constructor stores. invoke switches on $id, casts $owner to the type that case
 * expects, and returns a view model, date picker, loading popup, adapter, intent extra, boolean
 * flag or lifecycle scope. Cases 3 and 5 instead start work as a side effect and return Unit. The
 * id and owner type must match, or the cast throws ClassCastException, and any id outside 0 to 22
 * falls to the default case.
 */
package app.functions;

import app.callback.IdentityInfoActivity;
import app.callback.MultiCallback2;
import app.chat2.ResourceHolder;
import app.chat2.SaveServerVersion;
import app.util3.ExtensionKt;
import app.ui.support.DispatchRunnable;
import app.base.BaseActivity;
import app.base.BaseFragment;
import app.online.callbacks.DoctorCardProvider;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.lxj.xpopup.impl.LoadingPopupView;

import info.cd120.two.SplashActivity;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.ModifyContactPhoneActivity;
import info.cd120.two.databinding.ActivitySplashBinding;
import info.cd120.two.inpatient.ui.InpatientPayActivity;
import info.cd120.two.inpatient.ui.PrepaidActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.NoticeActivity;
import info.cd120.two.registration.SpecNoticeActivity;
import info.cd120.two.registration.TreeCascadeFragment;
import info.cd120.two.registration.vm.DoctorListVm;
import info.cd120.two.ui.home.OrganListActivity;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.OnlineNoticeActivity;
import info.cd120.two.ui.online.RecentlyActivity;
import info.cd120.two.ui.online.vm.RecentlyVm;
import info.cd120.two.ui.payment.OEOrderActivity;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.user.ProfileActivity;
import info.cd120.two.user.vm.ProfileVm;

import java.util.Calendar;

// Lazy value initializers bound to an owner object; $id selects which value is produced.
public final class LazyValueFactory implements Function0 {
    /**
     * Chooses the case in invoke and stays the same for the life of the instance.
     */
    public final int $id;
    /**
     * Each case casts this to its own expected type, and case 0 returns it unchanged.
     */
    public final Object $owner;

    public LazyValueFactory(int id, Object owner) {
        this.$id = id;
        this.$owner = owner;
    }

    @Override // func.types.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                return this.$owner;
            case 1:
                IdentityInfoActivity identityInfoActivity = (IdentityInfoActivity) this.$owner;
                int i = IdentityInfoActivity.NO_FLAGS;
                Calendar calendarInstance = Calendar.getInstance();
                // The earliest date that can be picked is 1 January 1900, because Calendar months
                // are zero-based and 0 means January.
                calendarInstance.set(1900, 0, 1);
                Calendar currentDate = Calendar.getInstance();
                // Passed to the builder as the selection listener, with the activity as its owner.
                MultiCallback2 multiCallback2 = new MultiCallback2(0, identityInfoActivity);
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(identityInfoActivity, multiCallback2);
                Calendar maxDate = Calendar.getInstance();
                // The range ends at the moment maxDate was read, so dates after that cannot be
                // picked.
                pickerBuilder.setRangDate(calendarInstance, maxDate);
                // Preselects the current time, which lies inside the range because currentDate was
                // read before maxDate.
                pickerBuilder.setDate(currentDate);
                return pickerBuilder.build();
            case 2:
                ProfileActivity profileActivity = (ProfileActivity) this.$owner;
                int defaultCode = ProfileActivity.DEFAULT_CODE;
                return (ProfileVm) profileActivity.createViewModel(ProfileVm.class);
            case 3:
                SplashActivity splashActivity = (SplashActivity) this.$owner;
                int startIndex = SplashActivity.START_INDEX;
                ((ActivitySplashBinding) splashActivity.getBinding2()).rootFrame.postDelayed(new DispatchRunnable(2, splashActivity), 300L);
                return Unit.INSTANCE;
            case 4:
                // Returns the owner's lifecycle-bound coroutine scope, which is cancelled when
                // that lifecycle is destroyed.
                return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) this.$owner);
            case 5:
                // The owner here is a LazyValueFactory, as set by the second constructor. initApp
                // runs first, then SaveServerVersion is launched in the ExtensionKt scope without
                // waiting for it to finish.
                ResourceHolder.initApp((LazyValueFactory) this.$owner);
                BuildersKt.launch(ExtensionKt.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveServerVersion(2, null));
                return Unit.INSTANCE;
            case 6:
                BaseActivity baseActivity = (BaseActivity) this.$owner;
                int none = BaseActivity.NONE;
                // getSelf supplies the context that the popup builder is attached to.
                BaseActivity selError = baseActivity.getSelf();
                // Touching outside the popup does not close it. No title is shown, only the spinner.
                return new XPopup.Builder(selError).dismissOnTouchOutside(Boolean.FALSE).asLoading(null, LoadingPopupView.Style.Spinner);
            case 7:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity fragmentActivity = ((BaseFragment) this.$owner).requireActivity();
                Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity(...)");
                // Scoped to the host activity, so fragments that share that activity get the same
                // view model instances.
                return new ViewModelProvider(fragmentActivity);
            case 8:
                AuditWayActivity auditWayActivity = (AuditWayActivity) this.$owner;
                int requestCode = AuditWayActivity.requestCode;
                // This case and cases 9, 10, 16 and 18, plus the default, return null when the
                // intent lacks the key; only case 22 substitutes an empty string.
                return auditWayActivity.getIntent().getStringExtra("name");
            case 9:
                ModifyContactPhoneActivity modifyContactPhoneActivity = (ModifyContactPhoneActivity) this.$owner;
                int modifyFlag = ModifyContactPhoneActivity.DEFAULT_FLAG;
                return modifyContactPhoneActivity.getIntent().getStringExtra("cardId");
            case 10:
                InpatientPayActivity inpatientPayActivity = (InpatientPayActivity) this.$owner;
                int payFlag = InpatientPayActivity.FLAG_DEFAULT;
                return inpatientPayActivity.getIntent().getStringExtra("data");
            case 11:
                PrepaidActivity prepaidActivity = (PrepaidActivity) this.$owner;
                int prepaidFlag = PrepaidActivity.FLAG_DEFAULT;
                // An inner adapter bound to this activity instance, so it can reach the activity's
                // members.
                return prepaidActivity.new PrepaidAmountAdapter();
            case 12:
                // requireArguments throws when the fragment has no arguments bundle, and a missing
                // key yields the empty default.
                String string = ((TreeCascadeFragment) this.$owner).requireArguments().getString("organCode", "");
                return string;
            case 13:
                DoctorListActivity doctorListActivity = (DoctorListActivity) this.$owner;
                int doctorIndex = DoctorListActivity.DEFAULT_INDEX;
                return doctorListActivity.new DateAdapter();
            case 14:
                // Reuses the fragment's existing view model rather than creating a new one.
                return (DoctorListVm) ((DoctorListActivity.DeptFragment) this.$owner).getVm();
            case 15:
                NoticeActivity noticeActivity = (NoticeActivity) this.$owner;
                int noticeFlag = NoticeActivity.NO_FLAG;
                // A missing extra counts as false.
                return Boolean.valueOf(noticeActivity.getIntent().getBooleanExtra("onlyView", false));
            case 16:
                SpecNoticeActivity specNoticeActivity = (SpecNoticeActivity) this.$owner;
                int specFlag = SpecNoticeActivity.DEFAULT_FLAG;
                return specNoticeActivity.getIntent().getStringExtra("deptEntranceId");
            case 17:
                OrganListActivity organListActivity = (OrganListActivity) this.$owner;
                int defaultMargin = OrganListActivity.DEFAULT_MARGIN;
                // Returns null when no list was passed in the intent.
                return organListActivity.getIntent().getParcelableArrayListExtra("organList");
            case 18:
                FastInquiryActivity fastInquiryActivity = (FastInquiryActivity) this.$owner;
                int inquiryIndex = FastInquiryActivity.DEFAULT_INDEX;
                return fastInquiryActivity.getIntent().getStringExtra("organCode");
            case 19:
                OnlineDocListActivity onlineDocListActivity = (OnlineDocListActivity) this.$owner;
                int docListIndex = OnlineDocListActivity.DEFAULT_INDEX;
                return onlineDocListActivity.newDocProvider();
            case 20:
                OnlineNoticeActivity onlineNoticeActivity = (OnlineNoticeActivity) this.$owner;
                int onlineNoticeFlag = OnlineNoticeActivity.DEFAULT_FLAG;
                // Reads the activity's lazily held configKey and gives true only for an exact
                // match; areEqual also accepts a null key, which gives false.
                return Boolean.valueOf(Intrinsics.areEqual((String) onlineNoticeActivity.configKey.getValue(), "zxmz_notice"));
            case 21:
                RecentlyActivity recentlyActivity = (RecentlyActivity) this.$owner;
                int defaultIndex = RecentlyActivity.defaultIndex;
                return (RecentlyVm) recentlyActivity.createViewModel(RecentlyVm.class);
            case 22:
                OEOrderActivity oEOrderActivity = (OEOrderActivity) this.$owner;
                int orderFlag = OEOrderActivity.DEFAULT_FLAG;
                String stringExtra = oEOrderActivity.getIntent().getStringExtra("orderId");
                // A null extra becomes an empty string, so callers always receive a non-null order
                // id.
                return stringExtra == null ? "" : stringExtra;
            // Any id outside 0 to 22 lands here, including negative ones.
            default:
                RefundActivity refundActivity = (RefundActivity) this.$owner;
                int defaultPageType = RefundActivity.defaultPageType;
                return refundActivity.getIntent().getStringExtra("organCode");
        }
    }

    /**
     * Fixes the factory to case 5 with the given owner; the holder argument is not stored.
     */
    public LazyValueFactory(ResourceHolder.Companion holder, LazyValueFactory owner) {
        this.$id = 5;
        this.$owner = owner;
    }
}
