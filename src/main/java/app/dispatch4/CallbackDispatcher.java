/*
 * Routes one callback argument to one of fifteen handlers, chosen by the kind fixed at
 * construction, and applies it to the stored target. Kinds 0 to 13 each have their own case, and
 * every other value falls to the default branch. Most branches cast the argument, reject null,
 * then post it to a field of the target or hand it to a UI method. Case 1 also searches a
 * three-level department tree for a preselected id before showing children. Every branch returns
 * Unit.INSTANCE, so callers get no result beyond the side effects.
 */
package app.dispatch4;

import handlers.EventCallback;

import app.dispatch.ActionDispatcher;

import app.util3.ExtensionKt;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import app.base.BaseActivity;

import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.common.PayOrderInfo;
import info.cd120.two.base.api.model.medical.PaymentInfo;
import info.cd120.two.base.api.model.medical.order.OEOrderBean;
import info.cd120.two.base.api.model.netinquiry.DeptBean;
import info.cd120.two.base.api.model.netinquiry.OnlineDocListRes;
import info.cd120.two.base.api.model.netinquiry.VolunteerListRes;
import info.cd120.two.base.api.model.order.RefundDetails;
import info.cd120.two.base.api.model.order.RefundItem;
import info.cd120.two.base.api.model.search.SearchWholeRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.databinding.ActivityDrugOrderBinding;
import info.cd120.two.databinding.ActivityFastInquiryBinding;
import info.cd120.two.ui.home.vm.MineVm;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.vm.FastInquiryVm;
import info.cd120.two.ui.online.vm.MyFollowVm;
import info.cd120.two.ui.online.vm.PdfVm;
import info.cd120.two.ui.online.vm.VolunteerListVm;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.ExpressNoticePop;
import info.cd120.two.ui.payment.ModifyFetchWayActivity;
import info.cd120.two.ui.payment.PaymentListFragment;
import info.cd120.two.ui.payment.vm.DrugOrderVm;
import info.cd120.two.ui.payment.vm.OEOrderVm;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;
import info.cd120.two.ui.payment.vm.RefundVm;
import info.cd120.two.ui.queue.QueueQueryVm;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.search.DoctorTabFragment;

import app.search.adapter.SearchDoctorAdapter;

/**
 * One instance serves one callback site: kind and target are set once, and invoke reuses them on
 * every call.
 */
public final class CallbackDispatcher implements Function1 {

    /**
     * Selects the branch in invoke; any value other than 0 to 13 runs the default branch.
     */
    public final int kind;
    /**
     * Receiver of the handler; its runtime type must match the cast in the branch for kind, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        // Each branch first casts target and arg; a null arg passed to a branch that calls
        // checkNotNullParameter or checkNotNull throws before any state changes.
        switch (kind) {
            case 0: {
                MineVm self = (MineVm) target;
                PageBean it = (PageBean) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        final PageBean.ResourceInfo resourceInfo = it.getResourceInfo();
        // A page with no resource info is treated as needing no update.
        final boolean needUpdate = resourceInfo != null ? resourceInfo.isNeedUpdate() : false;
        // When no update is needed, pageData keeps its previous value and no task is launched.
        if (needUpdate) {
          // The page is stored in pageData before the task starts.
          self.getPageData().setValue(it);
          self.launch(new PageUpdateTask(it, null));
        }
                return Unit.INSTANCE;
            }
            case 1: {
                FastInquiryActivity self = (FastInquiryActivity) target;
                // The list may be null here; setList receives it as is, and the search below is
                // skipped for null or empty lists.
                List<DeptBean> res = (List<DeptBean>) arg;
                Lazy departmentId$delegate = self.departmentId;
                BaseQuickAdapter departAdapter = self.deptAdapter;
                departAdapter.setList(res);
                if (res != null && !res.isEmpty()) {
                    // first level defaults to 0, lower levels to -1 (nothing selected)
                    Integer[] position = new Integer[3];
                    for (int i = 0; i < 3; i++) {
                        // Yields {0, -1, -1}: the first top-level department is selected and
                        // nothing below it.
                        position[i] = i <= 0 ? 0 : -1;
                    }
                    String departmentId = (String) departmentId$delegate.getValue();
                    // With no department id, the defaults stand and showChildren(0, -1) runs.
                    if (departmentId != null && departmentId.length() != 0) {
                        int i2 = 0;
                        loop2:
                        for (Object element : res) {
                            int nextI = i2 + 1;
                            DeptBean it = (DeptBean) element;
                            List<DeptBean> subBeans = it.getChildren();
                            if (subBeans == null) {
                                subBeans = EmptyList.INSTANCE;
                            }
                            int j = 0;
                            for (Object element1 : subBeans) {
                                int nextJ = j + 1;
                                DeptBean it2 = (DeptBean) element1;
                                List<DeptBean> subBeans2 = it2.getChildren();
                                if (subBeans2 == null) {
                                    subBeans2 = EmptyList.INSTANCE;
                                }


                                // A second-level entry with children is searched one level deeper,
                                // and a childless one is compared directly.
                                if (!((Collection) subBeans2).isEmpty()) {
                                    int k = 0;



                                    for (Object element2 : subBeans2) {
                                        int nextK = k + 1;
                                        DeptBean it3 = (DeptBean) element2;
                                        if (Intrinsics.areEqual(it3.getDeptId(), (String) departmentId$delegate.getValue())) {
                                            position[0] = i2;
                                            position[1] = j;
                                            position[2] = k;
                                            // Stops all three loops at the first match, so a
                                            // duplicated id resolves to its earliest position.
                                            break loop2;
                                        }
                                        k = nextK;
                                    }
                                } else {
                                    String row = it2.getDeptId();
                                    // A leaf match at the second level leaves position[2] at -1.
                                    if (Intrinsics.areEqual(row, (String) departmentId$delegate.getValue())) {
                                        position[0] = i2;
                                        position[1] = j;
                                        break loop2;
                                    }
                                }
                                j = nextJ;
                            }
                            i2 = nextI;
                        }
                    }
                    // The second index is passed only when a third-level match set position[2].
                    // For example, a match at top 2, child 1, grandchild 4 calls showChildren(2,
                    // 1). A leaf match at top 1, child 3 calls showChildren(1, -1), and no match
                    // calls showChildren(0, -1).
                    self.showChildren(position[0], position[2] != -1 ? position[1] : -1);
                }
                ((ActivityFastInquiryBinding) self.getBinding2()).oneRecyclerView.setAdapter(departAdapter);
                return Unit.INSTANCE;
            }
            case 2: {
                FastInquiryVm self = (FastInquiryVm) target;
                List<DeptBean> it = (List<DeptBean>) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        self.deptList.postValue(it);
                return Unit.INSTANCE;
            }
            case 3: {
                MyFollowVm self = (MyFollowVm) target;
                OnlineDocListRes it = (OnlineDocListRes) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        self.getFollowDocList().postValue(it);
                return Unit.INSTANCE;
            }
            case 4: {
                PdfVm self = (PdfVm) target;
                Throwable it = (Throwable) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        // Error path: the loading indicator is hidden before the throwable's text is shown as a
        // toast.
        self.dismissLoading();
        BaseViewModel.showToast(self, it.toString());
                return Unit.INSTANCE;
            }
            case 5: {
                VolunteerListVm self = (VolunteerListVm) target;
                VolunteerListRes it = (VolunteerListRes) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        self.volunteerList.postValue(it);
                return Unit.INSTANCE;
            }
            case 6: {
                DrugOrderActivity self = (DrugOrderActivity) target;
                PayOrderInfo orderInfo = (PayOrderInfo) arg;
                ActivityResultLauncher<Intent> launcher = self.addressLauncher;
                BaseActivity<ActivityDrugOrderBinding> context = self.getSelf();
                // A null order throws here, before any intent is built.
                Intrinsics.checkNotNull(orderInfo);
                Intent intent = ActionDispatcher.createIntent(context, "context", context, PayActivity.class);
                // The order travels under "info", and "custom" is explicitly set to null.
                intent.putExtra("info", orderInfo);
                intent.putExtra("custom", (String) null);
                // With a registered launcher, the payment screen's result comes back to this
                // activity; without one, it is started with no result callback.
                if (launcher != null) {
                    launcher.launch(intent);
                } else {
                    context.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ModifyFetchWayActivity self = (ModifyFetchWayActivity) target;
                ConfigTextBean it = (ConfigTextBean) arg;
                final String textContent = it.getTextContent();
        // A null or empty notice text shows no popup.
        if ((!(textContent == null || textContent.length() == 0))) {
          ExtensionKt.showPopupWithCallback(new ExpressNoticePop(self.getSelf(), textContent, new EventCallback(1)));
        }
                return Unit.INSTANCE;
            }
            case 8: {
                PaymentListFragment self = (PaymentListFragment) target;
                List it = (List) arg;
        // A null list throws rather than clearing the displayed payments.
        Intrinsics.checkNotNull(it);
        self.updateList(it);
                return Unit.INSTANCE;
            }
            case 9: {
                DrugOrderVm self = (DrugOrderVm) target;
                BaseResponse it = (BaseResponse) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        PayOrderInfo payOrderInfo = (PayOrderInfo) it.getData();
        // A response without data leaves payOrderInfo untouched and shows a fixed error toast
        // instead.
        if (payOrderInfo != null) {
          self.payOrderInfo.postValue(payOrderInfo);
        } else {
          BaseViewModel.showToast(self, "数据异常");
        }
                return Unit.INSTANCE;
            }
            case 10: {
                OEOrderVm self = (OEOrderVm) target;
                OEOrderBean it = (OEOrderBean) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        self.order.postValue(it);
                return Unit.INSTANCE;
            }
            case 11: {
                PaymentInfoVm self = (PaymentInfoVm) target;
                PaymentInfo it = (PaymentInfo) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        // Status 0 is ignored; any other status is handed to handlePayment with false.
        if (it.getStatus() != 0) {
          self.handlePayment(false, it);
        }
                return Unit.INSTANCE;
            }
            case 12: {
                RefundVm self = (RefundVm) target;
                RefundDetails it = (RefundDetails) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        String organName = it.getOrganName();
        // A missing organ name is posted as an empty string, so observers never receive null.
        if (organName == null) {
          organName = "";
        }
        self.message.postValue(organName);
        self.refundDetails.postValue(it);
        List<RefundDetails.ApplyVo> list = it.getApplyVoList();
        // Only the first apply entry is used; a null or empty list leaves refundItems and
        // applyInfo at their previous values.
        RefundDetails.ApplyVo applyVo = list != null ? (RefundDetails.ApplyVo) CollectionsKt.firstOrNull(list) : null;
        if (applyVo != null) {
          List<RefundItem> data = applyVo.getItemVoList();
          // Missing items become an empty list, so observers get a list even when the entry has
          // none.
          if (data == null) {
            data = EmptyList.INSTANCE;
          }
          self.refundItems.postValue(data);
          self.applyInfo.postValue(applyVo);
        }
                return Unit.INSTANCE;
            }
            case 13: {
                QueueQueryVm self = (QueueQueryVm) target;
                List it = (List) arg;
                Intrinsics.checkNotNullParameter(it, "it");
        self.queueList.postValue(it);
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every unlisted kind; arg is not null-checked, so a null result
                // throws when getDoctorList is called.
                DoctorTabFragment self = (DoctorTabFragment) target;
                SearchWholeRes it = (SearchWholeRes) arg;
        self.doctorAdapter().setList((Collection) it.getDoctorList());
                return Unit.INSTANCE;
            }
        }
    }
}
