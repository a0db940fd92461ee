/*
 * Routes a one-argument callback to one of thirty handlers, picked by the integer kind given at
 * construction. Each handler casts the stored target to a specific screen, view model or LiveData,
 * and casts the argument to the type that handler expects. Most view-model handlers only post the
 * result to a LiveData field. Screen handlers update bindings, show toasts or popups, start other
 * activities, or manage paging and timers. Every handler returns Unit.INSTANCE, so an instance can
 * serve as a Kotlin function value. Kind and target must match, or the first cast in invoke throws
 * a ClassCastException.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import info.cd120.utils.HtmlText;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import com.lxj.xpopup.core.BasePopupView;

import info.cd120.two.MainActivity;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.common.FaceInfoBean;
import info.cd120.two.base.api.model.common.PayOrderInfo;
import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.inpatient.CreatePreOrderRes;
import info.cd120.two.base.api.model.inpatient.DischargeDetailRes;
import info.cd120.two.base.api.model.inpatient.PrePayInfoRes;
import info.cd120.two.base.api.model.registration.ConfirmAppointRes;
import info.cd120.two.base.api.model.registration.DocListOptionRes;
import info.cd120.two.base.api.model.registration.DocListRes;
import info.cd120.two.base.api.model.registration.NewDocListRes;
import info.cd120.two.base.api.model.user.FetchMsgSetReq;
import info.cd120.two.base.api.model.user.WxLoginRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.base.dialog.GraphCodePop;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.CardInfoActivity;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.card.ModifyContactPhoneActivity;
import info.cd120.two.card.databinding.CardLibActivityBindCardBinding;
import info.cd120.two.card.vm.AuditWayVm;
import info.cd120.two.card.vm.CardInfoVm;
import info.cd120.two.card.vm.SyncVm;
import info.cd120.two.inpatient.ui.LeaveHospPayActivity;
import info.cd120.two.inpatient.ui.PrepaidActivity;
import info.cd120.two.inpatient.vm.InpatientPayVm;
import info.cd120.two.inpatient.vm.PrepaidVm;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointInfoBinding;
import info.cd120.two.registration.doctor.vm.OnlineVm;
import info.cd120.two.registration.view.SpecTabLayout;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.two.registration.vm.DoctorListVm;
import info.cd120.two.registration.vm.SpecDoctorListVm;
import info.cd120.two.user.LogoffActivity;
import info.cd120.two.user.NoticeManagerActivity;
import info.cd120.two.user.RegV2Activity;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.vm.LoginVm;
import info.cd120.two.user.vm.LogoffVm;
import info.cd120.two.user.vm.NoticeManagerVm;
import info.cd120.two.user.vm.SecurityVm;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.chat2.ActionClickListener;
import app.chat2.ChatDialogClickListener;
import app.click.QrcodeLoadCoroutine;
import app.dispatch.SendCodeLambda;
import app.handlers.AppointCountdownLoopKt;
import app.handlers.AppointLotteryLoopKt;
import app.logoff.LogoffLambda;
import com.lxj.xpopup.core.PopupInfo;
import app.tasks.SubmitLambda;
import app.text.TextConcat;
import app.util3.ExtensionKt;
import app.util3.TickTimer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import androidx.core.text.HtmlCompat;
import info.cd120.utils.RegexUtils;

// One-argument callback; kind selects which handler runs for the target.
public final class CallbackDispatcher implements Function1 {

    /**
     * Picks the handler in invoke: 0 through 28 each have their own handler, and any other value,
     * including 29 or a negative number, falls through to invoke29.
     */
    public final int kind;
    /**
     * Receiver passed to the chosen handler; its runtime class must be the one that handler casts
     * to.
     */
    public final Object target;

    /**
     * Both fields are final, so one instance always dispatches to the same handler with the same
     * receiver.
     */
    public CallbackDispatcher(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Casts target and argument according to kind and returns the handler's result. Only invoke18
     * declares JSONException, and that exception is passed on unchanged through rethrow, because
     * Function1.invoke cannot declare checked exceptions. A null argument reaches the handler and
     * fails wherever that handler dereferences it.
     */
    @Override
    public final Object invoke(final Object it) {
        try {
            switch (kind) {
                case 0:
                    return invoke0((LogoffActivity) target, (String) it);
                case 1:
                    return invoke1((NoticeManagerActivity) target, (List) it);
                case 2:
                    return invoke2((RegV2Activity) target, (Pair) it);
                case 3:
                    return invoke3((SafeVerifyActivity) target, (ValidateRes) it);
                case 4:
                    return invoke4((MainActivity) target, (Boolean) it);
                case 5:
                    return invoke5((LoginVm) target, (BaseResponse) it);
                case 6:
                    return invoke6((NoticeManagerVm) target, it);
                case 7:
                    return invoke7((SecurityVm) target, (WxLoginRes) it);
                case 8:
                    return invoke8((BaseActivity) target, (String) it);
                case 9:
                    return invoke9((BaseFragment) target, (String) it);
                case 10:
                    return invoke10((BindCardActivity) target, (Pair) it);
                case 11:
                    return invoke11((CardInfoActivity) target, (CardBean) it);
                case 12:
                    return invoke12((ModifyCardActivity) target, (CardBean) it);
                case 13:
                    return invoke13((ModifyContactPhoneActivity) target, (Long) it);
                case 14:
                    return invoke14((AuditWayVm) target, (FaceInfoBean) it);
                case 15:
                    return invoke15((CardInfoVm) target, it);
                case 16:
                    return invoke16((SyncVm) target, (List) it);
                case 17:
                    return invoke17((LeaveHospPayActivity) target, (DischargeDetailRes) it);
                case 18:
                    return invoke18((PrepaidActivity) target, (CreatePreOrderRes) it);
                case 19:
                    return invoke19((InpatientPayVm) target, (PrePayInfoRes) it);
                case 20:
                    return invoke20((PrepaidVm) target, (CreatePreOrderRes) it);
                case 21:
                    return invoke21((AppointInfoActivity) target, (BaseResponse) it);
                case 22:
                    return invoke22((AppointOrderActivity) target, (List) it);
                case 23:
                    return invoke23((DoctorListActivity) target, (NewDocListRes) it);
                case 24:
                    return invoke24((SpecDocListActivity) target, (DocListOptionRes) it);
                case 25:
                    return invoke25((OnlineVm) target, (List) it);
                case 26:
                    return invoke26((AppointInfoVm) target, (List) it);
                case 27:
                    return invoke27((DoctorListVm) target, (NewDocListRes) it);
                case 28:
                    return invoke28((MutableLiveData) target, (List) it);
                default:
                    return invoke29((SpecDoctorListVm) target, (DocListOptionRes) it);
            }
        } catch (JSONException e) {
            // The throw statement only tells the compiler this branch ends; rethrow itself never
            // returns normally.
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime and inferred as an unchecked type at the call site, so the
        // JSONException leaves invoke with its own class and stack trace.
        throw (T) thrown;
    }

    /**
     * The view model is read once and is both the launcher and an argument of LogoffLambda,
     * together with the string.
     */
    private static Object invoke0(LogoffActivity self, String it) {
        LogoffVm vm = self.getViewModel();
        vm.launch(new LogoffLambda(vm, it, null));
        return Unit.INSTANCE;
    }

    /**
     * Replaces the adapter's whole list with the argument; the adapter sits behind a lazy holder,
     * so the first call here may create it.
     */
    private static Object invoke1(NoticeManagerActivity self, List it) {
        ((NoticeManagerActivity.NoticeAdapter) self.adapterLazy.getValue()).setList((Collection) it);
        return Unit.INSTANCE;
    }

    /**
     * Only the pair's first element, a response, is examined; the second element is ignored.
     */
    private static Object invoke2(RegV2Activity self, Pair pair) {
        BaseResponse tip = (BaseResponse) pair.getFirst();
        // Error code 1130036 opens SafeVerifyActivity with accountNo as the "phone" extra and
        // finishes this screen. Any other code, null included since equals is called on the
        // literal, shows the message as a toast.
        if ("1130036".equals(tip.getErrCode())) {
            Context ctx = self.getSelf();
            String phone = self.accountNo;
            Intent intent = new Intent(ctx, SafeVerifyActivity.class);
            intent.putExtra("phone", phone);
            ctx.startActivity(intent);
            self.finish();
        } else {
            String msg = tip.getMsg();
            ExtensionKt.showToast(self, msg);
        }
        return Unit.INSTANCE;
    }

    /**
     * Closes the graph-code popup if one is present and shows a confirmation toast. It then sets
     * the SMS section to VISIBLE (0) and the phone section to GONE (8).
     */
    private static Object invoke3(SafeVerifyActivity self, ValidateRes it) {
        BasePopupView graphCodePop = self.graphCodePop;
        if (graphCodePop != null) {
            graphCodePop.dismiss();
        }
        ExtensionKt.showToast(self, "短信验证码获取成功，请注意查收");
        self.getBinding2().smsBinding.root.setVisibility(0);
        self.getBinding2().phoneBinding.root.setVisibility(8);
        TextView hintText = self.getBinding2().smsBinding.hintText;
        // getPhoneNumber must be at least 7 characters long, or substring throws. For 13812345678
        // the hint shows 138****5678, keeping the first three characters and everything from index
        // 7 on.
        String head = self.getPhoneNumber().substring(0, 3);
        String tail = self.getPhoneNumber().substring(7);
        hintText.setText("短信验证码已发送至 " + head + "****" + tail);
        // Step 1 marks the screen as being in the SMS-entry stage.
        self.step = 1;
        // Stopping any earlier timer before replacing it leaves only one TickTimer driving
        // VerifyCountdownListener.
        TickTimer oldTimer = self.timer;
        if (oldTimer != null) {
            oldTimer.stop();
        }
        // The expiry comes from the view model's current validateResult, not from the argument; if
        // that LiveData holds null, no new timer starts.
        ValidateRes validateRes = self.getViewModel().validateResult.getValue();
        if (validateRes != null) {
            TickTimer timer = new TickTimer(validateRes.getExprieTime(), new VerifyCountdownListener(self));
            self.timer = timer;
            timer.start();
        }
        return Unit.INSTANCE;
    }

    /**
     * The Boolean value is ignored; any emission just refreshes the unread badge.
     */
    private static Object invoke4(MainActivity self, Boolean it) {
        self.refreshUnreadBadge();
        return Unit.INSTANCE;
    }

    /**
     * Posts the response data to userEntity only when checkResponseOk accepts the response;
     * otherwise nothing is posted.
     */
    private static Object invoke5(LoginVm self, BaseResponse it) {
        if (self.checkResponseOk(it, 0)) {
            ((MutableLiveData) self.userEntity).postValue(it.getData());
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a confirmation toast, then fetches the message settings again through
     * msg/fetchMsgSetUp with a newly built FetchMsgSetReq. CallbackHandler kind 8 handles the
     * result on the same view model.
     */
    private static Object invoke6(NoticeManagerVm self, Object it) {
        BaseViewModel.showToast(self, "修改成功");
        BaseViewModel.launchRequest(self, "msg/fetchMsgSetUp", new Object[]{new FetchMsgSetReq()}, false,
                false, null, new CallbackHandler(8, self), 60);
        return Unit.INSTANCE;
    }

    /**
     * postValue may be called from any thread; LiveData delivers the value on the main thread, and
     * if several posts arrive before delivery, observers see only the last.
     */
    private static Object invoke7(SecurityVm self, WxLoginRes it) {
        self.wxLoginResult.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Hands the string to SubmitLambda through runOnMainThread, so the work it triggers runs on
     * the main thread whatever thread calls this.
     */
    private static Object invoke8(BaseActivity self, String it) {
        self.runOnMainThread(new SubmitLambda(self, 2, it));
        return Unit.INSTANCE;
    }

    /**
     * Same hand-off as invoke8, but for a fragment, using SendCodeLambda.
     */
    private static Object invoke9(BaseFragment self, String it) {
        self.runOnMainThread(new SendCodeLambda(self, 4, it));
        return Unit.INSTANCE;
    }

    /**
     * Builds the dialog text from three parts: the selected organ's name, the organ name on the
     * CardBean in the pair's second element, and the pair's first element as a string.
     * TextConcat.buildMessage joins them. The first action label is bound to
     * ChatDialogClickListener, which receives the whole pair.
     */
    private static Object invoke10(BindCardActivity self, Pair pair) {
        BaseActivity<CardLibActivityBindCardBinding> owner = self.getSelf();
        StringBuilder message = new StringBuilder("未查询到您在");
        CardOrganBean organ = self.getOrgan();
        CommonCenterPop.Builder.show$default(CommonCenterPop.BUILDER, owner,
                TextConcat.buildMessage(message.append(organ != null ? organ.getOrganName() : null)
                        .append("的就诊卡，您在")
                        .append(((CardBean) pair.getSecond()).getOrganName())
                        .append("就诊卡卡信息不全，"), (String) pair.getFirst(),
                        "，无法自动注册，请重新注册卡或者重新填写绑卡信息。"),
                "重新注册卡", new ChatDialogClickListener(self, 1, pair), "重新填写", null, 192);
        return Unit.INSTANCE;
    }

    /**
     * Shows the masked phone in genderLabel and the joined address in titleLabel. It then starts
     * QrcodeLoadCoroutine through launchIO in the activity's lifecycleScope, so that work is
     * cancelled when the activity is destroyed.
     */
    private static Object invoke11(CardInfoActivity self, CardBean it) {
        String tel = it.getTel();
        // mask the middle digits of the phone number
        if (tel.length() > 0) {
            // stars counts the characters between the first three and the last four. For
            // 13812345678 it is 4, so indices 3 to 7 become ****, giving 138****5678. Numbers of 7
            // or fewer characters stay unchanged, and getTel must not be null.
            int stars = tel.length() - 7;
            if (stars > 0) {
                tel = StringsKt.replaceRange(tel, 3, tel.length() - 4, StringsKt.repeat("*", stars)).toString();
            }
        }

        self.getBinding2().genderLabel.setText(tel);
        boolean valid = RegexUtils.isMatch("^[1]\\d{10}$", it.getTel());
        TextView addressView = self.getBinding2().titleLabel;
        // A null address part adds an empty string, so a missing province or city adds no text.
        StringBuilder address = new StringBuilder();
        String provinceName = it.getProvinceName();
        address.append(provinceName == null ? "" : provinceName);
        String cityName = it.getCityName();
        address.append(cityName == null ? "" : cityName);
        String cityAreaName = it.getCityAreaName();
        address.append(cityAreaName == null ? "" : cityAreaName);
        String detailAddress = it.getDetailAddress();
        addressView.setText(address.append(detailAddress != null ? detailAddress : "").toString());
        ExtensionKt.launchIO(LifecycleOwnerKt.getLifecycleScope(self), new QrcodeLoadCoroutine(it, self, null));
        return Unit.INSTANCE;
    }

    /**
     * Masks the phone the same way invoke11 does, then matches the raw number against a pattern of
     * a 1 followed by ten digits.
     */
    private static Object invoke12(ModifyCardActivity self, CardBean it) {
        String tel = it.getTel();
        // mask the middle digits of the phone number
        if (tel.length() > 0) {
            int stars = tel.length() - 7;
            if (stars > 0) {
                tel = StringsKt.replaceRange(tel, 3, tel.length() - 4, StringsKt.repeat("*", stars)).toString();
            }
        }

        boolean valid = RegexUtils.isMatch("^[1]\\d{10}$", it.getTel());
        return Unit.INSTANCE;
    }

    /**
     * The argument is divided by 1000 for display; for example 59500 shows 59 through integer
     * division. While the value is positive the view stays disabled; at 0 or below it is enabled
     * again with the default label.
     */
    private static Object invoke13(ModifyContactPhoneActivity self, Long it) {
        self.getBinding2().titleView.setEnabled(it <= 0L);
        String text = it > 0L
                ? String.format("重新获取（%d）", Arrays.copyOf(new Object[]{Long.valueOf(it / 1000)}, 1))
                : "获取验证码";
        self.getBinding2().titleView.setText(text);
        return Unit.INSTANCE;
    }

    /**
     * Posts the face info unchanged for observers of faceInfoLiveData.
     */
    private static Object invoke14(AuditWayVm self, FaceInfoBean it) {
        self.faceInfoLiveData.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * The argument is untyped here and is posted to extraLiveData as is, so its type depends on
     * the request that produced it.
     */
    private static Object invoke15(CardInfoVm self, Object it) {
        self.extraLiveData.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Posts the list unchanged to syncLiveData.
     */
    private static Object invoke16(SyncVm self, List it) {
        self.syncLiveData.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Copies the discharge details into the labels. The three money fields are prefixed with a ¥
     * sign and shown as the response formats them, with no rounding here.
     */
    private static Object invoke17(LeaveHospPayActivity self, DischargeDetailRes it) {
        self.getBinding2().tvCardNo.setText(it.getPmiNo());
        self.getBinding2().tvDept.setText(it.getInpatientDepartment());
        self.getBinding2().tvBedNo.setText(it.getBedNo());
        self.getBinding2().tvPrepaid.setText("¥" + it.getTotalAdvancePayment());
        self.getBinding2().tvCost.setText("¥" + it.getTotalBill());
        self.getBinding2().tvAmount.setText("¥" + it.getSettlementAmount());
        return Unit.INSTANCE;
    }

    /**
     * Builds a payment request from the created pre-order and opens PayActivity. PayOrderInfo
     * carries the three sequence numbers, and the "custom" extra is a JSON string of patient
     * fields plus the entered amount.
     */
    private static Object invoke18(PrepaidActivity self, CreatePreOrderRes it) throws JSONException {
        PayOrderInfo info = new PayOrderInfo();
        info.setBizSysSeq(it.getBizSysSeq());
        info.setDealSeq(it.getDealSeq());
        info.setMerchantSeq(it.getMerchantSeq());
        JSONObject customJson = new JSONObject();
        CardBean card = self.getCard();
        // getCard is read again before each field. With no card every value is null, and
        // org.json's put removes a key given a null value, so those keys are absent from the JSON.
        customJson.put("patientName", card != null ? card.getPatientName() : null);
        card = self.getCard();
        customJson.put("gender", card != null ? card.getGenderName() : null);
        card = self.getCard();
        customJson.put("organCode", card != null ? card.getOrganCode() : null);
        card = self.getCard();
        customJson.put("cardNo", card != null ? card.getCardNo() : null);
        // money is the raw text in inputEdit, neither parsed nor checked here.
        Editable money = self.getBinding2().inputEdit.getText();
        customJson.put("money", money != null ? money.toString() : null);
        String custom = customJson.toString();
        Intent intent = new Intent(self, PayActivity.class);
        intent.putExtra("info", info);
        intent.putExtra("custom", custom);
        self.startActivity(intent);
        return Unit.INSTANCE;
    }

    /**
     * Posts the prepayment info unchanged to prePayInfo.
     */
    private static Object invoke19(InpatientPayVm self, PrePayInfoRes it) {
        self.prePayInfo.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Posts the created pre-order to preOrder; PrepaidActivity's handler, invoke18, turns that
     * type into a payment request.
     */
    private static Object invoke20(PrepaidVm self, CreatePreOrderRes it) {
        self.preOrder.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Handles an appointment confirmation response by its error code. msg falls back to a fixed
     * text when the response carries none.
     */
    private static Object invoke21(AppointInfoActivity self, BaseResponse response) {
        String msg = response.getMsg();
        if (msg == null) {
            msg = "未知错误";
        }

        String errCode = response.getErrCode();
        if (errCode != null) {
            switch (errCode) {
                // For 100000001 the toast uses the raw response message, which may be null,
                // instead of the fallback. When data is present it launches two coroutines on the
                // view model and keeps the job of the first in vm.api.
                case "100000001": {
                    BasePopupView graphCodePop = self.graphCodePop;
                    if (graphCodePop != null) {
                        graphCodePop.dismiss();
                    }
                    String responseMsg = response.getMsg();
                    ExtensionKt.showToast(self, responseMsg);
                    ConfirmAppointRes data = (ConfirmAppointRes) response.getData();
                    if (data != null) {
                        AppointInfoVm vm = self.getViewModel();
                        int resultTheoryTime = data.getResultTheoryTime();
                        MutableLiveData<String> countdownText = vm.orderNo;
                        // The first block receives resultTheoryTime, the orderNo LiveData and a
                        // "%s" format, so the text it produces goes into orderNo.
                        vm.api = vm.launch(AppointCountdownLoopKt.appointCountdownBlock(resultTheoryTime, countdownText, "%s", null));
                        vm.launch(AppointLotteryLoopKt.appointLotteryBlock(data, vm));
                    }
                    break;
                }
                // Codes 303002, 303211 and 303212 close the graph-code popup before showing their
                // own popup. Code 303015 keeps it open and calls refresh on it instead.
                case "303002": {
                    BasePopupView graphCodePop = self.graphCodePop;
                    if (graphCodePop != null) {
                        graphCodePop.dismiss();
                    }
                    // FailurePop is an inner class, so it is created with self.new and bound to
                    // this activity.
                    ExtensionKt.showPopup(self, self.new FailurePop(msg));
                    break;
                }
                case "303015": {
                    ExtensionKt.showToast(self, msg);
                    GraphCodePop graphCodePop = self.graphCodePop;
                    if (graphCodePop != null) {
                        graphCodePop.refresh();
                    }
                    break;
                }
                case "303211": {
                    BasePopupView graphCodePop = self.graphCodePop;
                    if (graphCodePop != null) {
                        graphCodePop.dismiss();
                    }
                    ConfirmPop.showMessage(self.getSelf(), msg);
                    break;
                }
                case "303212": {
                    BasePopupView graphCodePop = self.graphCodePop;
                    if (graphCodePop != null) {
                        graphCodePop.dismiss();
                    }
                    // Here the ConfirmPop is built by hand so that ActionClickListener kind 1
                    // becomes its confirm listener, together with a new PopupInfo.
                    BaseActivity<RegLibActivityAppointInfoBinding> owner = self.getSelf();
                    ActionClickListener listener = new ActionClickListener(1);
                    PopupInfo options = new PopupInfo();
                    ConfirmPop pop = new ConfirmPop(owner);
                    pop.message = msg;
                    pop.confirmListener = listener;
                    pop.popupInfo = options;
                    pop.show();
                    break;
                }
                // Any other code, and a null code in the else branch below, just shows msg as a
                // toast.
                default:
                    ExtensionKt.showToast(self, msg);
                    break;
            }
        } else {
            ExtensionKt.showToast(self, msg);
        }

        return Unit.INSTANCE;
    }

    /**
     * Page 1 replaces the list and clears the no-more-data flag, so loading more works again after
     * a refresh; later pages append to the list.
     */
    private static Object invoke22(AppointOrderActivity self, List it) {
        if (self.pageNum == 1) {
            self.getBinding2().refreshLayout.setNoMoreData(false);
            self.getOrderAdapter().setList((Collection) it);
        } else {
            // An empty later page moves pageNum back by one, for example from 3 to 2, so it again
            // names the last page that had data. It then marks the end of data and returns before
            // the notice's visibility is recomputed.
            if (it.isEmpty()) {
                self.pageNum--;
                self.getBinding2().refreshLayout.finishLoadMoreWithNoMoreData();
                return Unit.INSTANCE;
            }
            self.getOrderAdapter().addData((Collection) it);
        }

        // noticeText is shown only when the adapter holds no items at all, counting earlier pages.
        ExtensionKt.setVisible(self.getBinding2().noticeText, self.getOrderAdapter().getData().isEmpty());
        return Unit.INSTANCE;
    }

    /**
     * A missing page list or missing content counts as an empty page, so the paging code below
     * never sees null.
     */
    private static Object invoke23(DoctorListActivity self, NewDocListRes it) {
        DocListRes pageList = it.getHxPageDoctorList();
        List list;
        if (pageList == null || (list = pageList.getContent()) == null) {
            list = EmptyList.INSTANCE;
        }

        if (self.pageNum == 1) {
            self.getBinding2().refreshLayout.setNoMoreData(false);
            self.getFilterAdapter().setList((Collection) list);
        } else {
            if (list.isEmpty()) {
                self.pageNum--;
                self.getBinding2().refreshLayout.finishLoadMoreWithNoMoreData();
                return Unit.INSTANCE;
            }
            self.getFilterAdapter().addData((Collection) list);
        }

        // bizJson is read only when the list is empty; while items exist, otherHint keeps whatever
        // visibility it had.
        boolean empty = self.getFilterAdapter().getData().isEmpty();
        if (empty) {
            // bizJson may carry a hint with a click action for the empty list
            String bizJson = it.getBizJson();
            // optString returns an empty string for a missing key, so the hint shows only when it
            // is non-empty and an "android" object exists. The hint is rendered as HTML, and a
            // click passes that object to ClickHandler kind 4.
            try {
                JSONObject obj = new JSONObject(bizJson);
                String hint = obj.optString("hint");
                JSONObject android = obj.optJSONObject("android");
                if (hint != null && hint.length() != 0 && android != null) {
                    TextView otherHint = self.getBinding2().otherHint;
                    ExtensionKt.setVisible(otherHint, true);
                    self.getBinding2().otherHint.setText(HtmlText.fromHtml(hint));
                    self.getBinding2().otherHint.setOnClickListener(new ClickHandler(self, 4, android));
                } else {
                    TextView otherHint = self.getBinding2().otherHint;
                    ExtensionKt.setVisible(otherHint, false);
                }
            } catch (Throwable e) {
                // Any failure, such as bizJson not being valid JSON, hides the hint instead of
                // throwing.
                ExtensionKt.setVisible(self.getBinding2().otherHint, false);
            }
        }

        // The empty layout's visibility follows the same emptiness check.
        LinearLayout emptyLayout = self.getBinding2().empty;
        ExtensionKt.setVisible(emptyLayout, empty);
        return Unit.INSTANCE;
    }

    /**
     * Sets rangeIndex to the first entry of interRangfaceIndex, or null when that list is empty,
     * and shows it as the subtitle.
     */
    private static Object invoke24(SpecDocListActivity self, DocListOptionRes it) {
        List<String> interRangfaceIndex = it.getInterRangfaceIndex();
        self.rangeIndex = CollectionsKt.firstOrNull(interRangfaceIndex);
        self.getBinding2().subtitleView.setText(self.rangeIndex);
        // The tabs come from the view model's current optionList, not from the argument; the first
        // selection type whose id is "area" supplies them.
        DocListOptionRes options = self.getViewModel().optionList.getValue();
        List<DocListOptionRes.Bean> areas = null;
        if (options != null) {
            List<DocListOptionRes.Bean> selectionTypes = options.getSelectionTreeRespVos();
            if (selectionTypes != null) {
                DocListOptionRes.Bean areaType = null;
                for (DocListOptionRes.Bean selectionType : selectionTypes) {
                    if ("area".equals(selectionType.getSelectionTypeId())) {
                        areaType = selectionType;
                        break;
                    }
                }
                if (areaType != null) {
                    areas = areaType.getSelectionTreeRespVos();
                }
            }
        }

        SpecTabLayout tabLayout = self.getBinding2().tabLayout;
        // With no areas the tab layout is hidden and areaId keeps its previous value.
        ExtensionKt.setVisible(tabLayout, !(areas == null || areas.isEmpty()));
        if (areas != null && !areas.isEmpty()) {
            DocListOptionRes.Bean firstArea = CollectionsKt.firstOrNull(areas);
            // areaId is set to the first area's bizIndex, matching selectedIndex 0 below.
            self.areaId = firstArea != null ? firstArea.getBizIndex() : null;
            SpecTabLayout layout = self.getBinding2().tabLayout;
            ArrayList<String> titleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(areas, 10));
            for (DocListOptionRes.Bean area : areas) {
                titleList.add(area.getSelTreeName());
            }
            String[] titleArray = titleList.toArray(new String[0]);
            String[] titles = Arrays.copyOf(titleArray, titleArray.length);

            // one equally wide tab per title, the first one shown bold
            layout.selectedIndex = 0;
            layout.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(layout.getContext());
            int verticalPadding = ExtensionKt.dp2px(layout, 15.0F);
            int count = titles.length;
            for (int index = 0; index < count; index++) {
                String title = titles[index];
                View tabView = inflater.inflate(2131558504, layout, false);
                // Width 0 with weight 1 splits the row evenly; for example, three areas each take
                // a third.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, -2);
                params.weight = 1.0F;
                layout.addView(tabView, params);
                // The tag holds the tab's position, and the layout itself is the click listener,
                // so each click reaches the layout with a view that carries its index.
                tabView.setTag(Integer.valueOf(index));
                tabView.setOnClickListener(layout);
                TextView titleView = (TextView) tabView.findViewById(2131363050);
                titleView.setPadding(titleView.getPaddingLeft(), verticalPadding, titleView.getPaddingRight(),
                        verticalPadding);
                titleView.setText(title);
                titleView.getPaint().setFakeBoldText(index == 0);
                titleView.setTextColor(Color.parseColor("#030303"));
            }
            // Tab selection is handed to ResultDispatcher2 kind 4 together with the area list.
            self.getBinding2().tabLayout.setOnTabSelectedListener(new ResultDispatcher2(self, 4, areas));
        }

        // Paging is reset on every call, whether or not tabs were built.
        SpecDocListActivity.resetPaging(self);
        return Unit.INSTANCE;
    }

    /**
     * Posts the card list unchanged to cardsLiveData.
     */
    private static Object invoke25(OnlineVm self, List it) {
        self.cardsLiveData.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Posts the card list unchanged to cardList.
     */
    private static Object invoke26(AppointInfoVm self, List it) {
        self.cardList.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Posts the whole doctor-list response; DoctorListActivity's handler, invoke23, takes that
     * type and does the paging.
     */
    private static Object invoke27(DoctorListVm self, NewDocListRes it) {
        self.newDocList.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Here the target is the LiveData itself, so this kind can feed a list into any
     * MutableLiveData.
     */
    private static Object invoke28(MutableLiveData self, List it) {
        self.postValue(it);
        return Unit.INSTANCE;
    }

    /**
     * Publishes the full option response, which invoke24 later reads from optionList, and
     * separately posts its date list to dateList.
     */
    private static Object invoke29(SpecDoctorListVm self, DocListOptionRes it) {
        self.optionList.postValue(it);
        self.dateList.postValue(it.getSelDateHaveNoRespVos());
        return Unit.INSTANCE;
    }
}
