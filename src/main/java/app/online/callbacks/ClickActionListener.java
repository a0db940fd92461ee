/*
 * Dispatches each tap by the classId given at construction. Each branch casts target to the single
 * type it expects, so pairing a classId with a target of another type fails with
 * ClassCastException only when the view is tapped. Depending on the branch, the tap finishes or
 * dismisses its owner, records an analytics event and shows a notice, starts another screen or
 * route, or sends a network request through the owner's view model. Nothing is kept between taps
 * beyond the two final fields.
 */
package app.online.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;

import info.cd120.two.base.api.model.common.CMDrugDetailRes;
import info.cd120.two.base.api.model.medical.order.AddressBean;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.api.model.medical.order.UpdateTakeTypeReq;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.CommonCenterPop;
import info.cd120.two.databinding.ActivityDrugOrderBinding;
import info.cd120.two.databinding.ActivityOnlineNoticeBinding;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.InternetHisActivity;
import info.cd120.two.ui.online.OnlineDocListActivity;
import info.cd120.two.ui.online.OnlineNoticeActivity;
import info.cd120.two.ui.online.RecentlyActivity;
import info.cd120.two.ui.online.TeamActivity;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.ModifyFetchWayActivity;
import info.cd120.two.ui.payment.NotPaidOrderHintPop;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.ShowReasonListJob;
import info.cd120.two.ui.payment.vm.ModifyFetchWayVm;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;

import app.base.BaseActivity;
import app.chat.binder.SpecialGuideBinder;
import app.dispatch4.ResultHandler;
import app.util3.AppConstants;
import app.util3.ExtensionKt;
import app.util3.PushRouter;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.os.BundleKt;

// Click listener shared by several screens; classId selects the action and target its owner.
public final class ClickActionListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    public ClickActionListener(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0: {
                Activity chattingActivity = (ChattingActivity) this.target;
                int i = ChattingActivity.CommentPop.placeholderZero;
                // Closes the chat screen. Case 4 below does the same for RecentlyActivity.
                chattingActivity.finish();
                return;
            }
            case 1: {
                InternetHisActivity internetHisActivity = (InternetHisActivity) this.target;
                int i2 = InternetHisActivity.placeholderZero;
                Context self = internetHisActivity.getSelf();
                String organCode = internetHisActivity.getOrganCode();
                // The event carries the organ code plus a tab code and display name. The pop-up
                // offers the mini program through MiniProgramLaunchListener, and its cancel button
                // has no listener.
                Map mapOf = MapsKt.mapOf(new Pair<>("organCode", organCode), new Pair<>("code", "tab_wdkf"), new Pair<>("name", "我的客服"));
                Intrinsics.checkNotNullParameter(self, "context");
                // The null check above throws before any event is sent if the screen's context is
                // null.
                MobclickAgent.onEvent(self.getApplicationContext(), "consult_home_v2", mapOf);
                CommonCenterPop.BUILDER.show(internetHisActivity.getSelf(), "App暂时不支持该功能，如需继续访问，请前往【示例服务平台】小程序。", "继续访问", new MiniProgramLaunchListener(), "取消", null, android.view.Gravity.CENTER);
                return;
            }
            case 2: {
                OnlineDocListActivity onlineDocListActivity = (OnlineDocListActivity) this.target;
                int i3 = OnlineDocListActivity.DEFAULT_INDEX;
                // Only collapses the doctor list's filter panel.
                onlineDocListActivity.collapseFilter();
                return;
            }
            case 3: {
                OnlineNoticeActivity onlineNoticeActivity = (OnlineNoticeActivity) this.target;
                int i4 = OnlineNoticeActivity.placeholderZero;
                // Moving on requires the agreement check box to be ticked; otherwise only a toast
                // asks the user to read and accept the notice.
                if (((ActivityOnlineNoticeBinding) onlineNoticeActivity.getBinding2()).agreeCheckBox.isChecked()) {
                    BaseActivity<ActivityOnlineNoticeBinding> self = onlineNoticeActivity.getSelf();
                    // The value of contentId is what gets passed as the organCode extra for
                    // InternetHisActivity.
                    String str2 = (String) onlineNoticeActivity.contentId.getValue();
                    Intent intent = new Intent(self, InternetHisActivity.class);
                    intent.putExtra("organCode", str2);
                    self.startActivity(intent);
                    return;
                }
                ExtensionKt.showToast(onlineNoticeActivity, "请阅读并同意《在线问诊就诊须知》");
                return;
            }
            case 4: {
                Activity recentlyActivity = (RecentlyActivity) this.target;
                int i6 = RecentlyActivity.placeholderZero;
                recentlyActivity.finish();
                return;
            }
            case 5: {
                TeamActivity teamActivity = (TeamActivity) this.target;
                int i7 = TeamActivity.DEFAULT_INDEX;
                // Routes to /main/hospital, passing the team id value under the organCode key.
                PushRouter.navigate(BundleKt.bundleOf(new Pair<>("organCode", (String) teamActivity.teamId.getValue())), "/main/hospital", 4);
                return;
            }
            case 6: {
                SpecialGuideBinder drugOrderBinder = (SpecialGuideBinder) this.target;
                // Does nothing when no listener is set. For a ChattingPopupHandler built with a
                // non-zero classId, the argument 1 selects its video extra-service branch.
                ChattingPopupHandler chattingPopupHandler = drugOrderBinder.getListener();
                if (chattingPopupHandler != null) {
                    chattingPopupHandler.invoke(1);
                }
                return;
            }
            case 7: {
                DrugOrderActivity drugOrderActivity = (DrugOrderActivity) this.target;
                int i8 = DrugOrderActivity.DEFAULT_FLAG;
                // Without a loaded order the tap is ignored. Missing doctor or patient info passes
                // a null organ code, card number or patient number to the refund screen.
                DrugOrderBean data = (DrugOrderBean) drugOrderActivity.getViewModel().drugOrder.getValue();
                if (data != null) {
                    int i9 = RefundActivity.DEFAULT_PAGE_TYPE;
                    BaseActivity<ActivityDrugOrderBinding> self = drugOrderActivity.getSelf();
                    String mainId = drugOrderActivity.getMainId();
                    DrugOrderBean.DoctorInfoVoBean doctorInfoVo = data.getDoctorInfoVo();
                    String organCode = doctorInfoVo != null ? doctorInfoVo.getOrganCode() : null;
                    DrugOrderBean.PatientInfoVoBean patientInfoVo = data.getPatientInfoVo();
                    String cardNo = patientInfoVo != null ? patientInfoVo.getCardNo() : null;
                    DrugOrderBean.PatientInfoVoBean patientInfoVo2 = data.getPatientInfoVo();
                    // The refund screen opens for the drug-payment order type, with the main id
                    // taken from the activity.
                    RefundActivity.Launcher.start(self, 0, null, mainId, "ONLINE_MEDICAL_DRUG_PAY_ORDER", organCode, cardNo,
                            patientInfoVo2 != null ? patientInfoVo2.getPapmiNo() : null, null);
                }
                return;
            }
            case 8: {
                ModifyFetchWayActivity modifyFetchWayActivity = (ModifyFetchWayActivity) this.target;
                int i10 = ModifyFetchWayActivity.DEFAULT_INDEX;
                ModifyFetchWayVm value = modifyFetchWayActivity.getViewModel();
                DrugOrderBean value2 = modifyFetchWayActivity.getOrderArg();
                // A null order or a null item status ends the tap with no request and no message.
                if (value2 != null) {
                    String itemStatus = value2.getItemStatus();
                    if (itemStatus != null) {
                        UpdateTakeTypeReq updateTakeTypeReq;
                        // Status "11" sets take type 2 with no address. Any other status sets take
                        // type 1 and needs the address chosen in the view model, showing a toast
                        // and stopping when none is set. Example: status "5" with no address shows
                        // the toast and sends nothing.
                        if (itemStatus.equals("11")) {
                            updateTakeTypeReq = new UpdateTakeTypeReq(value2.getMainId(), Integer.valueOf(2), "ordered", null);
                        } else {
                            AddressBean value3 = (AddressBean) value.addressView.getValue();
                            if (value3 == null) {
                                BaseViewModel.showToast(value, "请选择地址");
                                return;
                            }
                            updateTakeTypeReq = new UpdateTakeTypeReq(value2.getMainId(), Integer.valueOf(1), "ordered", value3);
                        }
                        // The result goes to ResultHandler with selector 12 on the same view
                        // model.
                        BaseViewModel.launchNetScope(value, "drug/updateDrugTakeType", new Object[]{updateTakeTypeReq}, false, false, null,
                                new ResultHandler(12, value), 60);
                    }
                }
                return;
            }
            case 9: {
                BasePopupView notPaidOrderHintPop = (NotPaidOrderHintPop) this.target;
                int i11 = NotPaidOrderHintPop.DEFAULT_STATE;
                // Closes the unpaid-order hint pop-up and does nothing further.
                notPaidOrderHintPop.dismiss();
                return;
            }
            case 10: {
                PaymentInfoActivity paymentInfoActivity = (PaymentInfoActivity) this.target;
                int i12 = PaymentInfoActivity.DEFAULT_TYPE;
                Context self2 = paymentInfoActivity.getSelf();
                // The page path carries the drug detail's main id as a query parameter. With no
                // detail loaded, StringBuilder appends the text "null" in its place.
                StringBuilder sb = new StringBuilder("patient#/pages/pay/homemade-choose-take-drug/index?mainId=");
                CMDrugDetailRes value4 = ((PaymentInfoVm) paymentInfoActivity.getViewModel()).drugDetail.getValue();
                String path = sb.append(value4 != null ? value4.getMainId() : null).toString();
                Intrinsics.checkNotNullParameter(self2, "context");
                Intrinsics.checkNotNullParameter(path, "path");
                Intent intent3 = new Intent(self2, WebActivity.class);
                intent3.addFlags(268435456);
                int i13 = AppConstants.INITIAL_VALUE;
                // The finished path is appended to a fixed web base and opened in WebActivity.
                intent3.putExtra("url", "https://h5.hospital.example/".concat(path));
                self2.startActivity(intent3);
                return;
            }
            default: {
                RefundActivity refundActivity = (RefundActivity) this.target;
                int i14 = RefundActivity.DEFAULT_PAGE_TYPE;
                // The reason list is shown from a coroutine in the activity's lifecycle scope, so
                // it is cancelled if the activity is destroyed first.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(refundActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowReasonListJob(refundActivity, null));
                return;
            }
        }
    }
}
