/*
 * Routes clicks from many screens and popups through one listener. The constructor stores an
 * action number and a lifecycle owner. onClick switches on that number, casts the owner to the one
 * type that case expects, and runs that screen's response. Most cases close a popup, start another
 * activity with extras, or pass a request object to the owner's view model through
 * BaseViewModel.launchRequest$default with a callback for the reply. Each action number must be
 * paired with an owner of the matching type, because the cast runs before any other work in the
 * case.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import com.umeng.analytics.MobclickAgent;

import app.base.BaseActivity;
import app.card.callback.CardListDefaultCallback;
import checks.NullChecks;
import collection.MapFactory;
import app.coroutine.CoroutineLauncher;
import app.dispatch.ActionDispatcher;
import app.util3.AppConstants;
import app.util3.ExtensionKt;
import app.util3.PushRouter;
import handlers.CancelAppointCallback;
import handlers.RefundAppointCallback;
import info.cd120.two.ui.home.MsgFragment;
import app.user.ViewModelTask;
import kotlin.Pair;
import info.cd120.utils.KeyboardUtils;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.SetListDefaultReq;
import info.cd120.two.base.api.model.common.GetSmsCodeReq;
import info.cd120.two.base.api.model.inpatient.SettlementReq;
import info.cd120.two.base.api.model.registration.AppointOrderInfoRes;
import info.cd120.two.base.api.model.registration.CancelAppointReq;
import info.cd120.two.base.api.model.registration.RefundAppointReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.CardQrcodePop;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.CardInfoActivity;
import info.cd120.two.card.ModifyContactPhoneActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.databinding.ActivityContactModifyBinding;
import info.cd120.two.card.pop.AlertPop;
import info.cd120.two.card.vm.CardInfoVm;
import info.cd120.two.card.vm.ModifyContactVm;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.inpatient.ui.LeaveHospActivity;
import info.cd120.two.inpatient.vm.LeaveHospListVm;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.NoticeActivity;
import info.cd120.two.registration.RegistrationActivity;
import info.cd120.two.registration.SpecDeptListActivity;
import info.cd120.two.registration.SpecNoticeActivity;
import info.cd120.two.registration.databinding.RegLibActivityNoticeBinding;
import info.cd120.two.registration.databinding.RegLibActivitySpecDeptListBinding;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.vm.AppointOrderInfoVm;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.home.vm.MainVm;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.PdfActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.online.vm.PdfVm;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.dialog.ValidatePop;
import info.cd120.two.user.vm.RegVm;
import info.cd120.two.view.PrivacyPop;

import java.io.File;
import java.util.Map;

/**
 * Shared click handler; the action index selects which screen's handling runs on the owner.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the switch case in onClick; it is fixed at construction, so one instance runs the
     * same handling on every click.
     */
    public final int action;
    /**
     * The screen or popup the click belongs to, typed only as LifecycleOwner here and narrowed by
     * a cast in each case, so a mismatch with action throws ClassCastException on the first click,
     * not at construction.
     */
    public final LifecycleOwner owner;

    /**
     * The owner comes first and the action second, the reverse of the field order; neither
     * argument is checked here.
     */
    public ActionClickListener(LifecycleOwner ctx, int action) {
        this.action = action;
        this.owner = ctx;
    }

    @Override
    public final void onClick(View view) {
        // No case falls through, since each one ends in return, and any value outside 0 to 28 (a
        // negative number, say) runs the default TeamActivity branch.
        switch (this.action) {
            case 0: {
                RegV2Activity self = (RegV2Activity) this.owner;
                int i = RegV2Activity.DEFAULT_STEP;


                // The keyboard is hidden before the phone check, so it closes even when validation
                // fails and the method returns early.
                KeyboardUtils.hideKeyboard(self.getSelf());

                // accountNo is read as already stored on the activity (RegSubmitListener writes
                // it); this case reads no input field itself.
                if (!self.validatePhone(self.accountNo)) {
                    return;
                }

                RegVm viewModel = self.getViewModel();
                // Requests an SMS auth code for the stored account using the activity's login
                // mode; the reply goes to ViewModelTask with tag 1 on the same view model.
                BaseViewModel.launchRequest$default(viewModel, "ppclient/msg/getauthcode",
                        new Object[]{new GetSmsCodeReq(self.accountNo, self.loginMode, false)},
                        false, false, null, new ViewModelTask(viewModel, 1), 60);
                return;
            }

            case 1: {
                ValidatePop self = (ValidatePop) this.owner;

                int i = ValidatePop.DEFAULT_INDEX;

                self.dismiss();
                return;
            }

            case 3: {
                CardQrcodePop self = (CardQrcodePop) this.owner;
                // Opens the card list for the popup's organisation code; the popup itself is left
                // open.
                PushRouter.INSTANCE.navigateToCardList(self.getOrganCode());
                return;
            }

            case 4: {
                AuditWayActivity self = (AuditWayActivity) this.owner;
                int i = AuditWayActivity.requestCode;


                self.finishWithManualAudit();
                return;
            }

            case 5: {
                BindCardActivity.AuthPop self = (BindCardActivity.AuthPop) this.owner;
                // verify runs in a coroutine on the popup's lifecycle scope, so that work is
                // cancelled if the lifecycle is destroyed before it finishes.
                CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(self),
                        null,
                        (scope, continuation) -> { self.verify(); return kotlin.Unit.INSTANCE; },
                        3
                );
                return;
            }


            case 6: {
                CardInfoActivity self = (CardInfoActivity) this.owner;
                int i = CardInfoActivity.DEFAULT_CODE;


                CardInfoVm viewModel = (CardInfoVm) self.getViewModel();
                // When no card has been loaded into cardLiveData yet the value is null and the
                // click does nothing.
                CardBean value = viewModel.cardLiveData.getValue();
                if (value != null) {
                    boolean isDefault = value.isListDefault();
                    // Toggles the list-default flag: a card that is currently default goes to the
                    // cancel endpoint, any other to the set endpoint. isDefault is also passed to
                    // the callback so it knows which way the toggle went; for example,
                    // isListDefault true selects cancelListDefaultCard.
                    BaseViewModel.launchRequest$default(viewModel,
                            isDefault ? "ppclient/cardservice/cancelListDefaultCard" : "ppclient/cardservice/setListDefaultCard",
                            new Object[]{new SetListDefaultReq(value.getCardId(), value.getOrganCode())},
                            false, true, null, new CardListDefaultCallback(value, isDefault, viewModel), 36);
                }
                return;
            }

            case 7: {
                ModifyContactPhoneActivity self = (ModifyContactPhoneActivity) this.owner;

                int i = ModifyContactPhoneActivity.DEFAULT_FLAG;


                ActivityContactModifyBinding viewBinding = (ActivityContactModifyBinding) self.getBinding();
                // The new phone number is taken from the second input field as typed, with no
                // trimming or format check before the request.
                String input = viewBinding.secondInput.getText().toString();

                ModifyContactVm modifyContactVm = self.getViewModel();

                GetSmsCodeReq getSmsCodeReq = new GetSmsCodeReq(input, "normal");
                // Tags this SMS request with the card-phone-update business code; the reply goes
                // to DispatchLambda with tag 9.
                getSmsCodeReq.setBusiCode("updateCardPhone");
                BaseViewModel.launchRequest$default(modifyContactVm, "ppclient/msg/getauthcode", new Object[]{getSmsCodeReq},
                        false, false, null, new DispatchLambda(9, modifyContactVm), 60);
                return;
            }



            case 8: {
                RegCardActivity self = (RegCardActivity) this.owner;
                int i = RegCardActivity.DEFAULT_REQUEST_CODE;
                RegCardFormVm viewModel = (RegCardFormVm) self.getViewModel();
                // Only signals observers of formEvent with the pair (true, null); this click sends
                // no request itself.
                viewModel.formEvent.setValue(new Pair<>(Boolean.TRUE, null));
                return;
            }

            case 9: {
                AlertPop self = (AlertPop) this.owner;
                int i = AlertPop.defaultValue;


                self.dismiss();
                return;
            }

            case 10: {
                LeaveHospActivity self = (LeaveHospActivity) this.owner;
                SettlementReq req = self.settlementReq;
                // Settlement is requested only when the request already carries a discharge id;
                // otherwise the click is ignored with no message.
                if (req.getDischargeId() == null) {
                    return;
                }
                LeaveHospListVm viewModel = self.getViewModel();
                NullChecks.checkNotNullParameter(req, "req");
                // Posts the stored settlement request; the reply goes to DispatchLambda with tag
                // 11 on the same view model.
                BaseViewModel.launchRequest$default(viewModel, "discharge/settlement", new Object[]{req}, false, false, null, new DispatchLambda(11, viewModel), 60);
                return;
            }

            case 11: {
                AppointInfoActivity self = (AppointInfoActivity) this.owner;



                self.finish();
                return;
            }


            case 12: {
                AppointOrderActivity self = (AppointOrderActivity) this.owner;
                int i = AppointOrderActivity.initialTab;

                self.collapseDropdown();
                return;
            }

            case 13: {
                AppointOrderInfoActivity self = (AppointOrderInfoActivity) this.owner;
                int i = AppointOrderInfoActivity.NO_FLAG;

                AppointOrderInfoVm viewModel = self.getViewModel();
                String appointmentId = self.getOrderId();
                String organCode = self.getOrganCode();
                // Both ids are checked for null before the order info is read, so a missing id
                // throws even when no order is loaded.
                NullChecks.checkNotNullParameter(appointmentId, "appointmentId");
                NullChecks.checkNotNullParameter(organCode, "organCode");
                AppointOrderInfoRes value = viewModel.orderInfo.getValue();

                // Nothing is sent unless both the order and its button state have been loaded.
                if (value != null) {
                    AppointOrderInfoRes.BtnVoBean btnVo = value.getBtnVo();
                    if (btnVo != null) {
                        // The visible button decides the request: with the cancel button shown the
                        // appointment is cancelled, otherwise a refund is requested. Both
                        // callbacks receive the same ids.
                        if (btnVo.isShowBtnCancel()) {
                            BaseViewModel.launchRequest$default(viewModel, "publicClient/cancel", new Object[]{new CancelAppointReq(appointmentId, organCode)}, false, false, null, new CancelAppointCallback(viewModel, appointmentId, organCode), 60);
                        } else {
                            BaseViewModel.launchRequest$default(viewModel, "publicClient/refund", new Object[]{new RefundAppointReq(appointmentId, organCode)}, false, false, null, new RefundAppointCallback(viewModel, appointmentId, organCode), 60);
                        }
                    }
                }
                return;
            }

            case 14: {
                DoctorActivity self = (DoctorActivity) this.owner;
                int i = DoctorActivity.DEFAULT_VALUE;


                // NoticePop is an inner class, so it is created against this activity instance
                // before being shown.
                DoctorActivity.NoticePop popupView = self.new NoticePop();
                ExtensionKt.showPopupWithCallback(popupView);
                return;
            }

            case 15: {
                DoctorActivity.NoticePop self = (DoctorActivity.NoticePop) this.owner;

                self.dismiss();
                return;
            }

            case 17: {
                SpecDeptListActivity self = (SpecDeptListActivity) this.owner;
                int i = SpecDeptListActivity.DEFAULT_INDEX;


                BaseActivity<RegLibActivitySpecDeptListBinding> self2 = self.getSelf();
                String organCode = self.getOrganCode();

                // Opens the special notice screen for one fixed department entrance; every extra
                // except organCode is a constant.
                Intent intent = ActionDispatcher.createIntent(self2, "context", self2, SpecNoticeActivity.class);
                intent.putExtra("organCode", organCode);
                intent.putExtra("textCode", "HXD2_etgm_notice");
                intent.putExtra("deptEntranceId", "etgm");
                intent.putExtra("deptEntranceName", "儿童过敏");
                intent.putExtra("onlyView", false);
                self2.startActivity(intent);
                return;
            }

            case 16: {
                NoticeActivity self = (NoticeActivity) this.owner;

                // While the notice is not read (flag false), a tap only reveals the hint and goes no further.
                // The checkbox is looked at only after that.
                if (!self.getFlag()) {
                    TextView hint = ((RegLibActivityNoticeBinding) self.getBinding()).titleText;
                    NullChecks.checkNotNullExpressionValue(hint, "hint");
                    ExtensionKt.setVisible(hint, true);
                    return;
                }
                // Once the notice is read, the agreement checkbox must also be ticked; otherwise a
                // toast is shown and nothing opens.
                if (!((RegLibActivityNoticeBinding) self.getBinding()).agreeCheckBox.isChecked()) {
                    ExtensionKt.showToast(self, "请阅读并同意《挂号须知》");
                    return;
                }

                BaseActivity<RegLibActivityNoticeBinding> self2 = self.getSelf();
                String organCode = self.getOrganCode();

                // RegistrationActivity opens only after both checks pass, and receives just the
                // organisation code.
                Intent intent = ActionDispatcher.createIntent(self2, "context", self2, RegistrationActivity.class);
                intent.putExtra("organCode", organCode);
                self2.startActivity(intent);
                return;
            }

            case 18: {
                OnlineFragment.CannotConsultPop self = (OnlineFragment.CannotConsultPop) this.owner;
                self.dismiss();
                return;
            }

            case 19: {
                OnlineFragment.ServiceNoticePop self = (OnlineFragment.ServiceNoticePop) this.owner;
                // The confirm callback runs before the popup is dismissed, the reverse of the
                // privacy popup's order.
                self.onConfirm.invoke();
                self.dismiss();
                return;
            }


            case 20: {
                ScheduleFragment.AgreePop self = (ScheduleFragment.AgreePop) this.owner;
                int i = ScheduleFragment.AgreePop.DEFAULT_ID;
                self.dismiss();
                return;
            }

            case 21: {
                ScheduleFragment.TipPop self = (ScheduleFragment.TipPop) this.owner;
                int i = ScheduleFragment.TipPop.DEFAULT_ID;

                self.dismiss();
                return;
            }



            case 22: {
                OutpatientCheckInActivity self = (OutpatientCheckInActivity) this.owner;
                int i = OutpatientCheckInActivity.DEFAULT_FILTER_ID;
                self.hideFilter();
                return;
            }

            case 23: {

                HomeFragment self = (HomeFragment) this.owner;
                SelectPatientPop selectPatientPop = self.getPatientPop();
                // The patient picker gets whatever cards the home view model holds right now; that
                // value is null if none were ever set.
                selectPatientPop.show(self.getViewModel().getCards().getValue());
                return;
            }

            case 24: {
                MsgFragment self = (MsgFragment) this.owner;
                // Only shows a fixed message dialog; no navigation happens.
                ConfirmPop.showMessage(self.getContext(), "暂未开放");
                return;
            }


            case 25: {
                ChattingActivity.CommentPop self = (ChattingActivity.CommentPop) this.owner;
                int i = ChattingActivity.CommentPop.placeholderZero;
                self.dismiss();
                return;
            }



            case 26: {
                InternetHisActivity self = (InternetHisActivity) this.owner;
                int i = InternetHisActivity.defaultIndex;

                Context self2 = self.getSelf();
                String organCode = self.getOrganCode();
                Map mapOf = MapFactory.mapOf(
                        new Pair<>("organCode", organCode),
                        new Pair<>("code", "tab_wzdd"),
                        new Pair<>("name", "问诊订单")
                );
                // Records an analytics event tagged with the organisation and this tab's code
                // before navigating, so the event is logged whether or not the page then opens.
                MobclickAgent.onEvent(self2.getApplicationContext(), "consult_home_v2", mapOf);


                Context self3 = self.getSelf();
                Intent intent = new Intent(self3, WebActivity.class);
                intent.addFlags(268435456);

                int initialValue = AppConstants.INITIAL_VALUE;
                // The page address is a fixed base joined with the inquiry-order route; the
                // organisation code is not added to it.
                intent.putExtra("url", "https://h5.example/".concat("patient/#/pages/inquiry/inquiry-order/index"));
                self3.startActivity(intent);
                return;
            }

            case 27: {
                OnlineDocListActivity self = (OnlineDocListActivity) this.owner;

                int i = OnlineDocListActivity.DEFAULT_INDEX;
                // Switches the list to tab 1 with no extra argument.
                self.onTabClicked(0x1, null);
                return;
            }

            case 28: {
                PdfActivity self = (PdfActivity) this.owner;

                int i = PdfActivity.defaultCode;

                PdfVm value = (PdfVm) self.pdfVm.getValue();
                String s = value.pdfUrl.getValue();
                // A null or empty path ends the click without showing a share sheet.
                if (s == null || s.length() == 0) return;
                Context self2 = self.getSelf();
                File file = new File(s);
                Uri uri;
                // From API 24 a content URI from FileProvider is used, and its authority must
                // match a provider declared for this package with the fixed suffix. getUriForFile
                // throws IllegalArgumentException for a file outside that provider's paths. Older
                // versions use a plain file URI.
                if (Build.VERSION.SDK_INT >= 24) {
                    String authority = self2.getPackageName() + ".android7.fileprovider";
                    uri = FileProvider.getUriForFile(self2, authority, file);
                } else {
                    uri = Uri.fromFile(file);
                }
                // Sends the file as a PDF stream through a chooser, so the user picks the
                // receiving app each time.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.setType("application/pdf");
                intent.addFlags(1);
                self.startActivity(Intent.createChooser(intent, null));
                return;
            }



            case 2: {
                PrivacyPop pop = (PrivacyPop) this.owner;
                int i = PrivacyPop.DEFAULT_FLAG;
                // The popup is closed first and the agree callback runs afterwards, so the
                // callback sees the popup already dismissed.
                pop.dismiss();
                pop.onAgreeCallback.invoke();

                return;

            }

            default: {
                // Reached by every value outside 0 to 28, so the owner must be a TeamActivity for
                // all of those.
                TeamActivity self = (TeamActivity) this.owner;
                int i = TeamActivity.DEFAULT_INDEX;
                TeamActivity.TeamIntroPop popView = self.new TeamIntroPop();
                ExtensionKt.showPopupWithCallback(popView);
                return;
            }

        }

    }
}
