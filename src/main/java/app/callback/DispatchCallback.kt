/*
 * Routes values from LiveData observers or other single-argument callbacks to many screens and
 * view models through one function object. Each instance keeps the `kind` and `target` it was
 * built with, and `invoke` branches on `kind`. Each branch casts `target`, and usually `p1`, to
 * the types that branch expects. It then updates views, posts to LiveData, shows a popup or starts
 * an activity. The casts are only checked when `invoke` runs, so a mismatched `kind`, `target` or
 * value type throws `ClassCastException` at that point rather than at construction.
 */
package app.callback

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.BasePopupView

import kotlinx.coroutines.launch

import actions.BindSuccessTask
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.BaseActivity
import app.base.BaseFragment
import app.click.BindCardDialogListener
import app.click.DismissDialogListener
import app.click.RegCardSubmitAction
import app.expired.UserHelper
import app.handlers.NoticeComparator
import app.handlers.ShowNoticeLambda
import app.registration.callbacks.CommentAdapter
import app.registration.ui.SecondItem
import app.util3.*
import info.cd120.utils.CacheManager
import info.cd120.im.model.MessageType
import com.lxj.xpopup.core.PopupInfo

import info.cd120.two.MainActivity
import info.cd120.two.base.api.model.BaseResponse
import info.cd120.two.base.api.model.LoadingState
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.common.CommentListRes
import info.cd120.two.base.api.model.common.FaceInfoBean
import info.cd120.two.base.api.model.common.GraphCodeRes
import info.cd120.two.base.api.model.common.ValidateRes
import info.cd120.two.base.api.model.netinquiry.CommentBean
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes
import info.cd120.two.base.api.model.registration.DocListOptionRes
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.base.api.model.user.ValidateRegRes
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.base.dialog.GraphCodePop
import info.cd120.two.card.AddPatientActivity
import info.cd120.two.card.BindCardActivity
import info.cd120.two.card.CardListActivity
import info.cd120.two.card.RegCardActivity
import info.cd120.two.card.pop.AlertPop
import info.cd120.two.card.pop.ConfirmPop
import info.cd120.two.card.pop.RegCardErrorPop
import info.cd120.two.card.vm.AddPatientVm
import info.cd120.two.card.vm.CardInfoVm
import info.cd120.two.card.vm.CardListVm
import info.cd120.two.inpatient.ui.PrepaidActivity
import info.cd120.two.inpatient.vm.PrepaidVm
import info.cd120.two.registration.AppointOrderInfoActivity
import info.cd120.two.registration.DoctorListActivity
import info.cd120.two.registration.GetNumberActivity
import info.cd120.two.registration.InputGuardianActivity
import info.cd120.two.registration.doctor.OnlineFragment
import info.cd120.two.registration.doctor.ScheduleFragment
import info.cd120.two.registration.doctor.vm.CommentVm
import info.cd120.two.registration.vm.AppointInfoVm
import info.cd120.two.registration.vm.AppointOrderInfoVm
import info.cd120.two.registration.vm.DoctorVm
import info.cd120.two.user.LogoffActivity
import info.cd120.two.user.RegV2Activity
import info.cd120.two.user.SafeVerifyActivity
import info.cd120.two.user.SecurityActivity
import info.cd120.two.user.vm.LoginVm
import info.cd120.two.user.vm.ModifyPwdVm
import info.cd120.two.user.vm.SafeVerifyVm
import info.cd120.two.utils.ChattingDelegate

/**
 * Observer callback shared by several screens; [kind] selects the branch and
 * [target] is the screen or view model that receives the value.
 */
class DispatchCallback(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Unit {

    /**
     * The suppression covers the generic casts below, such as `BaseResponse<CommentListRes>` and
     * `MutableLiveData<Any?>`, which the runtime cannot check past the raw class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // `kind` is fixed per instance, so every call on one instance takes the same branch and
        // only `p1` varies between calls.
        when (kind) {
            0 -> {
                val activity = target as LogoffActivity
                // A new `PopupInfo` is built on each call and replaces the popup's current info
                // before `show()`. Outside taps and the back key then cannot dismiss it.
                val options = PopupInfo()
                options.isDismissOnTouchOutside = false
                options.isDismissOnBackPressed = false
                // `lazyPop.value` reuses the activity's single popup instance across repeated
                // calls.
                val dialog: BasePopupView = activity.lazyPop.value
                dialog.popupInfo = options
                dialog.show()
            }
            1 -> {
                val activity = target as RegV2Activity
                // The password page is hidden and the phone page shown together, so only one of
                // the two is visible afterwards.
                activity.binding.changePhone.passwordPage.root.visibility = View.GONE
                activity.binding.changePhone.phonePage.root.visibility = View.VISIBLE
                activity.phoneChangeStep = 1
            }
            2 -> {
                val activity = target as SafeVerifyActivity
                val response = p1 as GraphCodeRes
                val context = activity.activityContext
                // The popup takes a bound `invoke` reference of a `RequestOrSearchLambda` built
                // with 0 and this same activity as its callback.
                val pop = GraphCodePop(context, response, RequestOrSearchLambda(0, activity)::invoke)
                // The popup is stored on the activity before it is shown, so the activity holds a
                // handle to the instance that is on screen.
                activity.graphCodePop = pop
                activity.showPopup(pop)
            }
            3 -> {
                val activity = target as SecurityActivity
                val response = p1 as ValidateRegRes
                activity.updateWxBinding(response.isWxBind())
            }
            4 -> {
                val activity = target as MainActivity
                // `p1` must be a boxed `Int`. Passing `false` to `setCurrentItem` jumps to the tab
                // without a scroll animation.
                val tabIndex = p1 as Int
                activity.binding.mainPager.setCurrentItem(tabIndex, false)
            }
            5 -> {
                val vm = target as LoginVm
                val response = p1 as BaseResponse<*>
                // The response's data reaches `userEntity` only when `checkResponseOk(response,
                // 1)` passes. The cast to `MutableLiveData<Any?>` lets `postValue` take the
                // untyped `data`.
                if (vm.checkResponseOk(response, 1)) {
                    (vm.userEntity as MutableLiveData<Any?>).postValue(response.data)
                }
            }
            6 -> {
                val vm = target as ModifyPwdVm
                vm.showToast("登录密码修改成功")
                // `logout2` is called before `redirectToLogin`, and this branch ignores `p1`.
                UserHelper.logout2()
                UserHelper.redirectToLogin()
            }
            7 -> {
                val vm = target as SafeVerifyVm
                val res = p1 as ValidateRes
                // `postValue` may be called from any thread, and observers receive the value later
                // on the main thread.
                vm.validateResult.postValue(res)
            }
            8 -> {
                val delegate = target as ChattingDelegate
                val selectList = p1 as ArrayList<LocalMedia>
                // An empty selection returns at once, so no message is sent.
                if (selectList.isEmpty()) {
                    return
                }
                for (localMedia in selectList) {
                    val mimeType = localMedia.mimeType
                    // The message type follows the MIME prefix: `video/mp4` gives VIDEO, while
                    // `image/jpeg` or a null MIME type gives PICTURE.
                    val messageType = if (mimeType != null && mimeType.startsWith("video/")) {
                        MessageType.VIDEO
                    } else {
                        MessageType.PICTURE
                    }
                    // Each selected item is sent as its own message, in selection order, using the
                    // path PictureSelector reports as available.
                    delegate.sendMessage(localMedia.availablePath, messageType)
                }
            }
            9 -> {
                val activity = target as BaseActivity<*>
                val state = p1 as LoadingState
                // The loading UI change runs through `runOnMainThread`. A null `msg` is shown as
                // an empty string.
                activity.runOnMainThread { if (state.isShow) activity.showLoading(state.msg ?: "") else activity.hideLoading() }
            }
            10 -> {
                val fragment = target as BaseFragment<*>
                val state = p1 as LoadingState
                // The fragment passes the state to its host activity. If the host is null or not a
                // `BaseActivity`, the `?.run` chain does nothing.
                fragment.runOnMainThread { (fragment.activity as? BaseActivity<*>)?.run { if (state.isShow) showLoading(state.msg ?: "") else hideLoading() } }
            }
            11 -> {
                val activity = target as AddPatientActivity
                val res = p1 as BaseResponse<*>
                // On success the screen shows a toast and closes. The two error codes checked
                // below each open their own popup, and any other failure shows the server message
                // as a toast.
                if (res.isSuccess()) {
                    activity.showToast("添加成功")
                    activity.finish()
                } else if (res.errCode == "2130013") {
                    val context = activity.activityContext
                    val msg = res.msg
                    context.showPopup(ConfirmPop(context, msg))
                } else if (res.errCode == "2140004") {
                    val context = activity.activityContext
                    val msg = res.msg
                    // The alert's action gets both the activity and the whole failed response.
                    val action = RegCardSubmitAction(activity, res)
                    context.showPopup(AlertPop(context, msg, action))
                } else {
                    activity.showToast(res.msg)
                }
            }
            12 -> {
                val activity = target as BindCardActivity
                val res = p1 as BaseResponse<*>
                if (res.isSuccess()) {
                    activity.showToast("绑定成功")
                    // `BindSuccessTask(3, activity)` runs 300 ms later on the activity's main
                    // handler, not at once.
                    activity.mainHandler.postDelayed(BindSuccessTask(3, activity), 300L)
                } else if (res.errCode == "2130001") {
                    // This is a two-button dialog. The first button only dismisses it, and the
                    // second runs `BindCardDialogListener` with this activity and the response.
                    CommonCenterPop.show(
                        activity.activityContext,
                        "您填写的信息未查询到相关卡，请确认是否填写错误，或注册新卡",
                        "重新填写",
                        DismissDialogListener(),
                        "注册卡",
                        BindCardDialogListener(activity, res),
                    )
                } else {
                    activity.showToast(res.msg)
                }
            }
            13 -> {
                val activity = target as CardListActivity
                // This branch ignores `p1` and reloads the list.
                activity.refreshList()
            }
            14 -> {
                val activity = target as RegCardActivity
                val context = activity.activityContext
                // A new error popup is created on every call.
                RegCardErrorPop(context).showPop()
            }
            15 -> {
                val vm = target as AddPatientVm
                val res = p1 as BaseResponse<info.cd120.two.base.api.model.card.TobeAddListRes>
                // The response is posted whole, failures included, so observers must check success
                // themselves.
                vm.tobeAddListLiveData.postValue(res)
            }
            16 -> {
                val vm = target as CardInfoVm
                val card = p1 as CardBean
                // The card is cached under its `cardId` before the view model loads its organ, so
                // the cache already holds it during that step.
                CacheManager.put(card.cardId, card)
                vm.setCardAndLoadOrgan(card)
            }
            17 -> {
                val vm = target as CardListVm
                val cards = p1 as List<info.cd120.two.base.api.model.card.CardAuditBean>
                vm.auditCardListLiveData.postValue(cards)
            }
            19 -> {
                val vm = target as PrepaidVm
                val res = p1 as BaseResponse<*>
                // On success only `data` is posted, not the whole response.
                if (res.isSuccess()) {
                    (vm.prePayInfo as MutableLiveData<Any?>).postValue(res.data)
                } else {
                    vm.paySuccess.postValue(true)
                }
            }
            20 -> {
                val activity = target as DoctorListActivity
                val res = p1 as DocListOptionRes
                val view: TextView = activity.binding.filterText
                // The first range label is shown. An empty list sets the text to null.
                view.text = res.interRangfaceIndex.firstOrNull()
                activity.interRangeAdapter.setList(res.interRangfaceIndex)
                // A null `deptRespVos` throws here, before any filter view is touched.
                var treeResBeans = res.deptRespVos!!
                val treeResBean = treeResBeans.firstOrNull()
                // Area mode is decided by the first bean alone. An empty list gives false, and so
                // does a first bean with `isArea` not equal to 1.
                val isArea = treeResBean != null && treeResBean.isArea == 1
                activity.binding.filterPopBinding.topDivider.setVisible(isArea)
                activity.binding.filterPopBinding.tabLayout.setVisible(isArea)
                if (!isArea) {
                    // Without areas all departments go on a single page
                    val rootBean = TreeRes.Bean()
                    // The new root bean holds the whole list as its children, so the pager gets
                    // exactly one page.
                    rootBean.deptRespVos = treeResBeans
                    treeResBeans = mutableListOf(rootBean)
                }
                val viewPager: ViewPager = activity.binding.filterPopBinding.viewPager
                // Size minus one keeps every other page in memory, with a minimum of 1. For
                // example, 4 area pages give 3, while 1 page gives 0, which is raised to 1.
                val pageLimit = treeResBeans.size - 1
                viewPager.offscreenPageLimit = if (pageLimit < 1) 1 else pageLimit
                activity.binding.filterPopBinding.viewPager.adapter = activity.DeptPagerAdapter(treeResBeans)
                // The tabs are rebuilt from the adapter just set, so they always match the pager's
                // pages.
                activity.binding.filterPopBinding.tabLayout.setupWithViewPager(activity.binding.filterPopBinding.viewPager)
                val selectionTreeResBeans = res.selectionTreeRespVos
                activity.selTreeAdapter
                    .setList(selectionTreeResBeans)
                // The second-level list shows the children of the first selection entry. A null or
                // empty selection list leaves it unchanged.
                if (!selectionTreeResBeans.isNullOrEmpty()) {
                    val treeAdapter = activity.treeAdapter
                    treeAdapter.setList(selectionTreeResBeans[0].selectionTreeRespVos)
                }
                // The reload runs last, after every filter list has been filled.
                DoctorListActivity.reloadFromStart(activity)
            }
            21 -> {
                val fragment = target as DoctorListActivity.DeptFragment
                val indexGroup = p1 as Array<*>
                // The first array element must be an `Int`. The rest of the array is not read.
                val inputIndex = indexGroup[0] as Int
                val dataIndex = fragment.selectedIndex
                // The lists are refreshed only when the incoming index differs from the fragment's
                // `selectedIndex`.
                if (inputIndex != dataIndex) {
                    val titleAdapter = fragment.levelOneAdapter
                    titleAdapter.notifyDataSetChanged()
                    val srcRecycler = fragment.fgBinding.secondRecyclerView
                    srcRecycler.adapter?.notifyDataSetChanged()
                    val secondAdapter =
                        fragment.fgBinding.secondRecyclerView.adapter as? DoctorListActivity.DeptFragment.DeptSecondAdapter
                    val items = secondAdapter?.data ?: emptyList()
                    // Refresh the nested lists of the expanded rows as well
                    for ((index, item) in items.withIndex()) {
                        if (item is SecondItem && item.expanded) {
                            // This cast is not nullable, so it throws if the recycler uses a
                            // different layout manager.
                            val layoutManager = srcRecycler.layoutManager as LinearLayoutManager
                            // `findViewByPosition` returns null for rows that are not laid out, so
                            // expanded rows off screen are skipped.
                            val itemView = layoutManager.findViewByPosition(index)
                            // The nested list is found by a fixed view id inside the row's view.
                            val targetRecycler = itemView?.findViewById<RecyclerView>(2131362796)
                            targetRecycler?.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            22 -> {
                val activity = target as GetNumberActivity
                val pairItem = p1 as Pair<*, *>
                val context = activity.activityContext
                // Both halves of the pair must be `String`s. They are passed on under the
                // `appointmentId` and `organCode` extras.
                val appointId = pairItem.first as String
                val organCode = pairItem.second as String
                val intent = Intent(context, AppointOrderInfoActivity::class.java)
                intent.putExtra("appointmentId", appointId)
                intent.putExtra("organCode", organCode)
                context.startActivity(intent)
            }
            23 -> {
                val activity: Activity = target as InputGuardianActivity
                val isSuccess = p1 as Boolean
                // `false` leaves the screen open and does nothing else.
                if (isSuccess) {
                    activity.finish()
                }
            }
            24 -> {
                val fragment = target as OnlineFragment
                // A null `commentList`, null content or empty content leaves the container
                // untouched, so it keeps whatever visibility it already had.
                val commentList = (p1 as CommentListRes).commentList
                val comments = commentList?.content
                if (!comments.isNullOrEmpty()) {
                    // A new adapter is set on every non-empty result, replacing the previous list
                    // rather than appending to it.
                    val adapter: BaseQuickAdapter<CommentBean, BaseViewHolder> = CommentAdapter()
                    adapter.setList(comments)
                    fragment.binding.serviceRecycler.adapter = adapter
                    val llComment: LinearLayout = fragment.binding.listContainer
                    llComment.setVisible(true)
                }
            }
            25 -> {
                val fragment = target as ScheduleFragment
                val tip = p1 as String
                // `TipPop` is an inner class of the fragment and gets the tip text as its content.
                fragment.TipPop(tip).showPop(null)
            }
            26 -> {
                val vm = target as CommentVm
                val res = p1 as BaseResponse<CommentListRes>
                if (res.isSuccess()) {
                    // The posted `Triple` pairs the data with the view model's current type and
                    // page, so observers know which page it belongs to.
                    vm.commentsLiveData.postValue(Triple(vm.commentType, vm.pageIndex, res.data))
                } else if (vm.pageIndex > 1) {
                    // Step back so the failed page is requested again
                    val minusOneVar = vm.pageIndex.minus(1)
                    // For example, a failure while `pageIndex` is 3 sets it to 2. A failure on
                    // page 1 leaves it at 1.
                    vm.pageIndex = minusOneVar
                }
            }
            27 -> {
                val vm = target as AppointInfoVm
                val face = p1 as FaceInfoBean
                // The face info is posted unchanged.
                vm.faceInfo.postValue(face)
            }
            28 -> {
                val vm = target as AppointOrderInfoVm
                val res = p1 as BaseResponse<info.cd120.two.base.api.model.registration.ToPayRes>
                // The response is posted whole, so success and failure both reach observers.
                vm.payResult.postValue(res)
            }
            else -> {
                // Every `kind` without its own branch above, negative values included, ends here,
                // and the target must then be a `DoctorVm`.
                val vm = target as DoctorVm
                // Any value that is not a `QueryTeamDocListRes` is ignored without posting.
                if (p1 is QueryTeamDocListRes) {
                    var memberNoticeBeans: MutableList<QueryTeamDocListRes.Doc>? = null
                    val teamMemberVOList = p1.teamMemberVOList
                    if (teamMemberVOList != null) {
                        // The members are copied into a mutable list so they can be sorted in
                        // place.
                        memberNoticeBeans = teamMemberVOList.toMutableList()
                    }
                    if (memberNoticeBeans != null) {
                        // The sort order comes from `NoticeComparator` built with a
                        // `ShowNoticeLambda`.
                        memberNoticeBeans.sortWith(
                            NoticeComparator(
                                ShowNoticeLambda()
                            )
                        )
                    }
                    // The sorted copy replaces the original list on the same response object, and
                    // a null list stays null. That object is then posted.
                    p1.teamMemberVOList = memberNoticeBeans
                    (vm.teamLiveData as MutableLiveData<Any?>).postValue(p1)
                }
            }
        }
    }
}
