/*
 * Routes a view click to one of many unrelated screen actions. The action is picked by an integer
 * code fixed at construction, and the object it works on is held as an untyped target. onClick
 * switches on the code and casts the target to the type that branch expects. The branch then opens
 * a screen, dismisses a popup, checks form input or starts a network request through a view model.
 * Codes 0 to 28 each have their own branch, and every other code falls to the chat-message resend
 * branch. Any Throwable raised inside a branch, checked or not, leaves onClick unchanged through
 * sneakyThrow.
 */
package app.callback;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lxj.xpopup.core.BasePopupView;

import app.base.BaseActivity;
import app.chat.binder.BaseMsgBinder;
import app.chat2.ChatDialogClickListener;
import app.chat2.ChatResultCallback;
import app.click.ShowNoticeCoroutine;
import info.cd120.utils.KeyboardUtils;
import app.coroutine.CoroutineLauncher;
import info.cd120.two.ui.home.MsgFragment;
import app.intent.IntentHelper;
import app.util.NavigationUtils;
import app.util3.AppConstants;
import app.util3.ExtensionKt;
import app.util3.PushRouter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.GuideActivity;
import info.cd120.two.MainActivity;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.model.card.PatientCardSyncReq;
import info.cd120.two.base.api.model.card.QueryCardExistReq;
import info.cd120.two.base.api.model.card.QueryDicReq;
import info.cd120.two.base.api.model.card.TobeAddListRes;
import info.cd120.two.base.api.model.common.MsgBean;
import info.cd120.two.base.api.model.common.UserEntity;
import info.cd120.two.base.api.model.inpatient.CreatePreOrderReq;
import info.cd120.two.base.api.model.inpatient.PrePayInfoRes;
import info.cd120.two.base.api.model.registration.AppointInfoRes;
import info.cd120.two.base.api.model.registration.AppointOrderInfoRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.base.dialog.GraphCodePop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.base.utils.UserServiceHelper;
import info.cd120.two.card.AddPatientActivity;
import info.cd120.two.card.AddPatientActivity.AddPatientAdapter;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.CardInfoActivity;
import info.cd120.two.card.ExistCardPop;
import info.cd120.two.card.ModifyContactPhoneActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.AddPatientVm;
import info.cd120.two.card.vm.BindCardVm;
import info.cd120.two.inpatient.databinding.InpatientLibActivityPrepaidBinding;
import info.cd120.two.inpatient.ui.PrepaidActivity;
import info.cd120.two.inpatient.vm.PrepaidVm;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.InputGuardianActivity;
import info.cd120.two.registration.doctor.OnlineFragment;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.two.registration.vm.AppointOrderInfoVm;
import info.cd120.two.registration.vm.GuardianVm;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.msg.MessageDetailsActivity;
import info.cd120.two.ui.msg.MsgListActivity;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.user.AboutUsActivity;
import info.cd120.two.user.LoginActivity;
import info.cd120.two.user.LogoffActivity;
import info.cd120.two.user.SecurityActivity;
import info.cd120.two.user.databinding.UserLibLogoffActivityBinding;
import info.cd120.two.user.dialog.ValidatePwdPop;
import info.cd120.two.utils.ChattingDelegate;
import info.cd120.two.view.MainDragContainer;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Holds no state beyond its two final fields, so one instance can stay set on a view and handle
 * any number of clicks.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * This code decides both which branch runs and which type target must have. A target of the
     * wrong type fails with ClassCastException on the first click, not at construction.
     */
    public final int action;
    /**
     * Kept as Object so one class can serve activities, fragments, popups, a view container and a
     * chat message. Nothing about it is checked until onClick casts it.
     */
    public final Object target;

    /**
     * Nothing is checked here: the pairing of action and target is only tested by the cast in
     * onClick.
     */
    public ClickDispatcher2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    public final void onClick(View view) {
        try {
            switch (this.action) {
                case 0:
                    // Opens the user agreement page in WebActivity, passing its address under the
                    // "url" extra.
                    AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
                    int aboutUsFlag = AboutUsActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(aboutUsActivity, "context");
                    Intent intent = new Intent(aboutUsActivity, WebActivity.class);
                    intent.addFlags(268435456);
                    intent.putExtra("url", "https://static.example/static/agreement/user_agreement.html");
                    aboutUsActivity.startActivity(intent);
                    return;
                case 1:
                    LoginActivity loginActivity = (LoginActivity) this.target;
                    int loginFlag = LoginActivity.DEFAULT_FLAG;
                    loginActivity.submitLogin();
                    return;
                case 2:
                    LogoffActivity logoffActivity = (LogoffActivity) this.target;
                    int logoffFlag = LogoffActivity.defaultFlag;
                    // Logoff only goes on once the agreement checkbox is ticked. Otherwise a toast
                    // asks the user to read and accept the agreement first, and nothing else
                    // happens.
                    if (!((UserLibLogoffActivityBinding) logoffActivity.getBinding2()).agreeCheckBox.isChecked()) {
                        ExtensionKt.showToast(logoffActivity, "未同意账户注销协议，请先仔细阅读并同意协议后再操作");
                        return;
                    } else {
                        // DispatchCallback kind 0 is invoked at once with a null argument, so the
                        // next logoff step runs within this click.
                        new DispatchCallback(0, logoffActivity).invoke(null);
                        return;
                    }
                case 3:
                    SecurityActivity securityActivity = (SecurityActivity) this.target;
                    int securityCode = SecurityActivity.DEFAULT_CODE;
                    ExtensionKt.startActivityFromActivity(securityActivity, LogoffActivity.class);
                    return;
                case 4:
                    GuideActivity guideActivity = (GuideActivity) this.target;
                    int guideStartIndex = GuideActivity.START_INDEX;
                    ExtensionKt.startActivityFromActivity(guideActivity, MainActivity.class);
                    return;
                case 5:
                    MainDragContainer container = (MainDragContainer) this.target;
                    // The listener is optional: with none set, the click is ignored. With one set,
                    // znpzButton must already be assigned, or an uninitialized-property exception
                    // is thrown and rethrown from onClick.
                    MainDragContainer.OnButtonClickListener onButtonClickListener = container.getButtonClickListener();
                    if (onButtonClickListener != null) {
                        FrameLayout frameLayout = container.znpzButton;
                        if (frameLayout != null) {
                            // The listener receives the button frame, not the view passed to
                            // onClick.
                            onButtonClickListener.onButtonClick(frameLayout);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("znpzButton");
                            throw null;
                        }
                    } else {
                        return;
                    }
                case 6:
                    GraphCodePop graphCodePop = (GraphCodePop) this.target;
                    int graphCodeFlag = GraphCodePop.DEFAULT_FLAG;
                    graphCodePop.dismiss();
                    return;
                case 7:
                    SelectPatientPop.PatientPop patientPop = (SelectPatientPop.PatientPop) this.target;
                    patientPop.dismiss();
                    return;
                case 8:
                    AddPatientActivity addPatientActivity = (AddPatientActivity) this.target;
                    // A selectedPosition of -1 means no row is chosen. The toast asks the user to
                    // pick a patient, and no request is sent.
                    if (addPatientActivity.selectedPosition == -1) {
                        ExtensionKt.showToast(addPatientActivity, "请选择就诊人");
                        return;
                    }
                    // The chosen row is read from the adapter's data by index, so selectedPosition
                    // must lie within the adapter's current list. For example, position 2 with a
                    // two-item list throws IndexOutOfBoundsException.
                    TobeAddListRes.Item item = (TobeAddListRes.Item) addPatientActivity.patientAdapter().getData().get(addPatientActivity.selectedPosition);
                    AddPatientVm viewModel = addPatientActivity.getViewModel();
                    Intrinsics.checkNotNullParameter(item, "item");
                    String patientOrganCode = null;
                    // The organ code comes from the last to-be-added list response held in the
                    // view model. If that response, its data or its organ info is absent, the sync
                    // request is still sent, with a null organ code.
                    BaseResponse<TobeAddListRes> value = viewModel.tobeAddListLiveData.getValue();
                    if (value != null) {
                        TobeAddListRes data = value.getData();
                        if (data != null) {
                            CardOrganBean organInfo = data.getOrganInfo();
                            if (organInfo != null) {
                                patientOrganCode = organInfo.getOrganCode();
                            }
                        }
                    }
                    String patientId = item.getPatientId();
                    // The whole answer goes on (rawResponse): CallbackHandler 16 posts it, and
                    // DispatchCallback 11 reads its errCode.
                    BaseViewModel.launchRequest$default(viewModel, "ppclient/cardservice/patientCardSync", new Object[]{new PatientCardSyncReq(patientOrganCode, patientId)}, false, true, null, new CallbackHandler(16, viewModel), 36);
                    return;
                case 9:
                    BindCardActivity bindCardActivity = (BindCardActivity) this.target;
                    int bindCardCode = BindCardActivity.requestCode;
                    BindCardVm viewModel2 = bindCardActivity.getViewModel();
                    CardOrganBean organ = bindCardActivity.getOrgan();
                    String organCode = organ != null ? organ.getOrganCode() : null;
                    LiveData credTypeLiveData = viewModel2.credTypeLiveData;
                    // Checks run in a fixed order and stop at the first failure with a single
                    // toast: name, then the number for the chosen bind type, then the
                    // insured-region choice for one organ code. For example, bind type 1 with no
                    // certificate type selected stops at the certificate-type toast, even when the
                    // number field is also blank.
                    String value2 = viewModel2.nameLiveData.getValue();
                    if (value2 == null || value2.length() == 0) {
                        BaseViewModel.showToast(viewModel2, "请输入姓名");
                        return;
                    }
                    String value3 = viewModel2.cardNoLiveData.getValue();
                    Object bindType = viewModel2.bindTypeLiveData.getValue();
                    // The bind type must be set, since a null value throws here. A value of 0
                    // takes the visit-card-number checks, and any other value takes the
                    // certificate type and number checks. The same cardNo field holds either
                    // number.
                    Intrinsics.checkNotNull(bindType);
                    int bindTypeValue = ((Number) bindType).intValue();
                    if (bindTypeValue == 0 && (value3 == null || value3.length() == 0)) {
                        BaseViewModel.showToast(viewModel2, "请输入就诊卡号");
                        return;
                    }
                    DicBean credType = (DicBean) credTypeLiveData.getValue();
                    if (bindTypeValue != 0 && credType == null) {
                        BaseViewModel.showToast(viewModel2, "请选择证件类型");
                        return;
                    }
                    if (bindTypeValue != 0 && (value3 == null || value3.length() == 0)) {
                        BaseViewModel.showToast(viewModel2, "请输入证件号码");
                        return;
                    }
                    Integer value4 = viewModel2.ybTypeLiveData.getValue();
                    // A ybType of -1 means no insured region is chosen. It is only required for
                    // the organ code HXFYMS, and a null value passes this check.
                    if (Intrinsics.areEqual(organCode, "HXFYMS") && value4 != null && value4.intValue() == -1) {
                        BaseViewModel.showToast(viewModel2, "请选择参保地");
                        return;
                    }
                    // Only for organ code HXD2 is the card looked up first through getcardbycred.
                    // ChatResultCallback is handed the view model and organ code for handling the
                    // answer.
                    if (Intrinsics.areEqual(organCode, "HXD2")) {
                        QueryCardExistReq queryCardExistReq;
                        if (bindTypeValue == 0) {
                            // Binding by card number uses the three-argument request without a
                            // certificate type. Binding by certificate adds the selected type's
                            // value as the second argument, which is null if the selection has
                            // since been cleared.
                            queryCardExistReq = new QueryCardExistReq(value3, organCode, value2);
                        } else {
                            DicBean selectedCredType = (DicBean) credTypeLiveData.getValue();
                            String credTypeCode = selectedCredType != null ? selectedCredType.getValue() : null;
                            queryCardExistReq = new QueryCardExistReq(value3, credTypeCode, organCode, value2);
                        }
                        BaseViewModel.launchRequest$default(viewModel2, "ppclient/cardservice/getcardbycred", new Object[]{queryCardExistReq}, false, false, null, new ChatResultCallback(viewModel2, organCode, 1), 60);
                        return;
                    } else {
                        // Every other organ code binds straight away, with all four later
                        // arguments null.
                        viewModel2.bindCard(organCode, null, null, null, null);
                        return;
                    }
                case 10:
                    BindCardActivity.AuthPop authPop = (BindCardActivity.AuthPop) this.target;
                    authPop.dismiss();
                    return;
                case 11:
                    CardInfoActivity cardInfoActivity = (CardInfoActivity) this.target;
                    int cardInfoCode = CardInfoActivity.DEFAULT_CODE;
                    Intent intent2 = new Intent(cardInfoActivity, ModifyContactPhoneActivity.class);
                    intent2.putExtra("cardId", cardInfoActivity.getCardNumber());
                    // The phone-change screen is started through resultLauncher, so its result
                    // goes to the callback registered with that launcher.
                    cardInfoActivity.resultLauncher.launch(intent2);
                    return;
                case 12:
                    ExistCardPop existCardPop = (ExistCardPop) this.target;
                    int existCardFlag = ExistCardPop.DEFAULT_FLAG;
                    existCardPop.dismiss();
                    return;
                case 13:
                    RegCardActivity regCardActivity = (RegCardActivity) this.target;
                    int regCardCode = RegCardActivity.DEFAULT_REQUEST_CODE;
                    // The notice coroutine runs in the activity's lifecycle scope, so it is
                    // cancelled if the activity is destroyed before it finishes.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(regCardActivity), null, new ShowNoticeCoroutine(regCardActivity, null), 3);
                    return;
                case 14:
                    RegCardActivity.DeliverRecordPop deliverRecordPop = (RegCardActivity.DeliverRecordPop) this.target;
                    deliverRecordPop.dismiss();
                    return;
                case 15:
                    PrepaidActivity prepaidActivity = (PrepaidActivity) this.target;
                    int prepaidFlag = PrepaidActivity.FLAG_DEFAULT;
                    // TextUtils.isEmpty is true for null or zero-length text. An empty amount only
                    // shows a toast asking the user to choose or enter a prepayment amount.
                    if (!TextUtils.isEmpty(((InpatientLibActivityPrepaidBinding) prepaidActivity.getBinding2()).inputEdit.getText())) {
                        CreatePreOrderReq createPreOrderReq = new CreatePreOrderReq();
                        // The card, user and admission fields each fall back to null when their
                        // source is missing, and the order request is still sent with those nulls.
                        CardBean card = prepaidActivity.getCard();
                        createPreOrderReq.setCardId(card != null ? card.getCardId() : null);
                        CardBean card2 = prepaidActivity.getCard();
                        createPreOrderReq.setOrganCode(card2 != null ? card2.getOrganCode() : null);
                        UserEntity currentUser = UserServiceHelper.INSTANCE.service.getCurrentUser();
                        createPreOrderReq.setUserId(currentUser != null ? currentUser.getUserId() : null);
                        PrePayInfoRes value5 = ((PrepaidVm) prepaidActivity.getViewModel()).prePayInfo.getValue();
                        createPreOrderReq.setAdmissionNo(value5 != null ? value5.getAdmId() : null);
                        PrePayInfoRes value6 = ((PrepaidVm) prepaidActivity.getViewModel()).prePayInfo.getValue();
                        createPreOrderReq.setInpatientDate(value6 != null ? value6.getAdmDate() : null);
                        // The amount is sent as the raw text of the input field, with no parsing
                        // or range check here.
                        createPreOrderReq.setDealMoney(((InpatientLibActivityPrepaidBinding) prepaidActivity.getBinding2()).inputEdit.getText().toString());
                        PrepaidVm prepaidVm = (PrepaidVm) prepaidActivity.getViewModel();
                        BaseViewModel.launchRequest$default(prepaidVm, "h2InHospitalPreMoney/createPrePayMoneyOrder", new Object[]{createPreOrderReq}, false, false, null, new CallbackDispatcher(20, prepaidVm), 60);
                        return;
                    }
                    ExtensionKt.showToast(prepaidActivity, "请选择或输入预缴金额");
                    return;
                case 16:
                    AppointInfoActivity appointInfoActivity = (AppointInfoActivity) this.target;
                    int appointInfoFlag = AppointInfoActivity.DEFAULT_FLAG;
                    // Any failure in this block, such as a null or non-numeric latitude or
                    // longitude ("abc" makes parseDouble throw), is caught below. In that case the
                    // click does nothing and no navigation popup appears.
                    try {
                        AppointInfoRes value7 = ((AppointInfoVm) appointInfoActivity.getViewModel()).appointInfo.getValue();
                        String organName = value7 != null ? value7.getOrganName() : null;
                        AppointInfoRes value8 = ((AppointInfoVm) appointInfoActivity.getViewModel()).appointInfo.getValue();
                        String address = value8 != null ? value8.getAddress() : null;
                        AppointInfoRes value9 = ((AppointInfoVm) appointInfoActivity.getViewModel()).appointInfo.getValue();
                        String latitude = value9 != null ? value9.getLatitude() : null;
                        // checkNotNull throws on a missing latitude, and the surrounding catch
                        // turns that into a silent return; the same holds for longitude below.
                        Intrinsics.checkNotNull(latitude);
                        double parseDouble = Double.parseDouble(latitude);
                        AppointInfoRes value10 = ((AppointInfoVm) appointInfoActivity.getViewModel()).appointInfo.getValue();
                        String longitude = value10 != null ? value10.getLongitude() : null;
                        Intrinsics.checkNotNull(longitude);
                        NavigationUtils.showNavigationPop(appointInfoActivity, organName, address, parseDouble, Double.parseDouble(longitude));
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                case 17:
                    AppointOrderActivity appointOrderActivity = (AppointOrderActivity) this.target;
                    int appointOrderTab = AppointOrderActivity.initialTab;
                    appointOrderActivity.expandTab(1);
                    return;
                case 18:
                    AppointOrderInfoActivity appointOrderInfoActivity = (AppointOrderInfoActivity) this.target;
                    int appointOrderInfoFlag = AppointOrderInfoActivity.NO_FLAG;
                    // The guidance page opens only when both the order info and its appointment
                    // record are loaded. Otherwise the click is ignored.
                    AppointOrderInfoRes value11 = ((AppointOrderInfoVm) appointOrderInfoActivity.getViewModel()).orderInfo.getValue();
                    if (value11 != null) {
                        AppointOrderInfoRes.AppointmentRecordBean appointmentRecord = value11.getAppointmentRecord();
                        if (appointmentRecord != null) {
                            Context self = appointOrderInfoActivity.getSelf();
                            StringBuilder urlBuilder = new StringBuilder();
                            // Query values follow in this order: pmiNo as userId, patient name,
                            // the card owner's userId, cardId, tenantId from the record's
                            // organCode, and admNumber from processBizKey.
                            urlBuilder.append("https://h5.example/patient/#/pages/basic/guidances/index?page=1&size=50&userId=");
                            int initialValue = AppConstants.INITIAL_VALUE;
                            urlBuilder.append(appointmentRecord.getPmiNo());
                            urlBuilder.append("&patientName=");
                            AppointOrderInfoRes value12 = ((AppointOrderInfoVm) appointOrderInfoActivity.getViewModel()).orderInfo.getValue();
                            AppointOrderInfoRes.CardBean cardVo;
                            String patientName;
                            // A missing order, card or name gives an empty patient name instead of
                            // an exception. The same empty fallback is used for userId and cardId
                            // below.
                            if (value12 == null || (cardVo = value12.getCardVo()) == null || (patientName = cardVo.getName()) == null) {
                                patientName = "";
                            }
                            // Only the patient name is URL-encoded, as UTF-8, turning any
                            // non-ASCII or reserved characters into percent escapes. The other
                            // values are appended raw, and StringBuilder writes a null pmiNo,
                            // organCode or processBizKey as the text "null".
                            urlBuilder.append(URLEncoder.encode(patientName, "utf-8"));
                            urlBuilder.append("&id=");
                            AppointOrderInfoRes value13 = ((AppointOrderInfoVm) appointOrderInfoActivity.getViewModel()).orderInfo.getValue();
                            AppointOrderInfoRes.CardBean cardVo1;
                            String userId;
                            if (value13 == null || (cardVo1 = value13.getCardVo()) == null || (userId = cardVo1.getUserId()) == null) {
                                userId = "";
                            }
                            urlBuilder.append(userId);
                            urlBuilder.append("&cardId=");
                            AppointOrderInfoRes value14 = ((AppointOrderInfoVm) appointOrderInfoActivity.getViewModel()).orderInfo.getValue();
                            String cardId = "";
                            if (value14 != null) {
                                AppointOrderInfoRes.CardBean cardVo2 = value14.getCardVo();
                                if (cardVo2 != null) {
                                    String cardVoCardId = cardVo2.getCardId();
                                    if (cardVoCardId != null) {
                                        cardId = cardVoCardId;
                                    }
                                }
                            }
                            urlBuilder.append(cardId);
                            urlBuilder.append("&tenantId=");
                            urlBuilder.append(appointmentRecord.getOrganCode());
                            urlBuilder.append("&admNumber=");
                            urlBuilder.append(appointmentRecord.getProcessBizKey());
                            String url = urlBuilder.toString();
                            Intrinsics.checkNotNullParameter(self, "context");
                            Intrinsics.checkNotNullParameter(url, "url");
                            Intent intent3 = new Intent(self, WebActivity.class);
                            intent3.addFlags(268435456);
                            intent3.putExtra("url", url);
                            self.startActivity(intent3);
                            return;
                        }
                        return;
                    }
                    return;
                case 19:
                    DoctorActivity.IntroPop introPop = (DoctorActivity.IntroPop) this.target;
                    introPop.dismiss();
                    return;
                case 20:
                    InputGuardianActivity inputGuardianActivity = (InputGuardianActivity) this.target;
                    int inputGuardianValue = InputGuardianActivity.DEFAULT_VALUE;
                    KeyboardUtils.hideSoftInput(inputGuardianActivity);
                    GuardianVm viewModel3 = inputGuardianActivity.getViewModel();
                    String value15 = (String) inputGuardianActivity.guardianType.getValue();
                    // A fresh LiveData is made on every click and handed to CallbackDispatcher
                    // kind 28 with the dictionary request. That request asks for dictionary type
                    // HZGX, filtered by the current guardian type.
                    MutableLiveData mutableLiveData = new MutableLiveData();
                    BaseViewModel.launchRequest$default(viewModel3, "ppclient/cardservice/dict/list", new Object[]{new QueryDicReq(false, "HZGX", value15, null)}, false, false, null, new CallbackDispatcher(28, mutableLiveData), 60);
                    CallbackHandler noticeRefreshLambda = new CallbackHandler(22, inputGuardianActivity);
                    // CallbackHandler kind 22 observes that LiveData with the activity as
                    // lifecycle owner, so the observer is dropped when the activity is destroyed.
                    // Each click adds its own LiveData and observer pair.
                    mutableLiveData.observe(inputGuardianActivity, noticeRefreshLambda::invoke);
                    return;
                case 21:
                    OnlineFragment.ServiceNoticePop serviceNoticePop = (OnlineFragment.ServiceNoticePop) this.target;
                    serviceNoticePop.dismiss();
                    return;
                case 22:
                    OutpatientCheckInActivity checkInActivity = (OutpatientCheckInActivity) this.target;
                    int checkInFilterId = OutpatientCheckInActivity.DEFAULT_FILTER_ID;
                    checkInActivity.showFilter(0);
                    return;
                case 23:
                    BaseActivity hospitalizeServiceActivity = (HospitalizeServiceActivity) this.target;
                    int hospitalizeMargin = HospitalizeServiceActivity.DEFAULT_MARGIN;
                    BaseActivity self2 = hospitalizeServiceActivity.getSelf();
                    // Same destination and modelCode extra as case 25, but the intent is built
                    // through IntentHelper from the activity's own context.
                    Intent msgListIntent = IntentHelper.newIntent(self2, "context", self2, MsgListActivity.class);
                    msgListIntent.putExtra("modelCode", "MEDICAL_MSG");
                    self2.startActivity(msgListIntent);
                    return;
                case 24:
                    HomeFragment homeFragment = (HomeFragment) this.target;
                    // The mall page opens only when the current user has a security password set.
                    // Without one, the click does nothing.
                    if (UserServiceHelper.INSTANCE.service.hasSecurityPassword()) {
                        int webFlag = WebActivity.DEFAULT_FLAG;
                        Context requireContext = homeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        WebActivity.UrlLauncher.openPath(requireContext, "patient#/pages/online-mall/home/index");
                        return;
                    }
                    return;
                case 25:
                    MsgFragment msgFragment = (MsgFragment) this.target;
                    int msgListZero = MsgListActivity.ZERO;
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached, and that exception is rethrown from onClick.
                    Context requireContext2 = msgFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    Intent msgIntent = new Intent(requireContext2, MsgListActivity.class);
                    msgIntent.putExtra("modelCode", "MEDICAL_MSG");
                    requireContext2.startActivity(msgIntent);
                    return;
                case 26:
                    MessageDetailsActivity messageDetailsActivity = (MessageDetailsActivity) this.target;
                    int messageDetailsZero = MessageDetailsActivity.ZERO;
                    MsgBean msgBean = messageDetailsActivity.getMsgBean();
                    // busiCode, actionType and extra are each null when no message is held, and
                    // the push router still receives them.
                    String busiCode = msgBean != null ? msgBean.getBusiCode() : null;
                    MsgBean msgBean2 = messageDetailsActivity.getMsgBean();
                    String actionType = msgBean2 != null ? msgBean2.getActionType() : null;
                    MsgBean msgBean3 = messageDetailsActivity.getMsgBean();
                    String extra = msgBean3 != null ? msgBean3.getExtra() : null;
                    Map map;
                    // A null or empty extra gives a null map. Otherwise extra is parsed as a JSON
                    // object string.
                    if (!(extra == null || extra.length() == 0)) {
                        map = new LinkedHashMap();
                        MsgBean msgBean4 = messageDetailsActivity.getMsgBean();
                        String extra2 = msgBean4 != null ? msgBean4.getExtra() : null;
                        Intrinsics.checkNotNull(extra2);
                        // Malformed JSON throws JSONException, a checked exception that leaves
                        // onClick unwrapped through sneakyThrow.
                        JSONObject jSONObject = new JSONObject(extra2);
                        Iterator keys = jSONObject.keys();
                        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                        while (keys.hasNext()) {
                            String str = (String) keys.next();
                            Intrinsics.checkNotNull(str);
                            // Every value is flattened to a string by optString, which defaults to
                            // empty, and the LinkedHashMap keeps keys in the iterator's order. For
                            // example, {"id":5,"ok":true} becomes id→"5" and ok→"true".
                            String optString = jSONObject.optString(str, "");
                            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                            map.put(str, optString);
                        }
                        Unit unit = Unit.INSTANCE;
                    } else {
                        map = null;
                    }
                    PushRouter.routeByPush(busiCode, actionType, map, null);
                    return;
                case 27:
                    ChattingActivity.TexuApplyPop texuApplyPop = (ChattingActivity.TexuApplyPop) this.target;
                    int texuApplyPlaceholder = ChattingActivity.TexuApplyPop.placeholderZero;
                    texuApplyPop.dismiss();
                    return;
                case 28:
                    TeamActivity teamActivity = (TeamActivity) this.target;
                    MutableLiveData<Boolean> mutableLiveData2 = teamActivity.introVisible;
                    Boolean value16 = mutableLiveData2.getValue();
                    // A null value counts as false, so the first click sets true. postValue hands
                    // the new value to the main thread rather than setting it at once.
                    mutableLiveData2.postValue(Boolean.valueOf(!(value16 != null ? value16.booleanValue() : false)));
                    return;
                default:
                    // Every action code outside 0 to 28 lands here and expects an IMMessage
                    // target.
                    IMMessage message = (IMMessage) this.target;
                    ChattingDelegate chattingDelegate = BaseMsgBinder.delegate;
                    // Nothing happens when no chatting delegate is set on BaseMsgBinder. With one,
                    // a centered dialog asks whether to resend the message, and
                    // ChatDialogClickListener kind 0 is given the delegate and the message.
                    if (chattingDelegate != null) {
                        AppCompatActivity delegateActivity = chattingDelegate.activity;
                        CommonCenterPop.BUILDER.show(delegateActivity, "是否重新发送该消息？", new ChatDialogClickListener(chattingDelegate, 0, message));
                        return;
                    }
                    return;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, so this throw is never reached; it only lets the catch
            // block end in a throw. Checked exceptions such as JSONException leave onClick as they
            // are, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (URL encoding, JSON parsing) unchanged from onClick.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes the cast to T do nothing at run time, so the very object caught is
        // thrown, with its original type and stack trace.
        throw (T) thrown;
    }
}
