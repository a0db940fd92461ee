/*
 * Routes a click to one of twelve actions on registration, online inquiry, chat, payment and
 * refund screens, chosen by the integer kind fixed at construction. The constructor stores a
 * target and a payload, and onClick casts both to the concrete types the chosen branch expects, so
 * each kind fixes which pair of types the creator must supply. Branches either start another
 * screen, show a popup, launch a network request through BaseViewModel.launchRequest, or hand a
 * value to a callback held by the target. Every branch ends with return, so no two actions ever
 * run for one click.
 */
package app.registration.ui;

import app.callback.DialogChoiceListener;
import app.callback.SwitchSupplier;
import app.chat.binder.DrugItem;
import app.chat.binder.RevokedBinder;
import app.base.BaseActivity;
import app.click.ConfirmDialogListener;
import androidx.core.os.BundleKt;
import app.online.callbacks.ChattingDetailsHandler;
import app.payment.ui.PaymentInfo2;
import app.registration.callbacks.InvolvedTeamAdapter;
import app.support.DialogClickAction;
import info.cd120.utils.ContextColors;
import app.text.DialogButtonBuilder;
import info.cd120.utils.HtmlText;
import app.util.NavigationUtils;
import app.util3.ExtensionKt;
import app.util3.PushRouter;
import app.vm.ActionDispatcher;
import info.cd120.two.base.api.model.card.QueryCardListReq;
import info.cd120.two.base.api.model.im.DrugMsg;
import info.cd120.two.base.api.model.im.RevokedMsg;
import info.cd120.two.base.api.model.netinquiry.InvolvedTeam;
import info.cd120.two.base.api.model.netinquiry.TeamData;
import info.cd120.two.base.api.model.netinquiry.VolunteerListRes;
import info.cd120.two.base.api.model.order.RefundItem;
import info.cd120.two.base.api.model.registration.GetNumberListRes;
import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.registration.DeptNoticeActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.GetNumberActivity;
import info.cd120.two.registration.databinding.RegLibTwPopBinding;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.vm.GetNumberVm;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.online.VolunteerListActivity;
import info.cd120.two.ui.online.vm.FastInquiryVm;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.payment.RefundActivity;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.view.View;

import java.util.Objects;

/**
 * 多个页面共用的点击监听：kind 决定执行哪一种操作，target 与 payload 为该操作所需的对象。
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 10 have their own case, and every other value,
     * negative ones included, runs the refund branch.
     */
    public final int kind;
    /**
     * Object the action works on; its runtime class must match the kind, for example a
     * DeptNoticeActivity for kind 0, or onClick throws ClassCastException.
     */
    public final Object target;
    /**
     * Extra argument for the action, cast per kind just like target; for kinds 2 and 7 the
     * activity or fragment sits here instead of in target.
     */
    public final Object payload;

    /**
     * All fields are final, so one instance always performs the same action on the same objects
     * for its whole life.
     */
    public ActionClickListener(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                DeptNoticeActivity activity = (DeptNoticeActivity) target;
                Ref.ObjectRef colName = (Ref.ObjectRef) payload;
                int i = DeptNoticeActivity.NO_FLAG;
                // The agreement box gates the whole action: while it is unchecked, only a toast
                // appears and nothing is launched.
                if (!activity.getBinding2().agreeCheckBox.isChecked()) {
                    Activity activity2 = activity;
                    ExtensionKt.showToast(activity2, "请阅读并了解此须知");
                } else {
                    // colName is a shared Ref holder, so this reads whatever the activity stored
                    // there before the click, not a value captured at construction.
                    String ct = (String) colName.element;
                    // A null or empty value falls back to the doctor list for this organ and
                    // department tree with no keyword; any other value goes to PushRouter as JSON.
                    if (ct == null || ct.length() == 0) {
                        BaseActivity act = activity.getSelf();
                        String dept = activity.getOrganCode();
                        TreeRes.Bean item = activity.getDeptTree();

                        int i2 = DoctorListActivity.DEFAULT_INDEX;
                        DoctorListActivity.Launcher.startWithKeyword(act, dept, item, null);
                    } else {
                        BaseActivity act = activity.getSelf();
                        String ct2 = (String) colName.element;
                        PushRouter.startActivityFromJson(act, ct2);
                    }
                }
                return;
            }
            case 1: {
                GetNumberActivity activity = (GetNumberActivity) target;
                GetNumberListRes.Bean it = (GetNumberListRes.Bean) payload;
                int i = GetNumberActivity.DEFAULT_VALUE;
                GetNumberVm vm = activity.getViewModel();
                // Throws NullPointerException before the request is built if the activity returns
                // no view model.
                Objects.requireNonNull(vm);
                Intrinsics.checkNotNullParameter(it, "bean");
                // Posts the bean as the only request argument; ResultDispatcher with mode 1
                // receives both the view model and the bean to handle the reply.
                BaseViewModel.launchRequest(vm, "publicClient/add-register/take", new Object[]{it}, false, false, null, new ResultDispatcher(vm, 1, it), 60);
                return;
            }
            case 2: {
                ScheduleFragment.AppointHintPop pop = (ScheduleFragment.AppointHintPop) target;
                ScheduleFragment fragment = (ScheduleFragment) payload;
                int i = ScheduleFragment.AppointHintPop.DEFAULT_ID;
                // The hint pop is dismissed first, so whichever dialog or booking step follows
                // replaces it on screen.
                pop.dismiss();
                String toolTipBox = pop.scheduleBean.getToolTipBox();
                // No tooltip text means no confirmation step, and booking goes straight through
                // onAppointClick.
                if (toolTipBox == null || toolTipBox.length() == 0) {
                    pop.onAppointClick();
                    return;
                }
                JSONObject json = null;
                String bizJson = pop.scheduleBean.getToolTipBoxBizJson();
                // A null or malformed biz string is not an error here; the catch leaves an empty
                // object, so optString gives an empty popType and the plain confirm dialog below
                // is used.
                try {
                    json = new JSONObject(bizJson);
                } catch (Throwable th) {
                    if (json == null) {
                        json = new JSONObject();
                    }
                }
                String type = json.optString("popType");
                // popType choose shows a two-button question with the title from the JSON and the
                // tooltip rendered as HTML for the body.
                if (Intrinsics.areEqual(type, "choose")) {
                    String title = json.optString("title");
                    String topMsg = json.optString("inconformity");
                    Context context = pop.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    CommonCenterPop pop2 = new CommonCenterPop(context);
                    Intrinsics.checkNotNull(title);
                    pop2.setTitle(title);
                    pop2.setMessage(HtmlText.fromHtml(toolTipBox));
                    pop2.setGravity(8388611);

                    // The 不符合 button is installed as the confirm button; its ConfirmDialogListener
                    // gets the fragment and the inconformity text from the JSON.
                    DialogButtonBuilder negativeBuilder = new DialogButtonBuilder();
                    negativeBuilder.setText("不符合");
                    negativeBuilder.textColor = ContextColors.getColor(pop.getContext(), 2131099698);
                    DialogButtonBuilder.Button negativeBtn = negativeBuilder.create();
                    Intrinsics.checkNotNullExpressionValue(negativeBtn, "create(...)");
                    ConfirmDialogListener confirmListener = new ConfirmDialogListener(fragment, topMsg);
                    pop2.setConfirmText(negativeBtn);
                    pop2.setConfirmListener(confirmListener);
                    // The 符合 button is installed as the cancel button; DialogClickAction with mode
                    // 2 receives the original hint pop.
                    DialogButtonBuilder trueBuilder = new DialogButtonBuilder();
                    trueBuilder.setText("符合");
                    trueBuilder.textColor = ContextColors.getColor(pop.getContext(), 2131099736);
                    DialogButtonBuilder.Button trueBtn = trueBuilder.create();
                    Intrinsics.checkNotNullExpressionValue(trueBtn, "create(...)");
                    DialogClickAction cancelListener = new DialogClickAction(2, pop);
                    pop2.setCancelText(trueBtn);
                    pop2.setCancelListener(cancelListener);
                    ExtensionKt.showPopupWithCallback(pop2);
                    return;
                } else if (Intrinsics.areEqual(type, "choose_force_agree")) {
                    Spanned spanned2 = HtmlText.fromHtml(toolTipBox);
                    Intrinsics.checkNotNullExpressionValue(spanned2, "fromHtml(...)");
                    SwitchSupplier agreeListener = new SwitchSupplier(16, pop);
                    ExtensionKt.showPopupWithCallback(fragment.new AgreePop(spanned2, agreeListener));
                    return;
                } else {
                    // Any other popType, including the empty one left by a parse failure, shows a
                    // single ConfirmPop whose confirm listener receives the hint pop.
                    Context context2 = pop.getContext();
                    ConfirmPop confirmPop = new ConfirmPop(context2);
                    confirmPop.message = HtmlText.fromHtml(toolTipBox);
                    confirmPop.confirmListener = new DialogChoiceListener(1, pop);
                    ExtensionKt.showPopupWithCallback(confirmPop);
                    return;
                }
            }
            case 3: {
                ScheduleFragment fragment = (ScheduleFragment) target;
                ScheduleFragment.OrganItem item = (ScheduleFragment.OrganItem) payload;

                // The try also covers requireContext, which throws once the fragment is detached,
                // so a click after detaching is dropped too.
                try {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    String hospitalName = item.organName;
                    String addr = item.address;

                    // 坐标缺失或解析失败时忽略本次点击
                    String latStr = item.latitude;
                    Intrinsics.checkNotNull(latStr);
                    double lat = Double.parseDouble(latStr);
                    String lngStr = item.longitude;
                    Intrinsics.checkNotNull(lngStr);
                    double lng = Double.parseDouble(lngStr);

                    NavigationUtils.showNavigationPop(context, hospitalName, addr, lat, lng);
                } catch (Throwable th) {
                }
                return;
            }
            case 4: {
                InvolvedTeamAdapter adapter = (InvolvedTeamAdapter) target;
                InvolvedTeam item = (InvolvedTeam) payload;
                // The adapter's groupKey is sent as organCode, so every team shown by one adapter
                // opens under the same organ.
                Pair<String, String> organCodePair = new Pair<>("organCode", adapter.groupKey);
                String teamId = item.getTeamId();
                Pair<String, String> teamIdPair = new Pair<>("teamId", teamId);
                Bundle marsParams2 = BundleKt.bundleOf(organCodePair, teamIdPair);

                String uri = "/main/team";
                PushRouter.navigate(marsParams2, uri, 4);
                return;
            }
            case 5: {
                FastInquiryActivity.BuyPop pop = (FastInquiryActivity.BuyPop) target;
                FastInquiryActivity ctx = (FastInquiryActivity) payload;
                RegLibTwPopBinding popBinding = pop.popBinding;
                // An unset popBinding throws UninitializedPropertyAccessException instead of being
                // skipped, so the pop must have bound its views before this click.
                if (popBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popBinding");
                    throw null;
                }
                // Unchecked consent keeps the pop open and only shows a toast.
                if (!popBinding.checkBox.isChecked()) {
                    ExtensionKt.showToast(ctx, "请阅读并同意《在线问诊就诊须知》");
                    return;
                } else {
                    // The pop is dismissed before the request starts, so the card list result
                    // arrives after it is gone.
                    pop.dismiss();
                    int i2 = FastInquiryActivity.DEFAULT_INDEX;
                    FastInquiryVm vm2 = ctx.getViewModel();
                    String orgId = ctx.getOrganCode();
                    Objects.requireNonNull(vm2);
                    // Requests the user's card list for the activity's organ code;
                    // ActionDispatcher with mode 0 receives the view model to handle the result.
                    BaseViewModel.launchRequest(vm2, "ppclient/cardservice/usercardList", new Object[]{new QueryCardListReq(orgId)}, false, false, null, new ActionDispatcher(0, vm2), 60);
                    return;
                }
            }
            case 6: {
                TeamActivity activity = (TeamActivity) target;
                TeamData.Member item = (TeamData.Member) payload;
                int i2 = DoctorActivity.DEFAULT_VALUE;
                int i3 = TeamActivity.DEFAULT_INDEX;
                BaseActivity act = activity.getSelf();
                String organCode = item.getOrganCode();
                String practitionerId = item.getPractitionerId();
                // Clicking the view with that one id opens the doctor page on tab 1, and any other
                // clickable view in the item opens tab 0.
                int tab = view.getId() == 2131362674 ? 1 : 0;
                // teamData may not be loaded yet; each read is null-checked, so a missing value
                // passes a null team id and service code instead of failing.
                TeamData value = activity.getViewModel().teamData.getValue();
                String teamId = value != null ? value.getTeamId() : null;
                TeamData value2 = activity.getViewModel().teamData.getValue();
                DoctorActivity.DoctorLauncher.start(act, organCode, practitionerId, tab, teamId, value2 != null ? value2.getServiceCode() : null, null, null, null);
                return;
            }
            case 7: {
                VolunteerListRes.Item item = (VolunteerListRes.Item) target;
                VolunteerListActivity activity = (VolunteerListActivity) payload;
                // Status picks the outcome: 0 toasts 暂未开始, 2 toasts 活动已结束, 1 opens the activity,
                // and null or any other value does nothing. For example, status 1 with channelType
                // "2" opens the redirect URL in the web page, while status 1 with channelType "1"
                // opens the online doctor list for the volunteer id.
                Integer status = item.getStatus();
                if (status == null || status.intValue() != 0) {
                    if (status == null || status.intValue() != 2) {
                        if (status != null && status.intValue() == 1) {
                            if (Intrinsics.areEqual(item.getChannelType(), "2")) {
                                int i2 = WebActivity.DEFAULT_FLAG;
                                int i3 = VolunteerListActivity.DEFAULT_FLAG;
                                BaseActivity act2 = activity.getSelf();
                                String redirectUrl = item.getRedirectUrl();
                                // A missing redirect URL is passed on as an empty string, not
                                // null.
                                if (redirectUrl == null) redirectUrl = "";
                                WebActivity.UrlLauncher.openUrl(act2, redirectUrl);
                            } else {
                                int i4 = OnlineDocListActivity.DEFAULT_INDEX;
                                int i5 = VolunteerListActivity.DEFAULT_FLAG;
                                BaseActivity act3 = activity.getSelf();
                                // organCode is read from the activity's holder at click time, so
                                // it reflects the latest value stored there.
                                String orgCode = (String) activity.organCode.getValue();
                                String volunteerId = item.getVolunteerId();
                                OnlineDocListActivity.ActivityLauncher.start(act3, orgCode, null, null, 2, "zxyz", volunteerId, 12);
                            }
                        }
                    } else {
                        Activity activity3 = activity;
                        ExtensionKt.showToast(activity3, "活动已结束");
                    }
                } else {
                    Activity activity2 = activity;
                    ExtensionKt.showToast(activity2, "暂未开始");
                }
                return;
            }
            case 8: {
                DrugItem helper = (DrugItem) target;
                DrugMsg custom = (DrugMsg) payload;
                ChattingDetailsHandler chattingDetailsHandler = helper.listener;
                // Without a listener on the item the click does nothing; otherwise the drug
                // message's mainId is passed on.
                if (chattingDetailsHandler != null) {
                    chattingDetailsHandler.invoke(custom.getMainId());
                }
                return;
            }
            case 9: {
                RevokedBinder binder = (RevokedBinder) target;
                RevokedMsg bean = (RevokedMsg) payload;
                Function1 function1 = binder.getOnTextClick();
                // The text is read only when a callback is set; a null text then throws
                // NullPointerException instead of reaching the callback.
                if (function1 != null) {
                    String text = bean.getText();
                    Intrinsics.checkNotNull(text);
                    function1.invoke(text);
                }
                return;
            }
            case 10: {
                PaymentActivity activity = (PaymentActivity) target;
                PaymentInfo2 item2 = (PaymentInfo2) payload;
                // The chosen filter is stored first so that refreshCurrentTab, called last,
                // reloads with it; the hint label and the hidden panel only change the display.
                activity.filterType = item2;
                activity.getBinding2().hintText.setText(item2.label);
                activity.hideFilter();
                PaymentActivity.refreshCurrentTab(activity);
                return;
            }
            default: {
                RefundActivity activity = (RefundActivity) target;
                RefundItem item3 = (RefundItem) payload;
                int i6 = RefundActivity.defaultPageType;
                // Shows the item's reject reason in a message pop over the refund page.
                ConfirmPop.showMessage(activity.getSelf(), item3.getRejectReason());
                return;
            }
        }
    }
}
