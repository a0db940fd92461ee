/*
 * Bundles seventeen one-argument result callbacks behind Kotlin's Function1, each bound to a
 * receiver. The constructor stores a case index and the receiver, and invoke casts both the
 * receiver and the argument to the types that case expects. Most cases push a loaded result into
 * LiveData or a view: patient cards, home page data, unread message dots, chat text, menus, order
 * lists and payment state. A few decide first, such as opening a web page, starting a follow-up
 * request, or choosing between a toast and status text. Every case returns Unit.
 */
package app.hospital;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.dispatch4.MainPageCacheCoroutine;
import app.util3.ExtensionKt;
import app.vm.ActionDispatcher;

import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.common.MsgListRes;
import info.cd120.two.base.api.model.common.MsgReadRes;
import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.common.QueryConfigTextReq;
import info.cd120.two.base.api.model.medical.PaymentInfo;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.api.model.medical.order.OEOrderBean;
import info.cd120.two.base.api.model.netinquiry.SessionDetails;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.base.dialog.SelectPatientPop;
import info.cd120.two.databinding.ActivityChattingBinding;
import info.cd120.two.databinding.ActivityOeorderBinding;
import info.cd120.two.databinding.ActivitySpecialConsultBinding;
import info.cd120.two.databinding.FragmentMsgBinding;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.home.MsgFragment;
import info.cd120.two.ui.home.HospitalizeServiceActivity;
import info.cd120.two.ui.home.vm.MainVm;
import info.cd120.two.ui.msg.vm.MsgListVm;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.SpecialConsultActivity;
import info.cd120.two.ui.online.vm.ChatVm;
import info.cd120.two.ui.online.vm.InternetHisVm;
import info.cd120.two.ui.online.vm.OnlineNoticeVm;
import info.cd120.two.ui.online.vm.TeamListVm;
import info.cd120.two.ui.payment.OEOrderActivity;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.RefundActivity.RefundAdapter;
import info.cd120.two.ui.payment.vm.DrugOrderVm;
import info.cd120.two.ui.payment.vm.ModifyFetchWayVm;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;
import info.cd120.two.ui.payment.vm.PaymentVm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import kotlin.Pair;
import com.chad.library.adapter.base.BaseQuickAdapter;

// Each caseIndex is a separate one-argument callback; target is its receiver.
public final class ResultHandler implements Function1 {
    /**
     * Selects the branch in invoke; indices 0 to 15 have their own case, and any other value falls
     * to the payment list case.
     */
    public final int caseIndex;
    /**
     * Receiver of the callback; its runtime type must match the case, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ResultHandler(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        int caseIndex = this.caseIndex;
        // bool, num and obj are scratch values shared across cases: bool starts false and is set
        // only when a count is positive, while num and obj stay null unless a case fills them.
        boolean bool = false;
        Integer num = null;
        Object obj = null;
        Object target = this.target;
        switch (caseIndex) {
            // Case 0 refreshes the patient pop-up's card list and is skipped when the pop-up does
            // not exist.
            case 0:
                HospitalizeServiceActivity activity = (HospitalizeServiceActivity) target;
                List list = (List) arg;
                SelectPatientPop patientPop = activity.patientPop;
                if (patientPop != null) {
                    patientPop.refreshCards(list);
                }
                return Unit.INSTANCE;
            case 1:
                HomeFragment fragment = (HomeFragment) target;
                CardBean cardBean = (CardBean) arg;
                // checkNotNullParameter throws if the callback receives null, in each case that
                // calls it.
                Intrinsics.checkNotNullParameter(cardBean, "it");
                // autoPlay acts as a one-shot switch. When it is false, the card opens the smart
                // guide web page for that card id and autoPlay becomes true, so later cards are
                // only selected in the view model. For example, the first call opens
                // ...?cardId=<id> and the second call selects the card.
                if (fragment.autoPlay) {
                    fragment.getViewModel().selectCard(cardBean);
                } else {
                    int defaultFlag = WebActivity.DEFAULT_FLAG;
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    WebActivity.UrlLauncher.openPath(
                            requireContext, "patient/#/pages/guide/smart-guide-detail/index?cardId=" + cardBean.getCardId());
                    fragment.autoPlay = true;
                }
                return Unit.INSTANCE;
            case 2:
                MsgFragment fragment2 = (MsgFragment) target;
                MsgReadRes msgReadRes = (MsgReadRes) arg;
                // Case 2 scans the message models for the first MEDICAL_MSG entry; if none exists,
                // the unread count is 0 and the red dot is hidden.
                List<MsgReadRes.MsgModelBean> msgModels = msgReadRes.getMsgModels();
                Intrinsics.checkNotNullExpressionValue(msgModels, "getMsgModels(...)");
                Iterator iterator = msgModels.iterator();
                Object medicalModel;
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        // Intrinsics.areEqual is null-safe, so models with a null code are skipped
                        // without error.
                        if (Intrinsics.areEqual(((MsgReadRes.MsgModelBean) next).getModelCode(), "MEDICAL_MSG")) {
                            medicalModel = next;
                            break;
                        }
                    } else {
                        medicalModel = null;
                        break;
                    }
                }
                MsgReadRes.MsgModelBean medicalBean = (MsgReadRes.MsgModelBean) medicalModel;
                int unReadNums = medicalBean != null ? medicalBean.getUnReadNums() : 0;
                ShapedImageView shapedImageView = ((FragmentMsgBinding) fragment2.getBinding3()).medicalRed;
                Intrinsics.checkNotNullExpressionValue(shapedImageView, "medicalRed");
                ExtensionKt.setVisible(shapedImageView, unReadNums > 0);
                // The same first-match scan is repeated for NOTICE_MSG to drive the notice dot;
                // for example, unread counts of 3 and 0 show the medical dot and hide the notice
                // dot.
                List<MsgReadRes.MsgModelBean> msgModels2 = msgReadRes.getMsgModels();
                Intrinsics.checkNotNullExpressionValue(msgModels2, "getMsgModels(...)");
                Iterator iterator2 = msgModels2.iterator();
                Object noticeModel;
                while (true) {
                    if (iterator2.hasNext()) {
                        Object next2 = iterator2.next();
                        if (Intrinsics.areEqual(((MsgReadRes.MsgModelBean) next2).getModelCode(), "NOTICE_MSG")) {
                            noticeModel = next2;
                            break;
                        }
                    } else {
                        noticeModel = null;
                        break;
                    }
                }
                MsgReadRes.MsgModelBean noticeBean = (MsgReadRes.MsgModelBean) noticeModel;
                int unReadNums2 = noticeBean != null ? noticeBean.getUnReadNums() : 0;
                ShapedImageView shapedImageView2 = ((FragmentMsgBinding) fragment2.getBinding3()).noticeRed;
                Intrinsics.checkNotNullExpressionValue(shapedImageView2, "noticeRed");
                if (unReadNums2 > 0) {
                    bool = true;
                }
                ExtensionKt.setVisible(shapedImageView2, bool);
                return Unit.INSTANCE;
            case 3:
                MainVm mainVm = (MainVm) target;
                PageBean pageBean = (PageBean) arg;
                Intrinsics.checkNotNullParameter(pageBean, "it");
                PageBean.ResourceInfo resourceInfo = pageBean.getResourceInfo();
                // Page data is published and cached only when resource info exists and is flagged
                // as needing update; otherwise the result is dropped.
                if (resourceInfo != null && resourceInfo.isNeedUpdate()) {
                    // setValue must run on the main thread, unlike the postValue calls in other
                    // cases; the cache write runs in a coroutine launched on the view model.
                    mainVm.pageData.setValue(pageBean);
                    mainVm.launch(new MainPageCacheCoroutine(pageBean, null));
                }
                return Unit.INSTANCE;
            case 4:
                MsgListVm msgListVm = (MsgListVm) target;
                MsgListRes msgListRes = (MsgListRes) arg;
                Intrinsics.checkNotNullParameter(msgListRes, "it");
                // postValue is used, so this case may run off the main thread.
                msgListVm.msgList.postValue(msgListRes);
                return Unit.INSTANCE;
            case 5:
                ChattingActivity chattingActivity = (ChattingActivity) target;
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "it");
                int i = ChattingActivity.placeholderZero;
                // The status is read from the session live data at the moment the text arrives.
                SessionDetails value = ((ChatVm) chattingActivity.getViewModel()).sessionDetailEvent.getValue();
                if (value != null) {
                    num = value.getStatus();
                    obj = num;
                }
                // The text goes into the footer only when the session status is 1 or 2. A missing
                // session, a null status or any other status shows a toast that the consultation
                // has ended instead. obj holds the same status as num and serves as its null
                // check.
                if ((obj == null || num.intValue() != 1) && (obj == null || num.intValue() != 2)) {
                    ExtensionKt.showToast(chattingActivity, "当前问诊已结束，无法编辑");
                } else {
                    ((ActivityChattingBinding) chattingActivity.getBinding2()).footerView.setText(str);
                }
                return Unit.INSTANCE;
            case 6:
                SpecialConsultActivity specialConsultActivity = (SpecialConsultActivity) target;
                PageBean pageBean2 = (PageBean) arg;
                int i2 = SpecialConsultActivity.NO_FLAG;
                // Every module with code top_menu gets a new MenuAdapter over its menu list, or an
                // empty list when that is null, set on rootList; with several such modules the
                // last one wins.
                PageBean.ResourceInfo resourceInfo2 = pageBean2.getResourceInfo();
                if (!(resourceInfo2 == null)) {
                    List<PageBean.ResourceInfo.ModuleBean> moduleList = resourceInfo2.getModuleList();
                    if (!(moduleList == null)) {
                        for (PageBean.ResourceInfo.ModuleBean moduleBean : moduleList) {
                            if (Intrinsics.areEqual(moduleBean.getModuleCode(), "top_menu")) {
                                List menuInfoList = moduleBean.getMenuInfoList();
                                if (menuInfoList == null) {
                                    menuInfoList = EmptyList.INSTANCE;
                                }
                                SpecialConsultActivity.MenuAdapter menuAdapter = specialConsultActivity.new MenuAdapter(menuInfoList);
                                ((ActivitySpecialConsultBinding) specialConsultActivity.getBinding2()).rootList.setAdapter(menuAdapter);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 7:
                ChatVm chatVm = (ChatVm) target;
                String str2 = (String) arg;
                Intrinsics.checkNotNullParameter(str2, "it");
                chatVm.messageText.postValue(str2);
                return Unit.INSTANCE;
            case 8:
                InternetHisVm internetHisVm = (InternetHisVm) target;
                int intValue = ((Integer) arg).intValue();
                MutableLiveData mutableLiveData = internetHisVm.hasUnread;
                // Any positive unread count posts true; zero or a negative count posts false.
                if (intValue > 0) {
                    bool = true;
                }
                mutableLiveData.postValue(Boolean.valueOf(bool));
                return Unit.INSTANCE;
            case 9:
                OnlineNoticeVm onlineNoticeVm = (OnlineNoticeVm) target;
                ConfigTextBean configTextBean = (ConfigTextBean) arg;
                Intrinsics.checkNotNullParameter(configTextBean, "it");
                onlineNoticeVm.noticeTextData.postValue(configTextBean);
                return Unit.INSTANCE;
            case 10:
                TeamListVm teamListVm = (TeamListVm) target;
                List list2 = (List) arg;
                Intrinsics.checkNotNullParameter(list2, "it");
                // The view model's own list is cleared and refilled, and that same list instance
                // is posted, so observers hold the object that the next call clears again.
                teamListVm.teamItems.clear();
                ArrayList arrayList2 = teamListVm.teamItems;
                arrayList2.addAll(list2);
                teamListVm.teamItemsLive.postValue(arrayList2);
                return Unit.INSTANCE;
            case 11:
                OEOrderActivity orderActivity = (OEOrderActivity) target;
                OEOrderBean orderBean = (OEOrderBean) arg;
                int i3 = OEOrderActivity.DEFAULT_FLAG;
                // A fresh item adapter is built for each result and filled with the order items;
                // the root view is made visible only after the list is set.
                BaseQuickAdapter<OEOrderBean.ItemListBean, BaseViewHolder> itemAdapter = new OEOrderActivity.ItemAdapter(2131558714, null);
                itemAdapter.setList(orderBean.getItemList());
                ((ActivityOeorderBinding) orderActivity.getBinding2()).itemList.setAdapter(itemAdapter);
                View root = ((ActivityOeorderBinding) orderActivity.getBinding2()).getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                ExtensionKt.setVisible(root, true);
                return Unit.INSTANCE;
            case 12:
                RefundActivity refundActivity = (RefundActivity) target;
                List list3 = (List) arg;
                // Case 12 replaces the refund adapter's list; the adapter comes from a lazy
                // property and is created on first access.
                int i4 = RefundActivity.defaultPageType;
                ((RefundAdapter) refundActivity.refundAdapter.getValue()).setList(list3);
                return Unit.INSTANCE;
            case 13:
                DrugOrderVm drugOrderVm = (DrugOrderVm) target;
                DrugOrderBean drugOrderBean = (DrugOrderBean) arg;
                Intrinsics.checkNotNullParameter(drugOrderBean, "it");
                // On the first result only, payStatus is seeded from takeType parsed as an
                // integer, and the address is set. The parse gives null when takeType is absent or
                // not numeric, so "2" gives 2 and "x" gives null. firstLoad then stays false, so
                // later results do not overwrite these two values.
                if (drugOrderVm.firstLoad) {
                    MutableLiveData<Integer> mutableLiveData2 = drugOrderVm.payStatus;
                    String takeType = drugOrderBean.getTakeType();
                    if (takeType != null) {
                        num = StringsKt.toIntOrNull(takeType);
                    }
                    mutableLiveData2.setValue(num);
                    drugOrderVm.address.setValue(drugOrderBean.getUserAddressVo());
                    drugOrderVm.firstLoad = false;
                }
                drugOrderVm.drugOrder.postValue(drugOrderBean);
                // For express orders, tipText holds a pair whose first part is the notice text.
                if (drugOrderBean.isExpress()) {
                    MutableLiveData mutableLiveData3 = drugOrderVm.tipText;
                    Pair pair = (Pair) mutableLiveData3.getValue();
                    if (pair != null) {
                        obj = (ConfigTextBean) pair.getFirst();
                    }
                    // Query the express notice text only if it has not been loaded yet
                    if (obj == null) {
                        // ActionDispatcher(6, drugOrderVm) receives the response to a
                        // QueryConfigTextReq for the zxmz_express_notice key.
                        ActionDispatcher callback = new ActionDispatcher(6, drugOrderVm);
                        BaseViewModel.launchRequest(
                                drugOrderVm,
                                "ppclient/resource/text/query",
                                new Object[] {new QueryConfigTextReq("zxmz_express_notice")},
                                false,
                                false,
                                null,
                                callback,
                                60);
                    } else {
                        Boolean bool2 = Boolean.FALSE;
                        // Reposting the cached text as a new Pair with false updates observers
                        // without another request.
                        mutableLiveData3.postValue(new Pair<>(obj, bool2));
                    }
                }
                return Unit.INSTANCE;
            case 14:
                ModifyFetchWayVm modifyFetchWayVm = (ModifyFetchWayVm) target;
                ConfigTextBean configTextBean2 = (ConfigTextBean) arg;
                Intrinsics.checkNotNullParameter(configTextBean2, "it");
                // Case 14 mirrors case 9 but targets ModifyFetchWayVm's expressNotice.
                modifyFetchWayVm.expressNotice.postValue(configTextBean2);
                return Unit.INSTANCE;
            case 15:
                PaymentInfoVm paymentInfoVm = (PaymentInfoVm) target;
                BaseResponse baseResponse = (BaseResponse) arg;
                Intrinsics.checkNotNullParameter(baseResponse, "it");
                // A successful response must carry PaymentInfo, because checkNotNull throws
                // otherwise. Error code 91000001 puts the message into statusText, and any other
                // failure shows it as a toast.
                if (ExtensionKt.isSuccess(baseResponse)) {
                    PaymentInfo paymentInfo = (PaymentInfo) baseResponse.getData();
                    Intrinsics.checkNotNull(paymentInfo);
                    paymentInfoVm.updateStatus(true, paymentInfo);
                } else if (Intrinsics.areEqual(baseResponse.getErrCode(), "91000001")) {
                    paymentInfoVm.statusText.postValue(baseResponse.getMsg());
                } else {
                    String msg = baseResponse.getMsg();
                    Intrinsics.checkNotNullExpressionValue(msg, "getMsg(...)");
                    BaseViewModel.showToast(paymentInfoVm, msg);
                }
                return Unit.INSTANCE;
            // Any index above 15 or below 0 lands here and posts the payment list.
            default:
                PaymentVm paymentVm = (PaymentVm) target;
                List list4 = (List) arg;
                Intrinsics.checkNotNullParameter(list4, "it");
                paymentVm.allPayments.postValue(list4);
                return Unit.INSTANCE;
        }
    }
}
