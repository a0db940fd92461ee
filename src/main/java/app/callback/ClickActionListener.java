/*
 * Routes a view click to one of many small actions chosen by the integer type given at
 * construction, with target holding the object that action works on. onClick casts target to the
 * class its branch expects, then opens another screen through an Intent or a route path, dismisses
 * a pop-up, changes view visibility, or hands work to a view model. Several branches read the
 * current LiveData value on the target's view model and show a toast instead of going on when that
 * value is missing. Network calls go through BaseViewModel.request, and a separate callback object
 * handles the reply.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseActivity;
import app.base.ItemPickerActivity;
import app.base.VmBindingActivity;
import app.chat.binder.BaseMsgBinder;
import app.click.ConfirmDialogListener;
import app.click.MedicalInsuranceType;
import app.click.dispatch.CardAdapter;
import app.core.AppUtils;
import app.model.CredType;
import app.picker.CascadePicker;
import app.registration.callbacks.TeamDocAdapter;
import com.blankj.utilcode.util.IntentUtils;
import info.cd120.utils.KeyboardUtils;
import app.util3.ExtensionKt;
import app.util3.PushRouter;
import info.cd120.im.db.entity.IMMessage;
import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.TobeAddListRes;
import info.cd120.two.base.api.model.common.GetFaceInfoReq;
import info.cd120.two.base.api.model.common.QueryGraphCodeReq;
import info.cd120.two.base.api.model.im.DrugMsg;
import info.cd120.two.base.api.model.im.PortraitSysMsg;
import info.cd120.two.base.api.model.medical.order.OEOrderBean;
import info.cd120.two.base.api.model.registration.AppointInfoRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.ScanActivity;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.base.dialog.VideoViewerPop;
import info.cd120.two.card.AddPatientActivity;
import info.cd120.two.card.BindCardActivity;
import info.cd120.two.card.CardInfoActivity;
import info.cd120.two.card.CardWayActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.databinding.CardLibActivityAddPatientBinding;
import info.cd120.two.card.databinding.CardLibActivityBindCardBinding;
import info.cd120.two.card.databinding.CardLibActivityCardInfoBinding;
import info.cd120.two.card.pop.RegCardErrorPop;
import info.cd120.two.card.vm.AddPatientVm;
import info.cd120.two.card.vm.CardInfoVm;
import info.cd120.two.card.vm.RegCardFormVm;
import info.cd120.two.databinding.ActivityReportBinding;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointInfoBinding;
import info.cd120.two.registration.doctor.AllCommentActivity;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.doctor.vm.CommentVm;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.ReportActivity;
import info.cd120.two.ui.online.SearchActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.online.pop.ChooseTakeTypePop;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.OEOrderActivity;
import info.cd120.two.ui.payment.vm.OEOrderVm;
import info.cd120.two.user.ChangePwdActivity;
import info.cd120.two.user.SafeVerifyActivity;
import info.cd120.two.user.SecurityActivity;
import info.cd120.two.user.vm.SafeVerifyVm;
import info.cd120.two.utils.ChattingDelegate;

import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import com.blankj.utilcode.util.Utils;
import kotlin.text.StringsKt;
import androidx.core.os.BundleKt;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.BasePickerView;

/**
 * Shared click listener: {@code type} selects the action and {@code target} is the object it acts on.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Branch selector for onClick. Values 0 to 28 each pick a dedicated action, and any other
     * value, including negatives, runs the default branch that opens the OE order guide page.
     */
    public final int type;
    /**
     * Object the chosen action works on. onClick casts it to the class its branch needs, so a type
     * paired with the wrong kind of object fails with ClassCastException on the first click.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so pairing type and target correctly is up to the
     * caller.
     */
    public ClickActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Loop counter used only by branch 9 when it collects insurance type labels.
        int index = 0;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    // Branch 0 dispatches again on the clicked view's id, so one listener instance
                    // serves several views of the same screen.
                    IdentityInfoActivity identityInfoActivity = (IdentityInfoActivity) target;
                    int id = view.getId();
                    // Two ids pass straight through with no action, and an id that matches none of
                    // the checks below also does nothing.
                    if (id != 2131362061 && id != 2131362303) {
                        if (id == 2131361929) {
                            ((TimePickerView) identityInfoActivity.datePicker.getValue()).show();
                        } else if (id == 2131362634) {
                            // Opens the item picker for the first credential choice. The current
                            // selection goes along under last_select_key and type_key 0 marks
                            // which list this is, and the result comes back to the host under
                            // firstRequestCode.
                            ComponentActivity activity = identityInfoActivity.getHostActivity();
                            CredType firstSelected = identityInfoActivity.firstSelected;
                            int requestCode = identityInfoActivity.firstRequestCode;
                            Intent intent = new Intent(activity, ItemPickerActivity.class);
                            intent.putExtra("last_select_key", firstSelected);
                            intent.putExtra("type_key", 0);
                            activity.startActivityForResult(intent, requestCode);
                        } else if (id == 2131362723) {
                            // Same as the first picker but with the second selection, type_key 1
                            // and secondRequestCode, so the host can tell the two results apart.
                            ComponentActivity activity = identityInfoActivity.getHostActivity();
                            CredType secondSelected = identityInfoActivity.secondSelected;
                            int requestCode = identityInfoActivity.secondRequestCode;
                            Intent intent = new Intent(activity, ItemPickerActivity.class);
                            intent.putExtra("last_select_key", secondSelected);
                            intent.putExtra("type_key", 1);
                            activity.startActivityForResult(intent, requestCode);
                        } else if (id == 2131361878) {
                            ((CascadePicker) identityInfoActivity.cascadePicker.getValue()).show();
                        }
                    }
                    return;
                }
            case 1:
                {
                    VmBindingActivity vmActivity = (SafeVerifyActivity) target;
                    // Asks the server for a new image code. The reply is handled by DispatchLambda
                    // 3 with the same view model, not here.
                    SafeVerifyVm vm = (SafeVerifyVm) vmActivity.getVm();
                    BaseViewModel.request(vm, "ppclient/msg/getImageCode", new Object[]{new QueryGraphCodeReq()}, false,
                            false, null, new DispatchLambda(3, vm), 60);
                    return;
                }
            case 2:
                {
                    SecurityActivity activity = (SecurityActivity) target;
                    ExtensionKt.startActivityFromActivity(activity, ChangePwdActivity.class);
                    return;
                }
            case 3:
                {
                    // The helper can return null, and then the click does nothing. The intent is
                    // started from the application context rather than from an activity.
                    Intent intent = IntentUtils.getInstallAppIntent((Uri) target);
                    if (intent != null) {
                        Utils.getApp().startActivity(intent);
                    }
                    return;
                }
            case 4:
                {
                    Activity activity = (ScanActivity) target;
                    activity.finish();
                    return;
                }
            case 5:
                {
                    CommonCenterPop commonCenterPop = (CommonCenterPop) target;
                    // When a confirm listener is set, the pop itself is passed as the
                    // DialogInterface with which = 1, and this branch does not dismiss it. Without
                    // a listener the click only closes the pop.
                    DialogInterface.OnClickListener onClickListener = commonCenterPop.confirmListener;
                    if (onClickListener != null) {
                        onClickListener.onClick(commonCenterPop, 1);
                    } else {
                        commonCenterPop.dismiss();
                    }
                    return;
                }
            case 6:
                {
                    BottomPopupView bottomPopupView = (SelectPatientPop.PatientPop) target;
                    bottomPopupView.dismiss();
                    return;
                }
            case 7:
                {
                    BasePopupView basePopupView = (VideoViewerPop) target;
                    basePopupView.dismiss();
                    return;
                }
            case 8:
                {
                    AddPatientActivity addPatientActivity = (AddPatientActivity) target;
                    BaseResponse<TobeAddListRes> response = ((AddPatientVm) addPatientActivity.getVm()).tobeAddListLiveData.getValue();
                    TobeAddListRes data;
                    CardOrganBean organInfo;
                    // Walks from response to data to organ info. A null at any step leaves
                    // organInfo null, and the user gets a fixed toast instead of the card way
                    // screen.
                    if (response != null && (data = response.getData()) != null) {
                        organInfo = data.getOrganInfo();
                    } else {
                        organInfo = null;
                    }
                    if (organInfo == null) {
                        ExtensionKt.showToast("\u6570\u636e\u5f02\u5e38");
                    } else {
                        BaseActivity<CardLibActivityAddPatientBinding> baseActivity = addPatientActivity.getHostActivity();
                        Intent intent = new Intent(baseActivity, CardWayActivity.class);
                        // The organ info travels as the organ extra so CardWayActivity can read
                        // it.
                        intent.putExtra("organ", organInfo);
                        baseActivity.startActivity(intent);
                    }
                    return;
                }
            case 9:
                {
                    BindCardActivity bindCardActivity = (BindCardActivity) target;
                    // Hides the soft keyboard first so it is not left open over the picker.
                    KeyboardUtils.hideSoftInput(bindCardActivity.getHostActivity());
                    // The options picker is built only on the first click and is then kept in
                    // pendingPhone, so later clicks reuse the same picker. The null check below
                    // also covers a null result from createOptionsPicker.
                    if (bindCardActivity.pendingPhone == null) {
                        BaseActivity<CardLibActivityBindCardBinding> baseActivity = bindCardActivity.getHostActivity();
                        MedicalInsuranceType[] values = MedicalInsuranceType.values();
                        int length = values.length;
                        // Collects one label per MedicalInsuranceType constant in declaration
                        // order, so the picker rows follow the enum order.
                        ArrayList arrayList = new ArrayList<>(length);
                        int count = values.length;
                        for (; index < count; index++) {
                            arrayList.add(values[index].getLabel());
                        }
                        // Selections from the picker go to EventRouter 8, with the bind card
                        // screen as its target.
                        bindCardActivity.pendingPhone = AppUtils.createOptionsPicker(baseActivity, "\u513f\u7ae5\u533b\u4fdd\u7c7b\u578b", arrayList, new EventRouter(8, bindCardActivity));
                    }
                    BasePickerView picker = bindCardActivity.pendingPhone;
                    if (picker != null) {
                        picker.show();
                    }
                    return;
                }
            case 10:
                {
                    CardInfoActivity cardInfoActivity = (CardInfoActivity) target;
                    CommonCenterPop.BUILDER builder = CommonCenterPop.BUILDER;
                    BaseActivity<CardLibActivityCardInfoBinding> baseActivity = cardInfoActivity.getHostActivity();
                    // The dialog text is a fixed prefix, then the card's remaining unbind count,
                    // then a fixed suffix. With a count of 5, the text is the prefix followed by 5
                    // and the suffix.
                    StringBuilder sb = new StringBuilder("\u89e3\u7ed1\u540e\u76f8\u5173\u5c31\u8bca\u3001\u4f4f\u9662\u3001\u7f34\u8d39\u8bb0\u5f55\u5c06\u4e0d\u518d\u76f8\u8bc6\uff0c\u5982\u679c\u6b64\u6301\u5361\u4eba\u5728\u5c31\u8bca\u3001\u7f34\u8d39\u3001\u4f4f\u9662\u3001\u54a8\u8be2\u3001\u9884\u7ea6\u7684\u6d41\u7a0b\u4e2d\uff0c\u89e3\u7ed1\u5c06\u5bfc\u81f4\u4e1a\u52a1\u65e0\u6cd5\u67e5\u770b\u4e0e\u4f7f\u7528\u3002\u89e3\u7ed1\u540e10\u5929\u8fd4\u56de\u53ef\u7ed1\u5361\u6570\u91cf\uff0c\u672c\u5361\u4e5f\u5c06\u572810\u5929\u540e\u624d\u53ef\u518d\u6b21\u7ed1\u5b9a\u3002\u6bcf\u4e00\u4e2a\u8d26\u6237\u4e00\u5e74\u4ec5\u652f\u630112\u6b21\u89e3\u7ed1\u3002\u60a8\u5f53\u524d\u8fd8\u6709\u3010");
                    CardBean cardBean = ((CardInfoVm) cardInfoActivity.getVm()).cardLiveData.getValue();
                    // If the card has not loaded, no dialog appears at all. Confirming the dialog
                    // goes to ConfirmDialogListener 0 with this screen.
                    if (cardBean != null) {
                        builder.showDialog(baseActivity, sb.append(cardBean.getLeftUnBindCount()).append("\u3011\u6b21\u3002").toString(),
                                new ConfirmDialogListener(cardInfoActivity, 0));
                    }
                    return;
                }
            case 11:
                {
                    VmBindingActivity vmActivity = (RegCardActivity) target;
                    // The state is a Pair whose second value is read as a String.
                    Pair state = ((RegCardFormVm) vmActivity.getVm()).stateLiveData.getValue();
                    String str;
                    if (state != null) {
                        str = (String) state.getSecond();
                    } else {
                        str = null;
                    }
                    // A non-empty second value is first forwarded unchanged to resultLiveData, and
                    // only then is stateLiveData reset to (TRUE, null), so resultLiveData
                    // observers receive the old state before it is cleared. When there is no text,
                    // resultLiveData gets (TRUE, null) directly and stateLiveData is left as it
                    // is.
                    if (str != null && str.length() != 0) {
                        ((RegCardFormVm) vmActivity.getVm()).resultLiveData.setValue(state);
                        MutableLiveData liveData = ((RegCardFormVm) vmActivity.getVm()).stateLiveData;
                        Boolean flag = Boolean.TRUE;
                        liveData.setValue(new Pair<>(flag, null));
                    } else {
                        MutableLiveData liveData = ((RegCardFormVm) vmActivity.getVm()).resultLiveData;
                        Boolean flag = Boolean.TRUE;
                        liveData.setValue(new Pair<>(flag, null));
                    }
                    return;
                }
            case 12:
                {
                    BasePopupView regCardErrorPop = (RegCardErrorPop) target;
                    regCardErrorPop.dismiss();
                    return;
                }
            case 13:
                {
                    AppointInfoActivity appointInfoActivity = (AppointInfoActivity) target;
                    // The checks run in order: agreement box ticked, a card chosen in the card
                    // adapter, then appointment info loaded. The first two failures stop with a
                    // toast, while missing appointment info ends the click with no message.
                    if (!((RegLibActivityAppointInfoBinding) appointInfoActivity.getBinding()).agreeCheck.isChecked()) {
                        ExtensionKt.toast(appointInfoActivity,
                                "\u8bf7\u5148\u9605\u8bfb\u5e76\u540c\u610f\u300a\u6302\u53f7\u987b\u77e5\u534f\u8bae\u300b");
                    } else {
                        CardBean cardBean = ((CardAdapter) appointInfoActivity.cardAdapter.getValue()).getCardBean();
                        if (cardBean == null) {
                            ExtensionKt.toast(appointInfoActivity, "\u8bf7\u9009\u62e9\u5c31\u8bca\u4eba");
                        } else {
                            AppointInfoRes appointInfo = ((AppointInfoVm) appointInfoActivity.getVm()).appointInfo.getValue();
                            if (appointInfo != null) {
                                String sureOrderVerify = appointInfo.getSureOrderVerify();
                                // sureOrderVerify decides what comes before placing the order.
                                // When it is null or empty, the order is placed at once with
                                // sureOrder(-1, null, null). identifyingCode requests an image
                                // code, handled by CallbackHandler 25, and any other value
                                // requests a face check sign, handled by DispatchCallback 27.
                                if (sureOrderVerify != null && sureOrderVerify.length() != 0) {
                                    if (sureOrderVerify.equals("identifyingCode")) {
                                        AppointInfoVm vm = appointInfoActivity.getVm();
                                        BaseViewModel.request(vm, "ppclient/msg/getImageCode",
                                                new Object[]{new QueryGraphCodeReq()}, false, false, null,
                                                new CallbackHandler(25, vm), 60);
                                    } else {
                                        AppointInfoVm vm = appointInfoActivity.getVm();
                                        String patientName = cardBean.getPatientName();
                                        // The patient name is trimmed before it is sent, and a
                                        // null name stays null rather than failing.
                                        String trimmedName = patientName != null ? StringsKt.trim(patientName).toString() : null;
                                        String credNo = cardBean.getCredNo();
                                        String credTypeCode = cardBean.getCredTypeCode();
                                        BaseViewModel.request(vm, "ppclient/real/getSign",
                                                new Object[]{new GetFaceInfoReq("APPOINTMENT", credNo, credTypeCode, trimmedName,
                                                "HW_FACE_CHECK")}, false, false, null, new DispatchCallback(27, vm), 60);
                                    }
                                } else {
                                    appointInfoActivity.sureOrder(-1, null, null);
                                }
                            }
                        }
                    }
                    return;
                }
            case 14:
                {
                    String organCode = ((AppointOrderActivity) target).organCode;
                    // organCode is checked the way a Kotlin lateinit property is. A null value
                    // raises UninitializedPropertyAccessException from the Intrinsics call, so the
                    // throw after it is never reached.
                    if (organCode == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("organCode");
                        throw null;
                    }
                    // Opens the number route with organCode as the only bundle entry.
                    PushRouter.navigate(BundleKt.bundleOf(new Pair<>("organCode", organCode)), "/registration/number", 4);
                    return;
                }
            case 15:
                {
                    BottomPopupView introPop = (DoctorActivity.IntroPop) target;
                    introPop.dismiss();
                    return;
                }
            case 16:
                {
                    DoctorListActivity doctorListActivity = (DoctorListActivity) target;
                    doctorListActivity.hideFilterPanel(true);
                    return;
                }
            case 17:
                {
                    AllCommentActivity allCommentActivity = (AllCommentActivity) target;
                    CommentVm commentVm = allCommentActivity.getCommentVm();
                    // Paging goes back to page 1 together with the switch to comment type 2, so
                    // the load starts from the first page of the new filter.
                    commentVm.pageIndex = 1;
                    commentVm.commentType = 2;
                    commentVm.loadComments();
                    return;
                }
            case 18:
                {
                    BasePopupView appointHintPop = (ScheduleFragment.AppointHintPop) target;
                    appointHintPop.dismiss();
                    return;
                }
            case 19:
                {
                    TeamDocAdapter teamDocAdapter = (TeamDocAdapter) target;
                    String groupKey = teamDocAdapter.groupKey;
                    // The adapter's groupKey is sent as organCode and its groupName as teamId to
                    // the team route.
                    Pair organPair = new Pair<>("organCode", groupKey);
                    String groupName = teamDocAdapter.groupName;
                    PushRouter.navigate(BundleKt.bundleOf(organPair, new Pair<>("teamId", groupName)), "/main/team", 4);
                    return;
                }
            case 20:
                {
                    BottomPopupView buyPop = (FastInquiryActivity.BuyPop) target;
                    buyPop.dismiss();
                    return;
                }
            case 21:
                {
                    InternetHisActivity internetHisActivity = (InternetHisActivity) target;
                    Context context = internetHisActivity.getHostActivity();
                    String organCode = internetHisActivity.getOrganCode();
                    Map map = MapsKt.mapOf(new Pair<>("organCode", organCode), new Pair<>("code", "top_search"),
                            new Pair<>("name", "\u641c\u7d22"));
                    // Logs a search click event tagged with the organ code before opening the
                    // search screen. The same organ code is then passed to SearchActivity as an
                    // extra.
                    MobclickAgent.onEvent(context.getApplicationContext(), "consult_home_v2", map);
                    Context searchContext = internetHisActivity.getHostActivity();
                    String searchOrganCode = internetHisActivity.getOrganCode();
                    Intent intent = new Intent(searchContext, SearchActivity.class);
                    intent.putExtra("organCode", searchOrganCode);
                    searchContext.startActivity(intent);
                    return;
                }
            case 22:
                {
                    BaseActivity reportActivity = (ReportActivity) target;
                    // Hides the report list and shows the content layout and title in its place.
                    RecyclerView recyclerView = ((ActivityReportBinding) reportActivity.getBinding()).reportList;
                    ExtensionKt.setVisible(recyclerView, false);
                    LinearLayout linearLayout = ((ActivityReportBinding) reportActivity.getBinding()).contentLayout;
                    ExtensionKt.setVisible(linearLayout, true);
                    TextView textView = ((ActivityReportBinding) reportActivity.getBinding()).titleText;
                    ExtensionKt.setVisible(textView, true);
                    return;
                }
            case 23:
                {
                    BottomPopupView introPop = (TeamActivity.IntroPop) target;
                    introPop.dismiss();
                    return;
                }
            case 24:
                {
                    IMMessage message = (IMMessage) target;
                    // The doctor page is reached through the static delegate on BaseMsgBinder. If
                    // either the delegate or its listener is null, the click does nothing.
                    ChattingDelegate chattingDelegate = BaseMsgBinder.delegate;
                    if (chattingDelegate != null) {
                        ChattingActivity.ChatMessageFormatter chatMessageFormatter = chattingDelegate.listener;
                        if (chatMessageFormatter != null) {
                            ChattingActivity chattingActivity = chatMessageFormatter.activity;
                            chattingActivity.openDoctorPage();
                        }
                    }
                    return;
                }
            case 25:
                {
                    DrugMsg drugMsg = (DrugMsg) target;
                    // Opens the drug order screen for the message's main id, using the clicked
                    // view's context.
                    DrugOrderActivity.Starter.start(view.getContext(), drugMsg.getMainId());
                    return;
                }
            case 26:
                {
                    PortraitSysMsg portraitSysMsg = (PortraitSysMsg) target;
                    // Follows the same path as branch 24: the static delegate, then its listener,
                    // then the chat screen's doctor page, with nothing happening if a link is
                    // null.
                    ChattingDelegate chattingDelegate = BaseMsgBinder.delegate;
                    if (chattingDelegate != null) {
                        IMMessage message = portraitSysMsg.getMessage();
                        ChattingActivity.ChatMessageFormatter chatMessageFormatter = chattingDelegate.listener;
                        if (chatMessageFormatter != null) {
                            ChattingActivity chattingActivity = chatMessageFormatter.activity;
                            chattingActivity.openDoctorPage();
                        }
                    }
                    return;
                }
            case 27:
                {
                    BottomPopupView chooseTakeTypePop = (ChooseTakeTypePop) target;
                    chooseTakeTypePop.dismiss();
                    return;
                }
            case 28:
                {
                    DrugOrderActivity drugOrderActivity = (DrugOrderActivity) target;
                    Context context = drugOrderActivity.getHostActivity();
                    // The web page path carries the order's main id and type=onlinedrug. It is
                    // joined to a fixed H5 base address and passed to WebActivity under the url
                    // extra.
                    String path = "patient/#/pages/pay/homemade-take-drug-detail/index?mainId=" + drugOrderActivity.getMainId()
                            + "&type=onlinedrug";
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.addFlags(268435456);
                    intent.putExtra("url", "https://h5.hospital.example/".concat(path));
                    context.startActivity(intent);
                    return;
                }
            default:
                {
                    OEOrderActivity oeOrderActivity = (OEOrderActivity) target;
                    Context context = oeOrderActivity.getHostActivity();
                    // Builds the guide detail path from the guideInfoId of the order currently
                    // held in the view model. The full address goes to WebActivity the same way as
                    // in branch 28.
                    StringBuilder sb = new StringBuilder("patient/#pages/guide/detail-old/index?type=1&guideInfoId=");
                    OEOrderBean oeOrder = ((OEOrderVm) oeOrderActivity.getVm()).oeOrder.getValue();
                    String path = sb.append(oeOrder != null ? oeOrder.getGuideInfoId() : null).toString();
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.addFlags(268435456);
                    intent.putExtra("url", "https://h5.hospital.example/".concat(path));
                    context.startActivity(intent);
                    return;
                }
        }
    }
}
