/*
 * Dispatches one View click to one of fifteen actions chosen by actionType: cases 0 to 13 plus a
 * default. target is cast to the owning screen, adapter, popup or config object, and payload to
 * the item acted on. Several branches switch the selected organ on a screen, update header texts
 * and then reload; cases 3 and the default also reset the selected card and request the user's
 * card list for that organ. Other branches open web pages, a WeChat mini program, a map navigation
 * popup or menu dispatch, launch coroutine jobs in a popup's lifecycle scope, start a card sync,
 * or push refund data into view models. Any value outside 0 to 13 reaches the queue-query branch,
 * so a wrong actionType shows up as ClassCastException on click.
 */
package app.click.dispatch;

import app.media.MediaAdapter;
import app.util.NavigationUtils;

import app.base.BaseActivity;

import app.recycler.NoticeRefreshLambda;
import app.recycler.ActionCallback;

import app.util3.PushRouter;
import app.util3.WechatLoginHelper;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import kotlin.collections.EmptyList;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.card.QueryCardListReq;
import info.cd120.two.base.api.model.card.SyncCardReq;
import info.cd120.two.base.api.model.card.SyncOragnBean;
import info.cd120.two.base.api.model.common.MenuBean;
import info.cd120.two.base.api.model.common.PageBean;
import info.cd120.two.base.api.model.media.MediaListRes;
import info.cd120.two.base.api.model.medical.AffairCfgRes;
import info.cd120.two.base.api.model.medical.order.DrugOrderBean;
import info.cd120.two.base.api.model.order.RefundDetails;
import info.cd120.two.base.api.model.order.RefundItem;
import info.cd120.two.base.api.model.registration.AppointOrderInfoRes;
import info.cd120.two.base.api.model.registration.ScheduleRes;
import info.cd120.two.base.api.model.registration.TreeRes;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.WebActivity;
import info.cd120.two.card.SyncActivity;
import info.cd120.two.card.vm.SyncVm;
import info.cd120.two.databinding.ActivityDrugOrderBinding;
import info.cd120.two.databinding.ActivityQueueQueryBinding;
import info.cd120.two.registration.AppointOrderActivity;
import info.cd120.two.registration.AppointOrderInfoActivity;
import info.cd120.two.registration.GetNumberActivity;
import info.cd120.two.registration.SpecDocListActivity;
import info.cd120.two.registration.TreeCascadeFragment;
import info.cd120.two.registration.databinding.RegLibActivityAppointOrderBinding;
import info.cd120.two.registration.databinding.RegLibActivityGetNumberBinding;
import info.cd120.two.registration.doctor.ScheduleFragment;
import info.cd120.two.registration.vm.OrderVm;
import info.cd120.two.ui.home.FuncDispatcher;
import info.cd120.two.ui.home.HomeFragment;
import info.cd120.two.ui.home.SpecItemAdapter;
import info.cd120.two.ui.online.ChattingActivity;
import info.cd120.two.ui.online.ChattingActivity.TexuApplyPop.TexuApplyJob;
import info.cd120.two.ui.payment.DrugOrderActivity;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.RefundVm;
import info.cd120.two.ui.queue.QueueQueryActivity;
import info.cd120.two.ui.queue.QueueQueryVm;

import java.util.List;

import app.handlers.CallbackHandler;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import com.chad.library.adapter.base.BaseQuickAdapter;

import adapter.FuncContext;

import app.coroutine.CoroutineLauncher;

import app.callback.ResultDispatcher2;

import app.dispatch4.CallbackDispatcher;

/**
 * Shared click listener: actionType selects which action runs, with target and payload as its inputs.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Action owner; its required class depends on actionType.
     */
    public final Object target;
    /**
     * Item the action works on; its required class depends on actionType.
     */
    public final Object payload;
    /**
     * Fixed at construction and read on every click to pick the branch.
     */
    public final int actionType;

    /**
     * No checks are made here; mismatched argument classes fail only when the view is clicked.
     */
    public ClickDispatcher(Object target, int actionType, Object payload) {
        this.actionType = actionType;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View it) {
        switch (actionType) {
            case 0:
                // Opens the content item's external link in WebActivity, using the adapter's
                // context.
                BaseQuickAdapter mediaAdapter = (MediaAdapter) this.target;
                MediaListRes.ContentBean contentBean = (MediaListRes.ContentBean) this.payload;
                int webFlag = WebActivity.DEFAULT_FLAG;
                Context mediaContext = mediaAdapter.getContext();
                String outChain = contentBean.getOutChain();
                // A null link throws here, so no page is opened.
                Intrinsics.checkNotNullExpressionValue(outChain, "getOutChain(...)");
                WebActivity.UrlLauncher.openUrl(mediaContext, outChain);
                return;
            case 1:
                NoticeRefreshLambda adapter = (NoticeRefreshLambda) this.target;
                ActionCallback holder = (ActionCallback) this.payload;
                // Without an item listener the click is ignored.
                if (adapter.listener != null) {
                    // Position relative to the adapter's leading items.
                    int position = holder.getAdapterPosition() - adapter.items.size();
                    NoticeRefreshLambda.ItemClickListener listener = adapter.listener;
                    Intrinsics.checkNotNull(listener);
                    // The clicked view is required to be non-null even though only the position is
                    // passed on.
                    Intrinsics.checkNotNullExpressionValue(it, "v");
                    // With adapter position 5 and 2 entries in items, the listener receives 3.
                    listener.onItemClick(position);
                    return;
                }
                return;
            case 2:
                SyncOragnBean item = (SyncOragnBean) this.target;
                SyncActivity syncActivity = (SyncActivity) this.payload;
                // Organs already marked as synced are ignored; only an unsynced organ triggers a
                // sync request.
                if (!item.isIsSync()) {
                    int syncRequestCode = SyncActivity.DEFAULT_REQUEST_CODE;
                    SyncVm vm = syncActivity.getVm();
                    String cardId = (String) syncActivity.cardIdLazy.getValue();
                    String organCode = item.getOrganCode();
                    Intrinsics.checkNotNullExpressionValue(organCode, "getOrganCode(...)");
                    // The card id comes from the activity's lazy value; a null id throws before
                    // the request is built.
                    Intrinsics.checkNotNullParameter(cardId, "cardId");
                    // Sends syncCard for this card and organ; the reply goes to ResultDispatcher2
                    // with code 3 and the card id.
                    BaseViewModel.launchRequest(vm, "ppclient/cardservice/syncCard", new Object[]{new SyncCardReq(cardId, organCode)}, false, false, null, new ResultDispatcher2(vm, 3, cardId), 60);
                    return;
                }
                return;
            case 3:
                AppointOrderActivity appointActivity = (AppointOrderActivity) this.target;
                CardOrganBean appointOrgan = (CardOrganBean) this.payload;
                // The chosen organ replaces the selection, the selected card is reset to the
                // delegate's value, and both header texts are refreshed before the reload.
                appointActivity.selectedOrgan = appointOrgan;
                String selectedOrganCode = appointOrgan.getOrganCode();
                appointActivity.organCode = selectedOrganCode;
                RegLibActivityAppointOrderBinding appointBinding = (RegLibActivityAppointOrderBinding) appointActivity.getBinding();
                appointBinding.tvType0.setText(appointOrgan.getOrganName());
                appointActivity.selectedCard = (CardBean) appointActivity.getCardDelegate().getValue();
                String patientName = appointActivity.selectedCard.getPatientName();
                RegLibActivityAppointOrderBinding appointPatientBinding = (RegLibActivityAppointOrderBinding) appointActivity.getBinding();
                appointPatientBinding.tvType1.setText(patientName);
                OrderVm orderVm = appointActivity.getOrderVm();
                String appointOrganCode = appointActivity.organCode;
                // A null organ code throws UninitializedPropertyAccessException, so no request,
                // collapse or reload happens.
                if (appointOrganCode == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("organCode");
                    throw null;
                }
                orderVm.getClass();
                // Requests the user's card list for the new organ; the reply goes to
                // CallbackHandler with code 0 and the order view model.
                BaseViewModel.launchRequest(orderVm, "ppclient/cardservice/usercardList", new Object[]{new QueryCardListReq(appointOrganCode)}, false, false, null, new CallbackHandler(0, orderVm), 60);
                appointActivity.collapseDropdown();
                // The dropdown is collapsed before the first page is reloaded.
                appointActivity.reloadFirstPage();
                return;
            case 4:
                AffairCfgRes affairCfg = (AffairCfgRes) this.target;
                AppointOrderInfoRes res = (AppointOrderInfoRes) this.payload;
                int infoFlag = AppointOrderInfoActivity.NO_FLAG;
                // Builds a WeChat mini program launch from the affair config: userName from the
                // config, path from the config path plus the department id.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = affairCfg.getUserName();
                StringBuilder sb = new StringBuilder();
                sb.append(affairCfg.getPath());
                sb.append("&hisName=");
                AppointOrderInfoRes.AppointmentRecordBean appointmentRecord = res.getAppointmentRecord();
                // With path "p?a=1" and department "D1" the result is "p?a=1&hisName=D1"; without
                // an appointment record the text "null" is appended.
                sb.append(appointmentRecord != null ? appointmentRecord.getDeptId() : null);
                req.path = sb.toString();
                req.miniprogramType = 0;
                // The request goes through the shared WeChat API object.
                WechatLoginHelper.getWxApi().sendReq(req);
                return;
            case 5:
                // Selecting a tree node is handled entirely by the fragment's companion.
                TreeCascadeFragment.Companion.onBeanSelected((TreeCascadeFragment) this.target, (TreeRes.Bean) this.payload);
                return;
            case 6:
                GetNumberActivity numberActivity = (GetNumberActivity) this.target;
                CardOrganBean numberOrgan = (CardOrganBean) this.payload;
                // Unlike case 3 this branch keeps the current card and sends no card-list request;
                // it updates the organ, the header text, hides the panel and refreshes the number
                // list.
                numberActivity.currentOrgan = numberOrgan;
                numberActivity.organCode = numberOrgan.getOrganCode();
                ((RegLibActivityGetNumberBinding) numberActivity.getBinding()).actionText.setText(numberOrgan.getOrganName());
                numberActivity.hidePanel();
                numberActivity.refreshNumberList();
                return;
            case 7:
                SpecDocListActivity specDocActivity = (SpecDocListActivity) this.target;
                JSONObject json = (JSONObject) this.payload;
                int specDocFlag = SpecDocListActivity.ZERO_VALUE;
                // The JSON payload is passed as a string for PushRouter to start the matching
                // screen from this activity.
                PushRouter.startActivityFromJson(specDocActivity.getSelf(), json.toString());
                return;
            case 8:
                BaseQuickAdapter organAdapter = (ScheduleFragment.OtherOrganAdapter) this.target;
                ScheduleRes.OtherOrganBean otherOrgan = (ScheduleRes.OtherOrganBean) this.payload;
                // Any failure in this block is swallowed: a null or non-numeric latitude or
                // longitude, for example "abc", throws, is caught, and no navigation popup
                // appears.
                try {
                    Context context = organAdapter.getContext();
                    String visitPlaces = otherOrgan.getVisitPlaces();
                    String address = otherOrgan.getAddress();
                    String latitude = otherOrgan.getLatitude();
                    Intrinsics.checkNotNull(latitude);
                    double parseDouble = Double.parseDouble(latitude);
                    String longitude = otherOrgan.getLongitude();
                    Intrinsics.checkNotNull(longitude);
                    NavigationUtils.showNavigationPop(context, visitPlaces, address, parseDouble, Double.parseDouble(longitude));
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 9:
                HomeFragment homeFragment = (HomeFragment) this.target;
                PageBean.ResourceInfo.ModuleBean.BannerBean banner = (PageBean.ResourceInfo.ModuleBean.BannerBean) this.payload;
                int homeFlags = FuncDispatcher.DEFAULT_FLAGS;
                Context requireContext = homeFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // Dispatches the home banner with source tag "public_home", no organ code and no
                // menu item.
                FuncDispatcher.Launcher.dispatchMenuItem(requireContext, null, null, banner, "public_home", 6);
                return;
            case 10:
                FuncContext funcContext = (SpecItemAdapter) this.target;
                MenuBean menu = (MenuBean) this.payload;
                int menuFlags = FuncDispatcher.DEFAULT_FLAGS;
                Context menuContext = funcContext.mContext;
                Intrinsics.checkNotNullExpressionValue(menuContext, "mContext");
                // Dispatches the tapped menu item with the adapter's context and the same
                // "public_home" source tag.
                FuncDispatcher.Launcher.dispatchMenuItem(menuContext, null, menu, null, "public_home", 10);
                return;
            case 11:
                ChattingActivity.TexuApplyPop applyPop = (ChattingActivity.TexuApplyPop) this.target;
                ChattingActivity chattingActivity = (ChattingActivity) this.payload;
                int applyPopFlag = ChattingActivity.TexuApplyPop.placeholderZero;
                // Runs TexuApplyJob with the chat screen and the popup in the popup's own
                // lifecycle scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(applyPop), null, new TexuApplyJob(chattingActivity, applyPop, null), 3);
                return;
            case 12:
                DrugOrderActivity.NoticeTakeTypePop takeTypePop = (DrugOrderActivity.NoticeTakeTypePop) this.target;
                DrugOrderActivity drugOrderActivity = (DrugOrderActivity) this.payload;
                // The notice popup is closed before the take-drug page opens.
                takeTypePop.dismiss();
                int drugWebFlag = WebActivity.DEFAULT_FLAG;
                int drugOrderFlag = DrugOrderActivity.DEFAULT_FLAG;
                BaseActivity<ActivityDrugOrderBinding> drugSelf = drugOrderActivity.getSelf();
                StringBuilder pathBuilder = new StringBuilder();
                pathBuilder.append("patient/#/pages/pay/homemade-choose-take-drug/index?type=onlinedrug&mainId=");
                DrugOrderBean orderValue = (DrugOrderBean) drugOrderActivity.getViewModel().drugOrder.getValue();
                // Appends the current order's mainId; with no order loaded the text "null" is
                // appended.
                pathBuilder.append(orderValue != null ? orderValue.getMainId() : null);
                WebActivity.UrlLauncher.openPath(drugSelf, pathBuilder.toString());
                return;
            case 13:
                RefundActivity refundActivity = (RefundActivity) this.target;
                RefundDetails.ApplyVo applyVo = (RefundDetails.ApplyVo) this.payload;
                int refundFlag = RefundActivity.DEFAULT_FLAG;
                RefundVm refundVm = (RefundVm) refundActivity.getVm();
                // A null apply record does nothing.
                if (applyVo != null) {
                    List<RefundItem> itemVoList = applyVo.getItemVoList();
                    if (itemVoList == null) {
                        // A missing item list is replaced by an empty list, so observers never
                        // receive null.
                        itemVoList = (List) EmptyList.INSTANCE;
                    }
                    // Both values are posted, items first, and reach observers asynchronously on
                    // the main thread.
                    refundVm.refundItemLd.postValue(itemVoList);
                    refundVm.applyLd.postValue(applyVo);
                    return;
                }
                return;
            default:
                QueueQueryActivity queueActivity = (QueueQueryActivity) this.target;
                CardOrganBean queueOrgan = (CardOrganBean) this.payload;
                // Default branch: switches the queue screen's organ, resets its card and refreshes
                // the hospital and patient texts.
                queueActivity.selectedOrgan = queueOrgan;
                queueActivity.organCode = queueOrgan.getOrganCode();
                ActivityQueueQueryBinding queueBinding = (ActivityQueueQueryBinding) queueActivity.getBinding();
                queueBinding.hospitalText.setText(queueOrgan.getOrganName());
                queueActivity.card = (CardBean) queueActivity.allCardLazy.getValue();
                ActivityQueueQueryBinding queuePatientBinding = (ActivityQueueQueryBinding) queueActivity.getBinding();
                CardBean cardBean = queueActivity.card;
                // A null card leaves the patient text empty instead of throwing.
                queuePatientBinding.patientText.setText(cardBean != null ? cardBean.getPatientName() : null);
                QueueQueryVm queueVm = queueActivity.getVm();
                String queueOrganCode = queueActivity.organCode;
                // Unlike case 3, organCode is not checked for null before the card-list request;
                // the reply goes to CallbackDispatcher with code 13.
                BaseViewModel.launchRequest(queueVm, "ppclient/cardservice/usercardList", new Object[]{new QueryCardListReq(queueOrganCode)}, false, false, null, new CallbackDispatcher(13, queueVm), 60);
                queueActivity.hideFilter();
                // The filter is hidden before the queue reloads for the new organ.
                queueActivity.loadQueue();
                return;
        }
    }
}
