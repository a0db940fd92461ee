/*
 * Single Function1 whose invoke runs one of thirty callback paths chosen by kind: cases 0 to 28
 * plus a default. Each path casts both target and the incoming value to the types it expects. Most
 * paths take a network or lookup result and do one of three things: post it into a view model's
 * LiveData, update views of an activity or fragment, or start another activity. A kind must be
 * paired with a target of the matching class, otherwise the cast throws ClassCastException. Every
 * path returns Unit.INSTANCE except kind 18, which returns a String.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.tabs.TabLayout;

import app.base.BaseActivity;
import app.card.callback.ContactCountdownTimer;
import app.click.dispatch.ClickDispatcher;
import app.dispatch.ActionDispatcher;
import app.dispatch2.ConfirmDialogManager;
import app.dispatch2.ConfirmDialogManager.ConfirmDialogManagerHolder;
import app.expired.UserHelper;
import app.util3.ExtensionKt;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import info.cd120.utils.HtmlText;

import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardListBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.DicBean;
import info.cd120.two.base.api.model.common.CheckVersionRes;
import info.cd120.two.base.api.model.common.FaceInfoBean;
import info.cd120.two.base.api.model.common.GraphCodeRes;
import info.cd120.two.base.api.model.common.PayOrderInfo;
import info.cd120.two.base.api.model.common.ValidateRes;
import info.cd120.two.base.api.model.inpatient.DischargeDetailRes;
import info.cd120.two.base.api.model.inpatient.SettlementRes;
import info.cd120.two.base.api.model.registration.ConfirmAppointRes;
import info.cd120.two.base.api.model.registration.DocListRes;
import info.cd120.two.base.api.model.registration.NewDocListRes;
import info.cd120.two.base.api.model.registration.ScheduleRes;
import info.cd120.two.base.api.model.registration.SpecAppointBean;
import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.base.api.model.user.CheckCancelableRes;
import info.cd120.two.base.api.model.user.UnbindWxRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.base.utils.AppServiceHelper;
import info.cd120.two.card.AuditWayActivity;
import info.cd120.two.card.ModifyCardActivity;
import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.SyncActivity;
import info.cd120.two.card.vm.CardListVm;
import info.cd120.two.card.vm.ModifyContactVm;
import info.cd120.two.inpatient.ui.LeaveHospActivity;
import info.cd120.two.inpatient.vm.LeaveHospListVm;
import info.cd120.two.registration.AppointInfoActivity;
import info.cd120.two.registration.AppointInfoActivity.FaceVerifyCallback;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.DoctorActivity;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.GetNumberActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.databinding.RegLibActivityAppointInfoBinding;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.vm.AppointInfoVm;
import info.cd120.two.registration.vm.GetNumberVm;
import info.cd120.two.registration.vm.OrderVm;
import info.cd120.two.registration.vm.TreeVm;
import info.cd120.two.ui.checkin.OutpatientCheckInActivity;
import info.cd120.two.ui.checkin.OutpatientCheckInVm;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.home.vm.HospitalizeServiceVm;
import info.cd120.two.user.SecurityActivity;
import info.cd120.two.user.vm.LogoffVm;
import info.cd120.two.user.vm.SafeVerifyVm;
import info.cd120.two.user.vm.SettingVm;

import java.util.List;

import org.json.JSONObject;
import com.blankj.utilcode.util.PermissionUtils;

public final class DispatchLambda implements Function1 {

    /**
     * Selects the branch in invoke. Any value not listed falls through to the default, which
     * expects a HospitalizeServiceVm target.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. It is held as Object and cast inside each branch, so its
     * class must match the kind given at construction.
     */
    public final Object target;

    /**
     * @param target 回调所作用的对象
     * @param kind 选择要执行的回调分支
     */
    public DispatchLambda(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object it) {
        switch (kind) {
            case 0:
                final MutableState modifyPwdState = (MutableState) target;
                // Stores the argument unchanged as the Compose state's new value, whatever its
                // type, and readers of that state see the change.
                modifyPwdState.setValue(it);
                return Unit.INSTANCE;
            case 1:
                final SecurityActivity self = (SecurityActivity) target;
                UnbindWxRes res = (UnbindWxRes) it;
                // The unbind response is cast but never read. Reaching this branch is enough to
                // set the Wx binding to false.
                self.updateWxBinding(false);
                return Unit.INSTANCE;
            case 2:
                final LogoffVm logoffVm = (LogoffVm) target;
                CheckCancelableRes it1 = (CheckCancelableRes) it;
                BaseViewModel.showToast(logoffVm, "注销成功");
                // After the success toast the user is logged out and then redirected to login. The
                // cast response is not otherwise used.
                UserHelper.INSTANCE.logout2();
                UserHelper.redirectToLogin();
                return Unit.INSTANCE;
            case 3:
                final SafeVerifyVm safeVerifyVm = (SafeVerifyVm) target;
                GraphCodeRes it2 = (GraphCodeRes) it;
                // Uses postValue, so the graph code result can arrive on a background thread while
                // observers still receive it on the main thread.
                safeVerifyVm.graphCodeResult.postValue(it2);
                return Unit.INSTANCE;
            case 4:
                final SettingVm settingVm = (SettingVm) target;
                CheckVersionRes it3 = (CheckVersionRes) it;
                // Comparing against Boolean.TRUE treats a null needUpdate as "no update", so that
                // case shows the up-to-date toast.
                if (Intrinsics.areEqual(it3.getNeedUpdate(), Boolean.TRUE)) {
                    AppServiceHelper.INSTANCE.handleVersionCheck(it3);
                } else {
                    BaseViewModel.showToast(settingVm, "已是最新版本");
                }
                return Unit.INSTANCE;
            case 5:
                final ModifyCardActivity modifyCardActivity = (ModifyCardActivity) target;
                BaseResponse<Object> resp = (BaseResponse<Object>) it;
                // On success the edit screen returns RESULT_OK to its caller and closes. On
                // failure it stays open and shows the server message in a dialog.
                if (ExtensionKt.isSuccess(resp)) {
                    ExtensionKt.showToast(modifyCardActivity, "修改成功");
                    modifyCardActivity.setResult(Activity.RESULT_OK);
                    modifyCardActivity.finish();
                } else {
                    ConfirmPop.showMessage(modifyCardActivity.getSelf(), resp.getMsg());
                }
                return Unit.INSTANCE;
            case 6:
                final RegCardActivity regCardActivity = (RegCardActivity) target;
                Boolean aBoolean = (Boolean) it;
                BaseActivity<?> baseActivity = regCardActivity.getSelf();
                String value = regCardActivity.getViewModel().credNo.getValue();
                DicBean value1 = regCardActivity.getViewModel().getCredTypeDic().getValue();
                // The credential type is the dictionary entry's value, or null when no type has
                // been picked. The extra is added either way.
                String value2 = value1 == null ? null : value1.getValue();
                String value3 = regCardActivity.getViewModel().getPatientName().getValue();
                ActivityResultLauncher<Intent> launcher = regCardActivity.imagePickLauncher;
                Intrinsics.checkNotNullParameter(baseActivity, "context");
                Intrinsics.checkNotNullParameter(launcher, "launcher");
                Intent _intent = new Intent(baseActivity, AuditWayActivity.class);
                _intent.putExtra("credNo", value);
                _intent.putExtra("credType", value2);
                _intent.putExtra("name", value3);
                // Launched through imagePickLauncher, so AuditWayActivity's result returns to that
                // launcher's callback in the registration screen rather than through a plain
                // startActivity.
                launcher.launch(_intent);
                return Unit.INSTANCE;
            case 7:
                final SyncActivity.SyncOrganAdapter adapter = (SyncActivity.SyncOrganAdapter) target;
                List it4 = (List) it;
                adapter.setNewData(it4);
                return Unit.INSTANCE;
            case 8:
                final CardListVm cardListVm = (CardListVm) target;
                List list = (List) it;
                // Branches 7 and 8 only forward the organ list: 7 hands it straight to the sync
                // adapter, 8 posts it to the card list LiveData.
                cardListVm.organListLiveData.postValue(list);
                return Unit.INSTANCE;
            case 9:
                ModifyContactVm modifyContactVm = (ModifyContactVm) target;
                ValidateRes validateRes = (ValidateRes) it;
                modifyContactVm.validateResult = validateRes;
                BaseViewModel.showToast(modifyContactVm, "短信已发送，请注意查收");
                // Any running countdown is cancelled and dropped before a new one starts. After
                // repeated sends, only one timer is left driving this view model.
                CountDownTimer timer = modifyContactVm.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                modifyContactVm.countDownTimer = null;
                modifyContactVm.countDownTimer = new ContactCountdownTimer(modifyContactVm);
                modifyContactVm.countDownTimer.start();
                return Unit.INSTANCE;
            case 10:
                final LeaveHospActivity leaveHospActivity = (LeaveHospActivity) target;
                DischargeDetailRes detailRes = (DischargeDetailRes) it;
                // Copies discharge id, settlement amount and item list from the detail into the
                // activity's settlementReq, so that object reflects the latest detail.
                leaveHospActivity.settlementReq.setDischargeId(detailRes.getDischargeId());
                // 设置结算金额
                leaveHospActivity.settlementReq.setSettlementAmount(detailRes.getSettlementAmount());
                // 设置项目信息
                leaveHospActivity.settlementReq.setDrugDetailVOList(detailRes.getOrderItemDetailList());
                Integer settleStatus = detailRes.getSettleStatus();
                // 判断结算状态
                if (settleStatus != null && settleStatus == 0) {
                    leaveHospActivity.getBinding2().container.setVisibility(View.VISIBLE);
                }
                return Unit.INSTANCE;
            case 11:
                LeaveHospListVm leaveHospListVm = (LeaveHospListVm) target;
                SettlementRes res2 = (SettlementRes) it;
                PayOrderInfo orderInfo = new PayOrderInfo();
                // The settlement's arcDealSeq becomes the pay order's dealSeq. The other two
                // sequence fields are copied under the same names.
                orderInfo.setBizSysSeq(res2.getBizSysSeq());
                orderInfo.setMerchantSeq(res2.getMerchantSeq());
                orderInfo.setDealSeq(res2.getArcDealSeq());
                leaveHospListVm.payOrderInfo.postValue(orderInfo);
                return Unit.INSTANCE;
            case 12:
                final AppointInfoActivity appointInfoActivity = (AppointInfoActivity) target;
                FaceInfoBean it5 = (FaceInfoBean) it;
                BaseActivity<RegLibActivityAppointInfoBinding> activityContext = appointInfoActivity.getSelf();
                FaceVerifyCallback faceCallback = new FaceVerifyCallback(appointInfoActivity, it5);
                ConfirmDialogManager manager = ConfirmDialogManagerHolder.INSTANCE;
                // 仅在没有进行中的请求时发起
                manager.faceCheck(activityContext, it5, faceCallback::onVerifyResult);
                return Unit.INSTANCE;
            case 13:
                BaseActivity<?> baseActivity2 = (AppointOrderInfoActivity) target;
                BaseResponse<Object> resp1 = (BaseResponse<Object>) it;
                // On success the response data is treated as PayOrderInfo and sent to PayActivity
                // with a null custom extra. On failure a dialog shows the message, or 未知错误 when
                // the message is null.
                if (ExtensionKt.isSuccess(resp1)) {
                    BaseActivity<?> selfContext = baseActivity2.getSelf();
                    PayOrderInfo payInfo = (PayOrderInfo) resp1.getData();
                    Intent intent1 = ActionDispatcher.createIntent(selfContext, "context", selfContext, PayActivity.class);
                    intent1.putExtra("info", payInfo);
                    intent1.putExtra("custom", (String) null);
                    selfContext.startActivity(intent1);
                } else ConfirmPop.showMessage(baseActivity2.getSelf(), resp1.getMsg() == null ? "未知错误" : resp1.getMsg());
                return Unit.INSTANCE;
            case 14:
                final DoctorActivity self1 = (DoctorActivity) target;
                Integer integer = (Integer) it;
                // The emitted index selects the matching ViewPager page with smooth scrolling.
                self1.getBinding2().vp.setCurrentItem(integer, true);
                return Unit.INSTANCE;
            case 15:
                final DoctorListActivity self2 = (DoctorListActivity) target;
                Integer[] integers = (Integer[]) it;
                // Only the first array element is read. A value of -1 means nothing is selected,
                // and the tab colors are left unchanged.
                int index = integers[0];
                if (index != -1) {
                    TabLayout tablayout = self2.getBinding2().filterPopBinding.tabLayout;
                    int tabCount = tablayout.getTabCount();
                    for (int i = 0; i < tabCount; i++) {
                        TabLayout.Tab tab = tablayout.getTabAt(i);
                        View view = null;
                        // The tab's label is taken as the second child of its view; if that child
                        // is missing or not a TextView, the tab is skipped. Example with index 2
                        // and four tabs: tab 2 gets the first color resource and tabs 0, 1 and 3
                        // get the second.
                        if (tab != null && tab.view != null) view = tab.view.getChildAt(1);
                        TextView textView = view instanceof TextView ? (TextView) view : null;
                        if (textView != null) ExtensionKt.setTextColorRes(textView, i == index ? 2131099699 : 2131099698);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                final GetNumberActivity self3 = (GetNumberActivity) target;
                List<CardOrganBean> list1 = (List<CardOrganBean>) it;
                // 获取传入的机构
                if (self3.organCode.length() > 0) {
                    CardOrganBean defaultOrgan = null;
                    for (CardOrganBean element : list1) {
                        if (Intrinsics.areEqual(element.getOrganCode(), self3.organCode)) {
                            defaultOrgan = element;
                            break;
                        }
                    }
                    CardOrganBean cardOrganBean = defaultOrgan;
                    if (cardOrganBean != null) {
                        self3.currentOrgan = cardOrganBean;
                        self3.getBinding2().actionText.setText(cardOrganBean.getOrganName());
                    }
                }
                return Unit.INSTANCE;
            case 17:
                final SpecDocListActivity instance = (SpecDocListActivity) target;
                NewDocListRes newDocListRes = (NewDocListRes) it;
                DocListRes hxPageDoctorList = newDocListRes.getHxPageDoctorList();
                List pageContent = hxPageDoctorList == null ? null : hxPageDoctorList.getContent();
                // A missing page or missing content is replaced by an empty list, so the paging
                // logic below never sees null.
                List CONTENTS = pageContent != null ? pageContent : EmptyList.INSTANCE;
                // Page 1 is a refresh: it clears the no-more-data flag and replaces the list.
                // Later pages append, except an empty page, which rolls pageNum back and returns
                // early, skipping the empty-state update. For example, pageNum 3 with no results
                // becomes 2, matching the pages actually loaded.
                if (instance.pageNum == 1) {
                    instance.getBinding2().refreshLayout.setNoMoreData(false);
                    instance.getOptionAdapter().setNewData(CONTENTS);
                } else if (CONTENTS.isEmpty()) {
                    --instance.pageNum;
                    instance.getBinding2().refreshLayout.finishLoadMoreWithNoMoreData();
                    return Unit.INSTANCE;
                } else instance.getOptionAdapter().addData(CONTENTS);
                // Emptiness is judged on the adapter's whole data after the update, so a refresh
                // that returned nothing shows the empty state.
                boolean empty = instance.getOptionAdapter().getData().isEmpty();
                if (empty) {
                    try {
                        // The hint is shown only when bizJson parses and contains both a non-empty
                        // hint and an android object. That object is handed to the click
                        // dispatcher with kind 7 for taps. Any exception, such as from a null or
                        // malformed bizJson, hides the hint.
                        JSONObject _json = new JSONObject(newDocListRes.getBizJson());
                        String hint = _json.optString("hint");
                        JSONObject androidData = _json.optJSONObject("android");
                        if (hint == null || hint.length() == 0 || androidData == null) {
                            TextView otherHint = instance.getBinding2().titleView;
                            Intrinsics.checkNotNullExpressionValue(otherHint, "otherHint");
                            ExtensionKt.setVisible(otherHint, false);
                        } else {
                            TextView otherHint = instance.getBinding2().titleView;
                            Intrinsics.checkNotNullExpressionValue(otherHint, "otherHint");
                            ExtensionKt.setVisible(otherHint, true);
                            instance.getBinding2().titleView.setText(HtmlText.fromHtml(hint));
                            instance.getBinding2().titleView.setOnClickListener(new ClickDispatcher(instance, 7, androidData));
                        }
                    } catch (Throwable ignore) {
                        ExtensionKt.setVisible(instance.getBinding2().titleView, false);
                    }
                }
                LinearLayout container = instance.getBinding2().container;
                Intrinsics.checkNotNullExpressionValue(container, "empty");
                // The empty container follows emptiness in both directions, so it is hidden again
                // once data is present.
                ExtensionKt.setVisible(container, empty);
                return Unit.INSTANCE;
            case 18:
                // Maps one element to text when a collection is turned into a string. The
                // collection itself becomes "(this Collection)", so a collection that contains
                // itself does not recurse forever. Null becomes "null", and anything else uses
                // toString.
                return (it == target ? "(this Collection)" : (it == null ? "null" : it.toString()));
            case 19:
                final ScheduleFragment scheduleFragment = (ScheduleFragment) target;
                Pair<?, ?> pair = (Pair<?, ?>) it;
                // The pair carries the tapped schedule and its list. Both are passed to a
                // SchedulePop inner instance of this fragment, which is then shown.
                ExtensionKt.showPopupWithCallback(scheduleFragment. new SchedulePop((ScheduleRes.ScheduleRespVoBean.ScheduleBean) pair.getFirst(), (List) pair.getSecond()));
                return Unit.INSTANCE;
            case 20:
                final AppointInfoVm appointInfoVm = (AppointInfoVm) target;
                BaseResponse<ConfirmAppointRes> it7 = (BaseResponse<ConfirmAppointRes>) it;
                if (ExtensionKt.isSuccess(it7)) {
                    // On success the appointment id, or null when the data is absent, is posted to
                    // mobile. Only a failed response is posted to confirmResult.
                    appointInfoVm.mobile.postValue(it7.getData() == null ? null : ((ConfirmAppointRes) it7.getData()) .getAppointmentId());
                } else {
                    appointInfoVm.confirmResult.postValue((BaseResponse) it7);
                }
                return Unit.INSTANCE;
            case 21:
                // Branches 21, 22, 23 and 25 only post the result into their view model's
                // LiveData, so observers can receive it from any thread.
                final GetNumberVm getNumberVm = (GetNumberVm) target;
                List<CardOrganBean> it8 = (List<CardOrganBean>) it;
                getNumberVm.organList.postValue(it8);
                return Unit.INSTANCE;
            case 22:
                final OrderVm orderVm = (OrderVm) target;
                List<CardOrganBean> it9 = (List<CardOrganBean>) it;
                orderVm.organList.postValue(it9);
                return Unit.INSTANCE;
            case 23:
                final TreeVm treeVm = (TreeVm) target;
                TreeRes treeRes = (TreeRes) it;
                treeVm.treeInfo.postValue(treeRes);
                return Unit.INSTANCE;
            case 24:
                final OutpatientCheckInActivity outpatientCheckInActivity = (OutpatientCheckInActivity) target;
                List<CardOrganBean> it10 = (List<CardOrganBean>) it;
                // 获取传入的机构
                if (outpatientCheckInActivity.organCode != null && outpatientCheckInActivity.organCode.length() != 0) {
                    CardOrganBean defaultOrgan = null;
                    for (CardOrganBean element : it10) {
                        if (Intrinsics.areEqual(element.getOrganCode(), outpatientCheckInActivity.organCode)) {
                            defaultOrgan = element;
                            break;
                        }
                    }

                    CardOrganBean cardOrganBean = defaultOrgan;
                    if (cardOrganBean != null) {
                        outpatientCheckInActivity.selectedOrgan = cardOrganBean;
                        outpatientCheckInActivity.getBinding2().confirmButton.setText(cardOrganBean.getOrganName());
                    }
                }
                return Unit.INSTANCE;
            case 25:
                final OutpatientCheckInVm outpatientCheckInVm = (OutpatientCheckInVm) target;
                List<CardOrganBean> it12 = (List<CardOrganBean>) it;
                outpatientCheckInVm.organList.postValue(it12);
                return Unit.INSTANCE;
            case 26:
                final FuncDispatcher funcDispatcher = (FuncDispatcher) target;
                CardListBean cardListBean = (CardListBean) it;
                // 就诊人
                funcDispatcher.getPatientPop().show(cardListBean.getList());
                return Unit.INSTANCE;
            case 27:
                final HospitalizeServiceActivity hospitalizeServiceActivity = (HospitalizeServiceActivity) target;
                CardBean cardBean = (CardBean) it;
                // autoRefresh chooses the path. When it is set, the picked card goes to the view
                // model. Otherwise the card opens the smart-guide web page: card id 42 gives a
                // path ending in cardId=42. autoRefresh is then set, so later picks go to the view
                // model.
                if (hospitalizeServiceActivity.autoRefresh) {
                    hospitalizeServiceActivity.getViewModel().selectCard(cardBean);
                } else {
                    Context context1 = hospitalizeServiceActivity.getSelf();
                    String path = "patient/#/pages/guide/smart-guide-detail/index?cardId=" + cardBean.getCardId();
                    Intrinsics.checkNotNullParameter(context1, "context");
                    Intrinsics.checkNotNullParameter(path, "path");
                    Intent intent2 = new Intent(context1, WebActivity.class);
                    // NEW_TASK lets startActivity work even when the context is not an activity.
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.putExtra("url", "https://h5.hospital.example/".concat(path));
                    context1.startActivity(intent2);
                    hospitalizeServiceActivity.autoRefresh = true;
                }
                return Unit.INSTANCE;
            case 28:
                HomeFragment self4 = (HomeFragment) target;
                List<CardBean> cardBeans = (List<CardBean>) it;
                // 就诊人
                self4.getPatientPop().refreshCards(cardBeans);
                return Unit.INSTANCE;
            default:
                final HospitalizeServiceVm hospitalizeServiceVm = (HospitalizeServiceVm) target;
                // Handles every kind not listed above. A null argument throws here before anything
                // is posted. A SpecAppointBean is posted as is, and any other type clears
                // specAppoint to null.
                Intrinsics.checkNotNullParameter(it, "it");
                if (it instanceof SpecAppointBean) {
                    ((MutableLiveData) hospitalizeServiceVm.specAppoint).postValue(it);
                } else {
                    hospitalizeServiceVm.specAppoint.postValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
