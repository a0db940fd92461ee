/*
 * Handles taps for many screens and popups through one listener class. The constructor fixes an
 * int type and a target, and onClick casts the target to the type that case expects and performs
 * one action. The actions fall into a few groups: closing a popup, opening another screen with
 * extras, showing a confirm dialog, launching a network request through the screen's view model,
 * and recording analytics before navigating. Types 0 to 28 have their own cases, and any other
 * value runs the default branch for InternetHisActivity. A type paired with the wrong target
 * throws ClassCastException on the tap.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseActivity;
import app.click.ConfirmDialogListener;
import app.dispatch.ActionDispatcher;
import app.hospital.MineFragment;
import info.cd120.two.ui.home.MsgFragment;
import androidx.core.os.BundleKt;
import info.cd120.utils.RegexUtils;
import app.util3.ExtensionKt;
import app.util3.PushRouter;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardUpdateOpt;
import info.cd120.two.base.api.model.card.OrganConfigModel;
import info.cd120.two.base.api.model.common.GetSmsCodeReq;
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes;
import info.cd120.two.base.api.model.netinquiry.SaveGuardianReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.CardQrcodePop;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.base.dialog.GraphCodePop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.CardInfoActivity;
import info.cd120.two.card.ExistCardPop;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.databinding.CardLibActivityCardInfoBinding;
import info.cd120.two.card.vm.CardInfoVm;
import info.cd120.two.databinding.ActivityInternetHisBinding;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.InputGuardianActivity;
import info.cd120.two.registration.SearchActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.databinding.RegLibActivityInputGuardianBinding;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.vm.GuardianVm;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.msg.MsgListActivity;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.MyFollowActivity;
import info.cd120.two.user.AboutUsActivity;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.SecurityActivity;
import info.cd120.two.user.SettingActivity;
import info.cd120.two.user.dialog.ValidatePop;
import info.cd120.two.user.vm.SafeVerifyVm;
import info.cd120.two.view.PrivacyPop;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.blankj.utilcode.util.AppUtils;
import com.lxj.xpopup.core.PopupInfo;

/**
 * The clicked view passed to onClick is never read, so one instance can be set on any view that
 * should trigger its action.
 */
public final class ViewClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch and is fixed at construction.
     */
    public final int type;
    /**
     * The screen, popup, callback or data item the branch acts on, stored as Object and cast in
     * each case.
     */
    public final Object target;

    public ViewClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Used only as the fallback card value in case 12, where it stays null.
        CardBean cardBean = null;

        switch (type) {


            case 0:   // AboutUsActivity
                AboutUsActivity context = (AboutUsActivity) target;
                // Opens the web screen with a fixed page address under the "url" extra, adding the
                // NEW_TASK flag before starting it.
                Intent intent = new Intent(context, WebActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", "https://docs.app.example/static/agreement/privacy_agreement.html");
                context.startActivity(intent);
                break;

            case 1:   // callback invoked with an empty string
                ((Function1) target).invoke("");
                break;
            case 2: // SafeVerifyActivity - get the verification code
                SafeVerifyActivity privacyActivity = (SafeVerifyActivity) target;
                SafeVerifyVm safeVerifyVm = privacyActivity.getVm();
                // Requests an SMS code for the phone number and mode the activity holds at tap
                // time. The result is handed to a DispatchCallback of kind 7 on the same view
                // model.
                BaseViewModel.launchRequest$default(
                        safeVerifyVm,
                        "ppclient/msg/getauthcode",
                        new Object[]{new GetSmsCodeReq(privacyActivity.getPhoneNumber(), privacyActivity.mode)},
                        false,
                        false,
                        null,
                        new DispatchCallback(7, safeVerifyVm),
                        60
                );
                break;

            case 3: // SecurityActivity - unbind WeChat
                SecurityActivity basePracticeActivity = (SecurityActivity) target;
                BaseActivity<?> practiceContext = basePracticeActivity.getSelf();
                // DialogChoiceListener kind 0 on the activity becomes the confirm action, so
                // nothing changes until the user confirms in the pop.
                DialogChoiceListener dialogChoiceListener = new DialogChoiceListener(0, basePracticeActivity);
                PopupInfo confirmPopOptions = new PopupInfo();
                ConfirmPop confirmPop = new ConfirmPop(practiceContext);
                confirmPop.message = "确认要解绑微信吗？";
                confirmPop.confirmListener = dialogChoiceListener;
                confirmPop.popupInfo = confirmPopOptions;
                confirmPop.show();
                break;
            case 4: // SettingActivity - navigate to about us
                SettingActivity settingActivity = (SettingActivity) target;
                // The upcast only matches the extension's Activity parameter; the same object is
                // passed on.
                Activity activity = (Activity) settingActivity;
                ExtensionKt.startActivityFromActivity(activity, AboutUsActivity.class);
                break;

            case 5: // ValidatePop - refresh image
                ValidatePop validatePop = (ValidatePop) target;
                validatePop.getImg();
                break;

            case 6: // PrivacyPop - exit the application
                View view1 = (PrivacyPop) target;
                Context context1 = view1.getContext();
                // Order matters: analytics is notified through the application context before
                // exitApp closes the app.
                MobclickAgent.onKillProcess(context1.getApplicationContext());
                AppUtils.exitApp();
                break;

            case 7: // CardQrcodePop - close the dialog
                // Dismiss-only cases such as this one and types 11, 13, 14, 15, 17, 21 and 22 do
                // nothing besides closing their pop.
                BasePopupView basePopupView = (CardQrcodePop) target;
                basePopupView.dismiss();
                break;

            case 8: // GraphCodePop - refresh the captcha image
                GraphCodePop graphCodePop = (GraphCodePop) target;
                graphCodePop.refresh();
                break;

            case 9: // SelectPatientPop
                SelectPatientPop selectPatientPop = (SelectPatientPop) target;
                // Passes the pop's selectedCardId field, as it stands at tap time, to the add-card
                // route.
                String cardId = selectPatientPop.selectedCardId;
                PushRouter.navigateToAddCard(cardId);
                break;

            case 10: // AuditWayActivity
                AuditWayActivity auditWayActivity = (AuditWayActivity) target;
                auditWayActivity.requestFaceSign();
                break;


            case 11: // AuthPop - dismiss the dialog
                BasePopupView authPop = (BindCardActivity.AuthPop) target;
                authPop.dismiss();
                break;


            case 12: // CardInfoActivity - modify card information
                CardInfoActivity cardInfoActivity = (CardInfoActivity) target;
                BaseActivity<CardLibActivityCardInfoBinding> baseActivity = cardInfoActivity.getSelf();
                // Card and organ config are read from the view model's live data at tap time, and
                // either may be null if nothing has been posted yet.
                CardBean card = ((CardInfoVm) cardInfoActivity.getVm()).cardLiveData.getValue();
                OrganConfigModel config = ((CardInfoVm) cardInfoActivity.getVm()).organConfigLiveData.getValue();
                CardUpdateOpt cardUpdateOpt;
                // canModify is null when the config or its card update options are missing, and
                // otherwise takes the phone flag. A null is stored as a null extra, not as false.
                Boolean canModify = (config == null || (cardUpdateOpt = config.getCardUpdateOpt()) == null) ? null : cardUpdateOpt.getPhone();
                ActivityResultLauncher<Intent> launcher = cardInfoActivity.resultLauncher;
                Intent modifyCardIntent = new Intent(baseActivity, ModifyCardActivity.class);
                modifyCardIntent.putExtra("card", card != null ? (Parcelable) card : (Parcelable) cardBean);
                modifyCardIntent.putExtra("canModifyPhone", canModify);
                // Starts the modify screen through the activity's result launcher, so its result
                // goes to that launcher's callback and not back to this listener.
                launcher.launch(modifyCardIntent);
                break;
            case 13: // ExistCardPop - dismiss the dialog
                com.lxj.xpopup.core.BasePopupView basePopupViewExistCard = (ExistCardPop) target;
                basePopupViewExistCard.dismiss();
                break;


            case 14: // DeliverRecordPop - 关闭弹窗
                BasePopupView deliverRecordPop = (RegCardActivity.DeliverRecordPop) target;
                deliverRecordPop.dismiss();
                break;

            case 15: // FailurePop - 关闭弹窗
                BasePopupView failurePop = (AppointInfoActivity.FailurePop) target;
                failurePop.dismiss();
                break;

            case 16: // AppointOrderActivity - tab 2
                AppointOrderActivity appointActivity = (AppointOrderActivity) target;
                appointActivity.expandTab(2);
                break;

            case 17: // NoticePop - dismiss dialog
                BottomPopupView noticePop = (DoctorActivity.NoticePop) target;
                noticePop.dismiss();
                break;

            case 18: // InputGuardianActivity - submit guardian information
                InputGuardianActivity inputGuardianActivity = (InputGuardianActivity) target;
                // The four inputs are read at tap time. toString never returns null, so the checks
                // below act only on empty strings.
                String idCard = ((RegLibActivityInputGuardianBinding) inputGuardianActivity.getBinding()).idCardInput.getText().toString();
                String cancelText = ((RegLibActivityInputGuardianBinding) inputGuardianActivity.getBinding()).cancelText.getText().toString();
                String nameInput = ((RegLibActivityInputGuardianBinding) inputGuardianActivity.getBinding()).nameInput.getText().toString();
                String phoneInput = ((RegLibActivityInputGuardianBinding) inputGuardianActivity.getBinding()).phoneInput.getText().toString();
                GuardianVm guardianVm = inputGuardianActivity.getVm();
                // Checks run in this order and stop at the first failure with one toast: card
                // present, the four fields non-empty, then the phone format. The request is sent
                // only when all of them pass.
                CardBean inputCard = (CardBean) inputGuardianActivity.guardianIdCard.getValue();
                if (inputCard == null) {
                    BaseViewModel.showToast(guardianVm, "无卡信息");
                } else if (idCard == null || idCard.length() == 0) {
                    BaseViewModel.showToast(guardianVm, "请填写名字");
                } else if (cancelText == null || cancelText.length() == 0) {
                    BaseViewModel.showToast(guardianVm, "请选择关系");
                } else if (nameInput == null || nameInput.length() == 0) {
                    BaseViewModel.showToast(guardianVm, "请填写证件信息");
                } else if (phoneInput == null || phoneInput.length() == 0) {
                    BaseViewModel.showToast(guardianVm, "请填写联系方式");
                } else if (!RegexUtils.isMatch("^[1]\\d{10}$", phoneInput)) {
                    BaseViewModel.showToast(guardianVm, "请填写正确手机号");
                } else {
                    // The request carries the card id from guardianIdCard and the four inputs. The
                    // response goes to CallbackHandler kind 28 on the guardian view model.
                    BaseViewModel.launchRequest$default(
                            guardianVm,
                            "ppclient/cardservice/updateGuarderInfo",
                            new Object[]{new SaveGuardianReq(inputCard.getCardId(), nameInput, idCard, cancelText, phoneInput)},
                            true,
                            true,
                            null,
                            new CallbackHandler(28, guardianVm),
                            48
                    );
                }
                break;
            case 19: // SearchActivity - confirm clear history
                SearchActivity searchActivity = (SearchActivity) target;
                // History is cleared only if the user confirms; ConfirmDialogListener with the
                // activity and 1 is the confirm action.
                CommonCenterPop.BUILDER.show(
                        searchActivity.getSelf(),
                        "是否确认清空历史记录？",
                        new ConfirmDialogListener(searchActivity, 1)
                );
                break;

            case 20: // SpecDocListActivity
                SpecDocListActivity specDocListActivity = (SpecDocListActivity) target;
                specDocListActivity.onDateSelected(-1);
                break;

            case 21: // CannotConsultPop - dismiss
                BottomPopupView cannotConsultPop = (OnlineFragment.CannotConsultPop) target;
                cannotConsultPop.dismiss();
                break;

            case 22: // ServiceNoticePop - dismiss
                BasePopupView serviceNoticePop = (OnlineFragment.ServiceNoticePop) target;
                serviceNoticePop.dismiss();
                break;


            case 23: // QueryTeamDocListRes - navigate to team detail
                QueryTeamDocListRes teamItem = (QueryTeamDocListRes) target;
                // Both ids come from the tapped list item itself, so each item needs its own
                // listener. They reach the "/main/team" route as a bundle.
                PushRouter.navigate(BundleKt.bundleOf(
                        new Pair<>("organCode", teamItem.getOrganCode()),
                        new Pair<>("teamId", teamItem.getTeamId())
                ), "/main/team", 4);
                break;

            case 24: // TipPop - finish the host activity
                BasePopupView tipPop = (ScheduleFragment.TipPop) target;
                Activity tipActivity = tipPop.getActivity();
                // The null check skips finishing when the pop has no host activity.
                if (tipActivity != null) {
                    tipActivity.finish();
                }
                break;


            case 25: // OutpatientCheckInActivity
                OutpatientCheckInActivity checkInActivity = (OutpatientCheckInActivity) target;
                checkInActivity.showFilter(1);
                break;


            case 26: // HospitalizeServiceActivity - navigate to add card
                HospitalizeServiceActivity serviceActivity = (HospitalizeServiceActivity) target;
                // Passes the hospital's organCode field to the same add-card route that type 9
                // uses with a card id.
                String serviceCode = serviceActivity.organCode;
                PushRouter.navigateToAddCard(serviceCode);
                break;
            case 27: // MineFragment - navigate to settings
                MineFragment mineFragment = (MineFragment) target;
                // The upcast only matches the extension's Fragment parameter.
                Fragment fragment = (Fragment) mineFragment;
                ExtensionKt.startActivityFromFragment(fragment, SettingActivity.class);
                break;
            case 28: // MsgFragment - navigate to message list
                MsgFragment msgFragment = (MsgFragment) target;
                Context msgContext = msgFragment.requireContext();
                Intent msgIntent = new Intent(msgContext, MsgListActivity.class);
                // "NOTICE_MSG" is the modelCode that the MsgListActivity branch of ExtraSupplier
                // (kind 17) reads back.
                msgIntent.putExtra("modelCode", "NOTICE_MSG");
                msgContext.startActivity(msgIntent);
                break;
            // Any type not matched above, including values past 28, lands here.
            default: // InternetHisActivity - open the follow list
                InternetHisActivity consultHomeActivity = (InternetHisActivity) target;
                Context context5 = consultHomeActivity.getSelf();
                String organCode = consultHomeActivity.getOrganCode();
                // The analytics event "consult_home_v2" records the tap with the organ code and
                // the tab's code and label before navigation starts.
                Map map = MapsKt.mapOf(
                        new Pair<>("organCode", organCode),
                        new Pair<>("code", "tab_wdgz"),
                        new Pair<>("name", "我的关注")
                );
                MobclickAgent.onEvent(context5.getApplicationContext(), "consult_home_v2", map);
                BaseActivity<ActivityInternetHisBinding> consultContext = consultHomeActivity.getSelf();
                String organCode2 = consultHomeActivity.getOrganCode();
                // createIntent builds the intent to MyFollowActivity from the activity. The organ
                // code extra added next is read back by the MyFollowActivity branch of
                // ExtraSupplier, which returns an empty string if it is absent.
                Intent consultIntent = ActionDispatcher.createIntent(consultContext, "context", consultContext, MyFollowActivity.class);
                consultIntent.putExtra("organCode", organCode2);
                consultContext.startActivity(consultIntent);
                break;
        }
    }
}
