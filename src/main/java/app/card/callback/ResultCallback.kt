/*
 * Delivers the result of an asynchronous call to the screen or view model that asked for it. kind
 * selects one of nine branches, and owner and extra are cast to the types that branch expects, so
 * a kind paired with the wrong arguments fails with a ClassCastException. p1 carries the result
 * itself. Most branches post to LiveData or update views, and some also write a cache or start a
 * coroutine.
 */
package app.card.callback

import android.view.ViewGroup
import info.cd120.utils.CacheManager
import app.dispatch4.HospitalizeServiceCacheCoroutine
import app.media.MediaAdapter as MediaAdapterHolder
import app.registration.callbacks.HealthServiceFragment
import app.util3.dpToPx
import app.util3.setTextColorRes
import app.util3.setVisible
import app.util3.showPopupWithCallback
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.common.PageBean
import info.cd120.two.base.api.model.media.MediaListRes
import info.cd120.two.base.api.model.medical.order.DrugOrderBean
import info.cd120.two.base.api.model.netinquiry.DeptBean
import info.cd120.two.base.api.model.registration.QueryNoteRes
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.base.view.WebView2
import info.cd120.two.card.vm.BindCardVm
import info.cd120.two.card.vm.CardListVm
import info.cd120.two.card.vm.ModifyContactVm
import info.cd120.two.registration.NoticeActivity
import info.cd120.two.ui.checkin.OutpatientCheckInActivity
import info.cd120.two.ui.home.vm.HospitalizeServiceVm
import info.cd120.two.ui.online.OnlineDocListActivity
import info.cd120.two.ui.payment.DrugOrderActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject

// One result handler per kind; owner and extra are the values the handler works on.
class ResultCallback(val owner: Any?, val kind: Int, val extra: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { // BindCardVm
                val vm = owner as BindCardVm
                val existingCard = extra as CardBean
                val response = p1 as BaseResponse<*>
                // Only this error code is turned into an existing-card message; every other
                // response, success or failure, goes to bindResultLiveData unchanged.
                if (response.errCode == "2140001") {
                    // If msg is JSON with an errors array such as ["a","b"], join gives "a"、"b"
                    // with quotes, and stripping them gives a、b. If msg is not JSON, the catch
                    // yields null.
                    val message = (try {
                        val jsonObj = JSONObject(response.msg)
                        val errors = jsonObj.optJSONArray("errors")
                        val joinStr = errors?.join("、")
                        joinStr?.replace("\"", "") ?: ""
                    } catch (e: Throwable) {
                        null
                    }).takeIf { !it.isNullOrEmpty() } ?: "信息不全"
                    vm.existCardLiveData.postValue(Pair(message, existingCard))
                } else {
                    vm.bindResultLiveData.postValue(response)
                }
            }

            1 -> { // CardListVm
                val operation = owner as String?
                val vm = extra as CardListVm
                val cardList = p1 as List<CardBean>
                val userId = UserServiceHelper.service.getCurrentUser()?.accountNo
                // The key depends on the operation and the current account, for example null
                // operation and account "u1" give "CardList_All_u1". With no logged-in user, the
                // Kotlin concatenation inserts "null".
                val cacheKey = "CardList_" + (when {
                    operation.isNullOrEmpty() -> "All"
                    else -> operation
                }) + "_" + userId
                // The list is copied into a new ArrayList before caching.
                CacheManager.put(cacheKey, ArrayList(cardList))
                vm.cardListLiveData.postValue(cardList)
            }

            2 -> { // ModifyContactVm
                val vm = owner as ModifyContactVm
                val contact = extra as String?
                vm.showToast("修改成功")
                vm.codeMessage.postValue(contact)
            }

            3 -> { // NoticeActivity
                val activity = owner as NoticeActivity
                val webView = extra as WebView2
                val response = p1 as QueryNoteRes
                activity.title = response.title
                val content = response.content
                if (content.isNullOrEmpty()) {
                    activity.markRead()
                    activity.binding2().agreeCheckBox.setChecked(true)
                } else {
                    webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
                    if (!activity.bySetting) {
                        activity.lifecycleScope.launch { activity.scrollHintCoroutine(webView) }
                    }
                }
            }

            4 -> { // HealthServiceFragment
                val fragment = owner as HealthServiceFragment
                val adapter = extra as MediaAdapterHolder
                val response = p1 as MediaListRes
                val items = response.content
                // The first page is always appended, even when empty, so the title view can react
                // to an empty list. A later page with no items counts as the end of the data.
                if (fragment.pageNum <= 1 || !items.isNullOrEmpty()) {
                    items?.let { adapter.addData(it) }
                    setVisible(fragment.binding3.titleView, adapter.data.isNullOrEmpty())
                } else {
                    // On an empty later page, pageNum is rolled back by one, for example from 3 to
                    // 2, before the no-more-data state is shown.
                    fragment.pageNum--
                    fragment.binding3.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

            5 -> { // OutpatientCheckInActivity
                val patientId = owner as String?
                val activity = extra as OutpatientCheckInActivity
                val cardList = p1 as List<CardBean>?
                if (!patientId.isNullOrEmpty()) {
                    // cardList is asserted non-null here. If no card matches patientId,
                    // allCardItem is selected instead. Nothing happens when patientId is null or
                    // empty.
                    val card = cardList!!.find { item -> item.cardId == patientId } as? CardBean?
                        ?: activity.allCardItem
                    activity.selectedCard = card
                    activity.binding2().cancelButton.text = activity.selectedCard?.patientName
                    activity.loadCheckinList()
                }
            }

            6 -> { // HospitalizeServiceVm
                val vm = owner as HospitalizeServiceVm
                val siteId = extra as String?
                val response = p1 as PageBean
                // The page data is published and cached only when the response flags that an
                // update is needed. A null resourceInfo counts as no update.
                if (response.resourceInfo?.isNeedUpdate == true) {
                    vm.pageData.value = response
                    // A null siteId becomes an empty string for the cache coroutine.
                    vm.launch { HospitalizeServiceCacheCoroutine(siteId.orEmpty(), response).invokeSuspend() }
                }
            }

            7 -> { // OnlineDocListActivity
                val parentDept = owner as DeptBean?
                val activity = extra as OnlineDocListActivity
                val deptList = p1 as List<DeptBean>?
                if (parentDept?.isFirstLevel == true) {
                    activity.onTabClicked(0, parentDept)
                }
            }

            else -> { // DrugOrderActivity
                val shouldShowPopup = owner as Ref.BooleanRef
                val activity = extra as DrugOrderActivity
                val response = p1 as DrugOrderBean
                // The flag is a shared Ref owned by the caller, and it is cleared before the popup
                // is shown, so it is shown at most once per Ref.
                if (shouldShowPopup.element && response.isPaidButNotChoose) {
                    shouldShowPopup.element = false
                    activity.NoticeTakeTypePop().showPopupWithCallback()
                }
                // The fee is formatted to two decimals with the default locale, for example 12.5
                // becomes 12.50.
                activity.binding2().firstTextView.text = String.format("确认支付￥%.2f", response.drugFee)
                setVisible(activity.binding2().shadowLayout, response.isNotPaid)
                val orderInfoVo = response.orderInfoVo
                val isShowRefundApply = orderInfoVo?.isShowRefundApplyBtn ?: false
                val isShowRefundDetail = orderInfoVo?.isShowRefundDetailBtn ?: false
                val takeType = response.takeType
                // Only take types "1" and "2" show the second button, and its label depends on
                // which of the two it is.
                val isShowLogistics = takeType == "1" || takeType == "2"
                val isVisible = isShowRefundApply || isShowRefundDetail || isShowLogistics
                if (isVisible) {
                    if (isShowRefundApply) {
                        val applyTextView = activity.binding2().thirdTextView
                        // The apply button uses the first style only when it is shown beside the
                        // logistics button without the refund-detail button.
                        val isSolidStyle = !isShowRefundDetail && isShowLogistics
                        val colorRes = if (isSolidStyle) 2131099736 else 2131100371
                        applyTextView.setTextColorRes(colorRes)
                        applyTextView.setBackgroundResource(if (isSolidStyle) 2131230923 else 2131230817)
                        val applyParams = applyTextView.layoutParams as ViewGroup.MarginLayoutParams
                        // The margin is 0 in the first style. Otherwise it is 15dp when the
                        // refund-detail button is also shown, and 0dp when it is not.
                        applyParams.leftMargin = if (isSolidStyle) 0 else dpToPx(activity, if (isShowRefundDetail) 15f else 0f)
                        applyTextView.layoutParams = applyParams
                    }

                    if (isShowLogistics) {
                        val logisticsTextView = activity.binding2().secondTextView
                        logisticsTextView.text = if (takeType == "1") "查看物流" else "到院自取"
                        // The logistics button is spaced 15dp from the refund buttons only when at
                        // least one of them is shown.
                        if (isShowRefundApply || isShowRefundDetail) {
                            val logisticsParams = logisticsTextView.layoutParams as ViewGroup.MarginLayoutParams
                            logisticsParams.leftMargin = dpToPx(activity, 15f)
                            logisticsTextView.layoutParams = logisticsParams
                        }
                    }

                    setVisible(activity.binding2().fourthTextView, isShowRefundDetail)
                    setVisible(activity.binding2().thirdTextView, isShowRefundApply)
                    setVisible(activity.binding2().secondTextView, isShowLogistics)
                }
                // The container's visibility is always updated, but the three button visibilities
                // are only updated when at least one button applies.
                setVisible(activity.binding2().contentLayout, isVisible)
            }
        }
        // Every branch returns Unit, so callers cannot tell the kinds apart by the return value.
        return Unit
    }
}
