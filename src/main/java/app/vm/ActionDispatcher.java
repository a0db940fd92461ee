/*
 * Single callback type whose kind field picks one of several result handlers for payment, inquiry
 * and queue screens and their view models. invoke casts target and the incoming value to the types
 * that kind expects. Most handlers then post the value into a MutableLiveData on the target or
 * update the target's screen. Kinds 0 to 10 are explicit, and every other kind falls to the
 * queue-result handler. A kind paired with the wrong target or argument type fails with a
 * ClassCastException. invoke returns Unit.INSTANCE, as a Kotlin Function1 returning Unit expects.
 */
package app.vm;

import app.util3.ExtensionKt;

import androidx.lifecycle.MutableLiveData;

import app.checkin.location.ObserveAction3;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import info.cd120.im.db.IMDatabase;
import info.cd120.two.base.api.model.card.CardOrganBean;
import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.medical.QueryUnpaidListReq;
import info.cd120.two.base.api.model.medical.QueueQueryRes;
import info.cd120.two.base.api.model.netinquiry.SessionBean;
import info.cd120.two.base.api.model.netinquiry.SessionListRes;
import info.cd120.two.base.api.model.order.RefundPageNotice;
import info.cd120.two.base.common.BaseViewModel;
import info.cd120.two.base.dialog.ConfirmPop;
import info.cd120.two.databinding.ActivityQueueQueryBinding;
import info.cd120.two.ui.online.vm.FastInquiryVm;
import info.cd120.two.ui.online.vm.RecentlyVm;
import info.cd120.two.ui.payment.PaymentActivity;
import info.cd120.two.ui.payment.PaymentInfoActivity;
import info.cd120.two.ui.payment.PaymentListFragment;
import info.cd120.two.ui.payment.RefundActivity;
import info.cd120.two.ui.payment.vm.DrugOrderVm;
import info.cd120.two.ui.payment.vm.OEOrderVm;
import info.cd120.two.ui.payment.vm.PaymentVm;
import info.cd120.two.ui.payment.vm.RefundVm;
import info.cd120.two.ui.queue.QueueQueryActivity;
import info.cd120.two.ui.queue.QueueQueryVm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDispatcher implements Function1 {
	
	/**
	 * Selects the branch in invoke, so it must match the runtime type of target.
	 */
	public final int kind;
	
	public final Object target;
	
	public ActionDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
	
	@Override
	public Object invoke(Object p1) {
		switch (kind) {
			case 0: {
				FastInquiryVm fastInquiryVm = (FastInquiryVm) target;
				List it = (List) p1;
				Intrinsics.checkNotNullParameter(it, "it");
				// postValue hands the value to the main thread, so these handlers may run off it;
				// if several posts land before delivery, observers see only the last one.
				fastInquiryVm.cardList.postValue(it);
				break;
			}
			case 1: {
				RecentlyVm recentlyVm = (RecentlyVm) target;
				SessionListRes it = (SessionListRes) p1;
				Intrinsics.checkNotNullParameter(it, "it");
				List<SessionBean> content = it.getContent();
				// A null content list skips the counting, but the response is still posted below.
				if (content != null) {
					for (SessionBean sessionBean : content) {
						int unreadCount = sessionBean.getUnreadCount();
						List admIdArr = sessionBean.getAdmIdArr();
						if (admIdArr == null) {
							admIdArr = EmptyList.INSTANCE;
						}

						IMDatabase iMDatabase = IMDatabase.instance;
						// The database is checked inside the loop, so an uninitialized instance
						// throws only when there is at least one session to count.
						if (iMDatabase == null) {
							Intrinsics.throwUninitializedPropertyAccessException("database");
							throw null;
						}

						// Local unread counts are summed over every entry of admIdArr, and a
						// positive sum replaces the server's count. For example, a server count of
						// 2 with entries having 1 and 3 local unread gives 4; if both give 0, the
						// server's 2 stays.
						int b = 0; for (Object admId : admIdArr) b += iMDatabase.getMessageDao().countUnread((String) admId);
						if (b > 0) {
							unreadCount = b;
						}
						sessionBean.setUnreadCount(unreadCount);
					}
				}

				recentlyVm.sessionList.postValue(it);
				break;
			}
			case 2: {
				PaymentActivity paymentActivity = (PaymentActivity) target;
				Boolean it = (Boolean) p1;
				int i = PaymentActivity.DEFAULT_TAB;

				// The request carries the activity's organ code, which must already be set or an
				// uninitialized-property exception is thrown, plus the selected card's id and
				// filterType's name().
				QueryUnpaidListReq queryUnpaidListReq = new QueryUnpaidListReq();
				String code = paymentActivity.organCode;
				if (code == null) {
					Intrinsics.throwUninitializedPropertyAccessException("organCode");
					throw null;
				}

				queryUnpaidListReq.setOrganCode(code);
				queryUnpaidListReq.setCardId(paymentActivity.selectedCard.getCardId());
				queryUnpaidListReq.setOrderType(paymentActivity.filterType.name());
				PaymentVm paymentVm = paymentActivity.getPaymentVm();

				// A null flag throws here before any request is sent. The flag is passed as
				// launchRequest's fourth argument, and the reply goes to an ObserveAction3 of kind
				// 13 bound to the same view model.
				Intrinsics.checkNotNull(it);
				boolean booleanValue = it;
				BaseViewModel.launchRequest(paymentVm, "bpclient/medicalorder/union" + "/pendingorderlist", new Object[]{queryUnpaidListReq}, booleanValue, false, null, new ObserveAction3(13, paymentVm), 56);
				break;
			}
			case 3: {
				PaymentListFragment paymentListFragment = (PaymentListFragment) target;
				List it = (List) p1;
				Intrinsics.checkNotNull(it);
				paymentListFragment.updateList(it);
				break;
			}
			case 4: {
				PaymentInfoActivity paymentInfoActivity = (PaymentInfoActivity) target;
				String it = (String) p1;
				int i = PaymentInfoActivity.DEFAULT_TYPE;
				ConfirmPop confirmPop = new ConfirmPop(paymentInfoActivity);
				confirmPop.message = it;
				PaymentInfoActivity.ActivityFinishCallback activityFinishCallback = new PaymentInfoActivity.ActivityFinishCallback(paymentInfoActivity);
				ExtensionKt.showPopupWithCallback(confirmPop, activityFinishCallback);
				break;
			}
			case 5: {
				RefundActivity refundActivity = (RefundActivity) target;
				Boolean it = (Boolean) p1;
				int i = RefundActivity.defaultPageType;
				// -1 is Activity.RESULT_OK, reported to the caller before the screen closes.
				refundActivity.setResult(-1);
				refundActivity.finish();
				break;
			}
			case 6: {
				DrugOrderVm drugOrderVm = (DrugOrderVm) target;
				ConfigTextBean it = (ConfigTextBean) p1;
				Intrinsics.checkNotNullParameter(it, "it");
				drugOrderVm.tipText.postValue(new Pair<>(it, false));
				break;
			}
			case 7: {
				OEOrderVm oEOrderVm = (OEOrderVm) target;
				ConfigTextBean it = (ConfigTextBean) p1;
				Intrinsics.checkNotNullParameter(it, "it");
				oEOrderVm.configText.postValue(it);
				break;
			}
			case 8: {
				PaymentVm paymentVm = (PaymentVm) target;
				List it = (List) p1;
				Intrinsics.checkNotNullParameter(it, "it");
				paymentVm.organs.postValue(it);
				break;
			}
			case 9: {
				RefundVm refundVm = (RefundVm) target;
				RefundPageNotice it = (RefundPageNotice) p1;
				Intrinsics.checkNotNullParameter(it, "it");
				refundVm.pageNotice.postValue(it);
				break;
			}
			case 10: {
				QueueQueryActivity queueQueryActivity = (QueueQueryActivity) target;
				List it = (List) p1;
				String code = queueQueryActivity.organCode;
				// Matching runs only when the activity already has a non-empty organ code, and the
				// first CardOrganBean with an equal organ code wins.
				if (code != null && code.length() != 0) {
					Intrinsics.checkNotNull(it);
					Object to = null;
					for (Object element : it) {
						if (Intrinsics.areEqual(((CardOrganBean) element).getOrganCode(), queueQueryActivity.organCode)) {
							to = element;
							break;
						}
					}

					CardOrganBean cardOrganBean = (CardOrganBean) to;
					// No match leaves selectedOrgan and the displayed name unchanged.
					if (cardOrganBean != null) {
						queueQueryActivity.selectedOrgan = cardOrganBean;

						ActivityQueueQueryBinding activityQueueQueryBinding = (ActivityQueueQueryBinding) queueQueryActivity.getBinding();

						activityQueueQueryBinding.textFirst.setText(cardOrganBean.getOrganName());
					}
				}
				break;
			}
			// Any kind outside 0 to 10, including negative ones, lands here and treats target as a
			// QueueQueryVm.
			default: {
				QueueQueryVm queueQueryVm = (QueueQueryVm) target;
				QueueQueryRes it = (QueueQueryRes) p1;
				Intrinsics.checkNotNullParameter(it, "it");
				queueQueryVm.queryResult.postValue(it);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
