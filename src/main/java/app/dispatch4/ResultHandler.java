/*
 * Adapts seventeen unrelated result callbacks into one Kotlin Function1, with the branch chosen by
 * the integer kind given at construction. invoke casts target to the view model or activity that
 * kind expects and casts its argument to the matching result type. It then hands the result on,
 * mostly by posting it into LiveData, otherwise by rebuilding an adapter, launching a
 * lifecycle-scoped coroutine, showing a popup or opening another screen. Every branch returns
 * Unit. Matching kind with target and argument type is up to the caller: a mismatch fails with
 * ClassCastException only when invoke runs.
 */
package app.dispatch4;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;

import app.util3.ExtensionKt;

import app.chat2.ChatTaskAction;
import app.base.BaseActivity;
import app.hospital.SessionListAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.common.MsgReadRes;
import info.cd120.two.base.api.model.media.MediaListRes;
import info.cd120.two.base.api.model.medical.OutPaymentOrder;
import info.cd120.two.base.api.model.medical.PaymentInfo;
import info.cd120.two.base.api.model.medical.QueryPaidInfoReq;
import info.cd120.two.base.api.model.medical.SettleOrderBean;
import info.cd120.two.base.api.model.netinquiry.SessionBean;
import info.cd120.two.base.api.model.netinquiry.SessionListRes;
import info.cd120.two.base.api.model.netinquiry.TeamData;
import info.cd120.two.base.api.model.netinquiry.VolunteerListRes;
import info.cd120.two.base.api.model.order.QueryRefundItemRes;
import info.cd120.two.base.api.model.order.RefundItem;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.common.PayActivity;
import info.cd120.two.databinding.ActivityPaymentInfoBinding;
import info.cd120.two.databinding.ActivityRecentlyBinding;
import info.cd120.two.databinding.ActivityRefundBinding;
import info.cd120.two.databinding.ActivitySearchBinding;
import info.cd120.two.databinding.ActivityVolunteerListBinding;
import info.cd120.two.ui.home.vm.HospitalizeServiceVm;
import info.cd120.two.ui.home.vm.MediaVm;
import info.cd120.two.ui.online.FastInquiryActivity;
import info.cd120.two.ui.online.RecentlyActivity;
import info.cd120.two.ui.online.VolunteerListActivity;
import info.cd120.two.ui.online.vm.PdfVm;
import info.cd120.two.ui.online.vm.TeamVm;
import info.cd120.two.ui.payment.ModifyFetchWayActivity;
import info.cd120.two.ui.payment.NotPaidOrderHintPop;
import info.cd120.two.ui.payment.OEOrderActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.DrugOrderVm;
import info.cd120.two.ui.payment.vm.ModifyFetchWayVm;
import info.cd120.two.ui.payment.vm.PaymentInfoVm;
import info.cd120.two.ui.payment.vm.RefundVm;
import info.cd120.two.ui.queue.QueueQueryVm;
import info.cd120.two.ui.search.SearchActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ResultHandler implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 15 each have their own case, and any other value falls
     * through to the search-history branch.
     */
    public final int kind;
    /**
     * Receiver of the result; its runtime class must match what the branch for kind casts it to.
     */
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Called with one result value; most branches assert it is non-null through Kotlin intrinsics
     * and throw otherwise, while case 7 never reads it.
     */
    @Override // s9.l_2
    public final Object invoke(Object obj) {
        // Loop counter declared for the whole switch but used only by the captain search in case
        // 6.
        int index = 0;
        switch (this.kind) {
            case 0:
                HospitalizeServiceVm hospitalizeServiceVm = (HospitalizeServiceVm) this.target;
                MsgReadRes res = (MsgReadRes) obj;
                Intrinsics.checkNotNullParameter(res, "it");
                // postValue may be called from any thread; LiveData delivers the value to
                // observers on the main thread, and the same holds for every postValue below.
                hospitalizeServiceVm.msgReadResult.postValue(res);
                return Unit.INSTANCE;
            case 1:
                MediaVm mediaVm = (MediaVm) this.target;
                MediaListRes res2 = (MediaListRes) obj;
                Intrinsics.checkNotNullParameter(res2, "it");
                mediaVm.mediaList.postValue(res2);
                return Unit.INSTANCE;
            case 2:
                FastInquiryActivity fastInquiryActivity = (FastInquiryActivity) this.target;
                CardBean cardBean = (CardBean) obj;
                int fastInquiryDefaultIndex = FastInquiryActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cardBean, "card");
                // Hands the chosen card to a coroutine in the activity's lifecycle scope, so that
                // work is cancelled if the activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fastInquiryActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FastInquiryActivity.ConsultEntryCoroutine(fastInquiryActivity, cardBean, null));
                return Unit.INSTANCE;
            case 3:
                RecentlyActivity recentlyActivity = (RecentlyActivity) this.target;
                SessionListRes sessionListRes = (SessionListRes) obj;
                int recentlyDefaultIndex = RecentlyActivity.defaultIndex;
                List<SessionBean> content = sessionListRes.getContent();
                // The list is wrapped in an ObjectRef and handed to the coroutine, which reads
                // whichever list this branch leaves in it.
                ObjectRef sessions = new ObjectRef();
                // Starts from a copy of what the adapter currently shows, so appending a page
                // never modifies the adapter's own list.
                sessions.element = new ArrayList((Collection) ((SessionListAdapter) recentlyActivity.getAdapter()).getCurrentList());
                // Page 1 is a refresh: it clears any earlier no-more-data state and replaces the
                // list outright with the new content.
                if (recentlyActivity.pageIndex == 1) {
                    ((ActivityRecentlyBinding) recentlyActivity.getBinding2()).refreshLayout.setNoMoreData(false);
                    sessions.element = new ArrayList(content);
                } else if (content.isEmpty()) {
                    recentlyActivity.pageIndex--;
                    ((ActivityRecentlyBinding) recentlyActivity.getBinding2()).refreshLayout.finishLoadMoreWithNoMoreData();
                    return Unit.INSTANCE;
                } else {
                    ((ArrayList) sessions.element).addAll(content);
                }
                // Reached only for a refresh or a non-empty later page.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(recentlyActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecentlyActivity.SessionLoadCoroutine(recentlyActivity, sessions, null));
                return Unit.INSTANCE;
            case 4:
                VolunteerListActivity volunteerListActivity = (VolunteerListActivity) this.target;
                VolunteerListRes volunteerListRes = (VolunteerListRes) obj;
                int volunteerDefaultFlag = VolunteerListActivity.DEFAULT_FLAG;
                RecyclerView recyclerView = ((ActivityVolunteerListBinding) volunteerListActivity.getBinding2()).root;
                BaseActivity<ActivityVolunteerListBinding> self = volunteerListActivity.getSelf();
                List<VolunteerListRes.Item> content2 = volunteerListRes.getContent();
                // A null content list becomes an empty list so the adapter always receives a
                // non-null list.
                if (content2 == null) {
                    content2 = (List) EmptyList.INSTANCE;
                }
                recyclerView.setAdapter(new VolunteerListActivity.VolunteerAdapter(volunteerListActivity, self, content2));
                return Unit.INSTANCE;
            case 5:
                PdfVm pdfVm = (PdfVm) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // The loading indicator is dismissed before the URL is published.
                pdfVm.dismissLoading();
                pdfVm.pdfUrl.postValue(str);
                return Unit.INSTANCE;
            case 6:
                TeamVm teamVm = (TeamVm) this.target;
                TeamData teamData = (TeamData) obj;
                Intrinsics.checkNotNullParameter(teamData, "it");
                List<TeamData.Member> teamMemberVOList = teamData.getTeamMemberVOList();
                List members = null;
                // members stays null when the team has no member list, which skips the captain
                // search and writes null back into the team below.
                if (teamMemberVOList != null) {
                    members = CollectionsKt.toMutableList((Collection) teamMemberVOList);
                }
                TeamData.Member member = null;
                if (members != null) {
                    int size = members.size();
                    // the first member whose role is "captain"
                    while (index < size) {
                        Object item = members.get(index);
                        index++;
                        TeamData.Member candidate = (TeamData.Member) item;
                        // Exact, case-sensitive match on the role code; the break means any later
                        // captain is ignored.
                        if (Intrinsics.areEqual(candidate.getTeamRoleCode(), "captain")) {
                            member = candidate;
                            break;
                        }
                    }
                }
                // memberData is posted only when a captain was found, so otherwise its observers
                // keep the previous member.
                if (member != null) {
                    ((MutableLiveData) teamVm.memberData).postValue(member);
                }
                // The team is published with the mutable copy of its member list in place of the
                // original list.
                teamData.setTeamMemberVOList(members);
                teamVm.teamData.postValue(teamData);
                return Unit.INSTANCE;
            case 7:
                ((ModifyFetchWayActivity) this.target).finish();
                return Unit.INSTANCE;
            case 8:
                OEOrderActivity oEOrderActivity = (OEOrderActivity) this.target;
                SettleOrderBean settleOrderBean = (SettleOrderBean) obj;
                int orderDefaultFlag = OEOrderActivity.DEFAULT_FLAG;
                // Shows the not-paid hint popup, passing it an action built from the activity and
                // the unpaid settlement order.
                ExtensionKt.showPopupWithCallback(new NotPaidOrderHintPop(oEOrderActivity.getSelf(), new ChatTaskAction(oEOrderActivity, 2, settleOrderBean)));
                return Unit.INSTANCE;
            case 9:
                PaymentInfoActivity paymentInfoActivity = (PaymentInfoActivity) this.target;
                OutPaymentOrder outPaymentOrder = (OutPaymentOrder) obj;
                int paymentDefaultType = PaymentInfoActivity.DEFAULT_TYPE;
                // outpatientId is stored first because the paid-info query below reads it back
                // from the activity.
                paymentInfoActivity.outpatientId = outPaymentOrder.getOutPatientId();
                String bizSysSeq = outPaymentOrder.getBizSysSeq();
                // Only when both bizSysSeq and dealSeq are null or empty does it query paid info
                // using the stored outpatient id and serialNo's current value; if either is
                // present, the order goes to PayActivity instead.
                if (bizSysSeq == null || bizSysSeq.length() == 0) {
                    String dealSeq = outPaymentOrder.getDealSeq();
                    if (dealSeq == null || dealSeq.length() == 0) {
                        paymentInfoActivity.getPaymentInfoVm().queryPaidInfo(new QueryPaidInfoReq(paymentInfoActivity.outpatientId, (String) paymentInfoActivity.serialNo.getValue()));
                        return Unit.INSTANCE;
                    }
                }
                BaseActivity<ActivityPaymentInfoBinding> payContext = paymentInfoActivity.getSelf();
                ActivityResultLauncher<Intent> launcher = paymentInfoActivity.refundResultLauncher;
                Intrinsics.checkNotNullParameter(payContext, "context");
                // The order travels as the "info" extra, and "custom" is set explicitly to null.
                Intent intent = new Intent(payContext, PayActivity.class);
                intent.putExtra("info", outPaymentOrder);
                intent.putExtra("custom", (String) null);
                // With a launcher, PayActivity's result comes back through refundResultLauncher;
                // without one the screen is started with no result callback.
                if (launcher != null) {
                    launcher.launch(intent);
                } else {
                    payContext.startActivity(intent);
                }
                return Unit.INSTANCE;
            case 10:
                RefundActivity refundActivity = (RefundActivity) this.target;
                Set set = (Set) obj;
                int refundDefaultPageType = RefundActivity.defaultPageType;
                ((RefundActivity.RefundAdapter) refundActivity.refundAdapter.getValue()).notifyDataSetChanged();
                BigDecimal bigDecimal = new BigDecimal(0);
                // A null set throws here instead of yielding a zero total.
                Intrinsics.checkNotNull(set);
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    // Summing BigDecimals built from each Float's decimal string keeps float
                    // rounding out of the sum, and a null amount counts as 0: 12.5, null and 3.1
                    // give 15.6, shown as ￥15.60.
                    Float paidAmount = ((RefundItem) it.next()).getPaidAmount();
                    String amount;
                    if (paidAmount == null || (amount = paidAmount.toString()) == null) {
                        amount = "0";
                    }
                    bigDecimal = bigDecimal.add(new BigDecimal(amount));
                }
                ((ActivityRefundBinding) refundActivity.getBinding2()).titleText.setText(String.format("￥%.2f", Arrays.copyOf(new Object[]{Float.valueOf(bigDecimal.floatValue())}, 1)));
                return Unit.INSTANCE;
            case 11:
                DrugOrderVm drugOrderVm = (DrugOrderVm) this.target;
                ConfigTextBean configTextBean = (ConfigTextBean) obj;
                Intrinsics.checkNotNullParameter(configTextBean, "it");
                drugOrderVm.configText.postValue(configTextBean);
                return Unit.INSTANCE;
            case 12:
                ModifyFetchWayVm modifyFetchWayVm = (ModifyFetchWayVm) this.target;
                Intrinsics.checkNotNullParameter(obj, "it");
                // Shows a fixed success toast, then posts true to refreshFlag.
                BaseViewModel.showToast(modifyFetchWayVm, "修改成功");
                modifyFetchWayVm.refreshFlag.postValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 13:
                PaymentInfoVm paymentInfoVm = (PaymentInfoVm) this.target;
                PaymentInfo paymentInfo = (PaymentInfo) obj;
                Intrinsics.checkNotNullParameter(paymentInfo, "it");
                // Delegates to updateStatus with false as its first argument and the received
                // payment info.
                paymentInfoVm.updateStatus(false, paymentInfo);
                return Unit.INSTANCE;
            case 14:
                RefundVm refundVm = (RefundVm) this.target;
                QueryRefundItemRes queryRefundItemRes = (QueryRefundItemRes) obj;
                Intrinsics.checkNotNullParameter(queryRefundItemRes, "it");
                MutableLiveData<String> mutableLiveData = refundVm.message;
                String organName = queryRefundItemRes.getOrganName();
                // Each nullable field is defaulted before posting so observers never receive null:
                // an empty string for the organ name and for submitPopContent, which goes to
                // errorMessage, and an empty list for the items.
                if (organName == null) {
                    organName = "";
                }
                mutableLiveData.postValue(organName);
                MutableLiveData<List<RefundItem>> mutableLiveData2 = refundVm.refundItems;
                List<RefundItem> itemList = queryRefundItemRes.getItemList();
                if (itemList == null) {
                    itemList = (List) EmptyList.INSTANCE;
                }
                mutableLiveData2.postValue(itemList);
                MutableLiveData<String> mutableLiveData3 = refundVm.errorMessage;
                String submitPopContent = queryRefundItemRes.getSubmitPopContent();
                mutableLiveData3.postValue(submitPopContent != null ? submitPopContent : "");
                return Unit.INSTANCE;
            case 15:
                QueueQueryVm queueQueryVm = (QueueQueryVm) this.target;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "it");
                queueQueryVm.organList.postValue(list);
                return Unit.INSTANCE;
            // Any kind outside 0 to 15 lands here, so target must then be a SearchActivity.
            default:
                SearchActivity searchActivity = (SearchActivity) this.target;
                List list2 = (List) obj;
                int searchDefaultTabIndex = SearchActivity.DEFAULT_TAB_INDEX;
                TagFlowLayout tagFlowLayout = ((ActivitySearchBinding) searchActivity.getBinding2()).historyTags;
                // The history list must be non-null; the tag layout gets a fresh adapter on every
                // call.
                Intrinsics.checkNotNull(list2);
                tagFlowLayout.setAdapter(searchActivity.new HistoryTagAdapter(list2));
                return Unit.INSTANCE;
        }
    }
}
