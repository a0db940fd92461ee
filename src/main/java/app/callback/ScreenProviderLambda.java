/*
 * Supplies one value for one of many screens. Each kind picks a target type and produces something
 * from it: an intent extra, a fragment argument, a view model, an adapter, a view, a popup or a
 * helper. The caller pairs a kind with the matching target, and invoke casts target to that type,
 * so a wrong pairing fails with ClassCastException. Some string kinds turn a missing value into
 * "", while others return null.
 */
package app.callback;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.base.BaseActivity;
import app.chat2.KeyboardHeightProvider;
import app.hospital.HealthZoneFragment;
import app.hospital.MediaFragment;
import app.registration.ui.ScheduleTipView;
import app.registration.ui.TreeFragment;
import androidx.core.view.GestureDetectorCompat;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.common.UserEntity;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.base.dialog.VideoViewerPop;
import info.cd120.two.base.utils.UserServiceHelper;
import info.cd120.two.card.AddPatientActivity;
import info.cd120.two.card.AddPatientActivity.AddPatientAdapter;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.ExistCardPop;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.databinding.ActivityFastInquiryBinding;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.InputGuardianActivity;
import info.cd120.two.registration.SearchActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.SpecNoticeActivity;
import info.cd120.two.registration.TreeCascadeFragment;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.home.OrganListActivity;
import info.cd120.two.ui.home.vm.DispatcherVm;
import info.cd120.two.ui.home.vm.HealthZoneVm;
import info.cd120.two.ui.home.vm.MediaVm;
import info.cd120.two.ui.msg.MsgListActivity;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.OnlineNoticeActivity;
import info.cd120.two.ui.online.PdfActivity;
import info.cd120.two.ui.online.TeamListActivity;
import info.cd120.two.ui.online.vm.TeamListVm;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.SettingActivity;
import info.cd120.two.user.vm.SettingVm;
import info.cd120.two.view.MainDragContainer;
import info.cd120.two.view.MainDragContainer.GestureListener;

public final class ScreenProviderLambda implements Function0 {
   /**
    * Values 0 to 28 have their own branches; every other value, negative ones included, falls
    * through to the TeamListActivity branch.
    */
   public final int kind;
   public final Object target;

   public ScreenProviderLambda(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
         case 0:
            // Returns null when the intent has no "pwd" extra.
            return ((SafeVerifyActivity)target).getIntent().getStringExtra("pwd");
         case 1: {
            BaseActivity activity = (SettingActivity)target;
            // The view model comes from the activity's createViewModel with the class token; kinds
            // 18 to 20 and the default branch work the same way.
            return (SettingVm)activity.createViewModel(SettingVm.class);
         }
         case 2: {
            MainDragContainer container = (MainDragContainer)target;
            Context context = container.getContext();
            GestureListener listener = new GestureListener(container);
            // The detector uses the container's context and sends events to a GestureListener that
            // wraps the same container.
            return new GestureDetectorCompat(context, listener);
         }
         case 3:
            // Looks up the PlayerView inside the popup by resource id; the result is null if the
            // id is not in the popup's layout.
            return (PlayerView)((VideoViewerPop)target).findViewById(2131362710);
         case 4:
            return new AddPatientAdapter((AddPatientActivity)target);
         case 5:
            return ((AuditWayActivity)target).getIntent().getStringExtra("credNo");
         case 6:
            return (CardOrganBean)((BindCardActivity)target).getIntent().getParcelableExtra("organ");
         case 7:
            return (CardBean)((ModifyCardActivity)target).getIntent().getParcelableExtra("card");
         // The only branch run for its side effect: it dismisses the ExistCardPop and returns
         // Unit.
         case 8:
            ((ExistCardPop)target).dismiss();
            return Unit.INSTANCE;
         case 9: {
            String scheduleId = ((AppointInfoActivity)target).getIntent().getStringExtra("scheduleId");
            // A missing scheduleId becomes "", so this kind never returns null.
            return scheduleId != null ? scheduleId : "";
         }
         case 10:
            // An inner-class adapter, so it holds a reference to the fragment that created it.
            return ((TreeCascadeFragment)target).new TreeNodeAdapter();
         case 11:
            // requireArguments throws IllegalStateException when the fragment has no arguments; a
            // missing "list" key gives null.
            return ((DoctorListActivity.DeptFragment)target).requireArguments().getParcelableArrayList("list");
         case 12:
            return ((InputGuardianActivity)target).getIntent().getStringExtra("organCode");
         case 13: {
            SearchActivity activity = (SearchActivity)target;
            // Uses the logged-in user's account number. With no current user, or a null account
            // number, it falls back to the activity's logTag.
            UserEntity user = UserServiceHelper.INSTANCE.service.getCurrentUser();
            if (user != null) {
               String accountNo = user.getAccountNo();
               if (accountNo != null) {
                  return accountNo;
               }
            }

            return activity.logTag;
         }
         case 14: {
            BaseActivity activity = (SpecDocListActivity)target;
            return new ScheduleTipView(activity.getSelf());
         }
         case 15:
            return ((SpecNoticeActivity)target).getIntent().getStringExtra("organCode");
         case 16:
            // The "" default covers only a missing typeId; a fragment with no arguments still
            // throws in requireArguments.
            return ((TreeFragment)target).requireArguments().getString("typeId", "");
         case 17: {
            // Unlike kind 16, a fragment without arguments is tolerated here and yields "".
            BaseBundle arguments = ((OnlineFragment)target).getArguments();
            if (arguments != null) {
               String doctorId = arguments.getString("doctorId");
               if (doctorId != null) {
                  return doctorId;
               }
            }

            return "";
         }
         case 18: {
            BaseActivity activity = (FuncDispatcher)target;
            return (DispatcherVm)activity.createViewModel(DispatcherVm.class);
         }
         case 19:
            return (HealthZoneVm)((HealthZoneFragment)target).createViewModel(HealthZoneVm.class);
         case 20:
            return (MediaVm)((MediaFragment)target).createViewModel(MediaVm.class);
         case 21: {
            String linkUrl = ((OrganListActivity)target).getIntent().getStringExtra("linkUrl");
            return linkUrl != null ? linkUrl : "";
         }
         case 22:
            return ((MsgListActivity)target).new MsgAdapter();
         case 23: {
            BaseActivity activity = (ChattingActivity)target;
            BaseActivity self = activity.getSelf();
            // The provider's fields are filled in by hand: the activity, its content root and a
            // new anchor view made with the same activity.
            KeyboardHeightProvider provider = new KeyboardHeightProvider();
            provider.activity = self;
            // The content root is cast to ViewGroup so the anchor can be added to it on the API
            // 30+ path.
            ViewGroup content = (ViewGroup) (provider.contentView = self.findViewById(android.R.id.content));
            View anchor = new View(self);
            provider.anchorView = anchor;
            // On API 30+ the zero-size view sits in the content root; older versions host it in a full-height popup
            if (Build.VERSION.SDK_INT >= 30) {
               // addView with width 0 and height 0 inserts the anchor as the first child without
               // taking up space.
               content.addView(anchor, 0, 0);
            } else {
               PopupWindow popup = new PopupWindow(self);
               provider.popupWindow = popup;
               popup.setContentView(anchor);
               popup.setSoftInputMode(16);
               popup.setInputMethodMode(1);
               popup.setWidth(0);
               popup.setHeight(-1);
               // lastLocation starts as a one-element array holding the height computed now; this
               // is set only on the popup path, so on API 30+ the field keeps whatever value it
               // already had.
               provider.lastLocation = new int[]{provider.computeKeyboardHeight()};
            }

            // The popup is configured but not shown here.
            return provider;
         }
         case 24: {
            FastInquiryActivity activity = (FastInquiryActivity)target;
            BaseActivity<ActivityFastInquiryBinding> self = activity.getSelf();
            Lifecycle lifecycle = activity.getLifecycle();
            String organCode = activity.getOrganCode();
            // The popup receives the activity from getSelf, the activity's lifecycle and its organ
            // code.
            return new SelectPatientPop(self, lifecycle, organCode);
         }
         case 25: {
            String organCode = ((InternetHisActivity)target).getIntent().getStringExtra("organCode");
            // A missing organCode becomes "", unlike kinds 12 and 27, which can return null.
            return organCode != null ? organCode : "";
         }
         case 26:
            // Null when the intent has no "servCode" extra; kinds 27 and 28 likewise return null
            // for a missing "organCode" or "url".
            return ((OnlineDocListActivity)target).getIntent().getStringExtra("servCode");
         case 27:
            return ((OnlineNoticeActivity)target).getIntent().getStringExtra("organCode");
         case 28:
            return ((PdfActivity)target).getIntent().getStringExtra("url");
         default: {
            BaseActivity activity = (TeamListActivity)target;
            return (TeamListVm)activity.createViewModel(TeamListVm.class);
         }
      }
   }
}
