/*
 * Runs one of many screen actions when a view is clicked, chosen by the integer kind given at
 * construction. Each branch casts target to the type that kind expects, so kind and target must be
 * paired correctly or the click throws a ClassCastException. Branches toggle a Compose state,
 * dismiss pops, build option pickers once and cache them on their activity, validate input before
 * sending requests, work out date-picker ranges and start screens with extras. Any kind outside 0
 * to 28 falls through to the last branch, which treats target as a chat session.
 */
package app.callback

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.card.callback.ResultCallback
import app.chat.MultiCallback
import app.chat3.UpdatePop
import app.click.MedicalInsuranceType
import app.click.RegCardResultHandler
import app.dispatch2.MultiEventHandler
import info.cd120.two.ui.home.MsgFragment
import com.lxj.xpopup.core.PopupInfo
import app.registration.callbacks.ScheduleValidPredicate
import androidx.compose.runtime.MutableState
import app.task.RunnableDispatcher
import info.cd120.utils.KeyboardUtils
import info.cd120.utils.RegexUtils
import app.util3.mainHandler
import app.util3.launchIO
import app.util3.PushRouter.navigate as navigateOtherPackage
import app.util3.setVisible
import app.util3.showDatePicker
import app.util3.showToast
import app.util3.startActivityFromActivity
import app.util3.startActivityFromFragment
import com.umeng.analytics.MobclickAgent
import info.cd120.two.base.api.model.card.CardBean
import info.cd120.two.base.api.model.card.CardOrganBean
import info.cd120.two.base.api.model.card.UpdateContactPhoneReq
import info.cd120.two.base.api.model.netinquiry.DeptBean
import info.cd120.two.base.api.model.netinquiry.SessionBean
import info.cd120.two.base.api.model.registration.ToPayReq
import info.cd120.two.base.api.model.registration.TreeRes
import info.cd120.two.base.common.ExpiredActivity
import info.cd120.two.base.common.WebActivity
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.card.BindCardActivity
import info.cd120.two.card.CardWayActivity
import info.cd120.two.card.ModifyCardActivity
import info.cd120.two.card.ModifyContactPhoneActivity
import info.cd120.two.card.RegCardActivity
import info.cd120.two.card.pop.AlertPop
import info.cd120.two.registration.AppointInfoActivity
import info.cd120.two.registration.AppointOrderActivity
import info.cd120.two.registration.AppointOrderInfoActivity
import info.cd120.two.registration.DoctorActivity
import info.cd120.two.registration.DoctorListActivity
import info.cd120.two.registration.GetNumberActivity
import info.cd120.two.registration.RegistrationActivity
import info.cd120.two.registration.SearchActivity
import info.cd120.two.registration.SpecDocListActivity
import info.cd120.two.registration.SpecNoticeActivity
import info.cd120.two.registration.doctor.OnlineFragment
import info.cd120.two.registration.doctor.ScheduleFragment
import info.cd120.two.registration.doctor.ScheduleFragment.ScheduleArrowResetListener
import info.cd120.two.registration.doctor.ScheduleFragment.VisitPlaceComparator
import info.cd120.two.registration.doctor.vm.ScheduleVm
import info.cd120.two.registration.vm.AppointInfoVm
import info.cd120.two.registration.vm.DoctorVm
import info.cd120.two.ui.home.HomeFragment
import info.cd120.two.ui.online.ChattingActivity
import info.cd120.two.ui.search.SearchActivity as UiSearchActivity
import info.cd120.two.user.ProfileActivity
import info.cd120.two.user.SettingActivity
import info.cd120.two.user.dialog.ValidatePwdPop
import java.util.Calendar
import kotlinx.coroutines.launch
import com.lxj.xpopup.enums.PopupPosition
import com.blankj.utilcode.util.AppUtils

/**
 * Click listener shared by many screens; [kind] selects the action performed on [target].
 */
class ClickDispatcher4(
    val kind: Int,
    val target: Any,
) : View.OnClickListener {

    /**
     * Selects the branch by kind; the clicked view itself is read only by the final branch, to get
     * a context for starting the chat screen.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Flips the flag: true becomes false and false becomes true, and composables
                // reading this state recompose with the new value.
                val pkgHint = (target as MutableState<Boolean>).value
                if (pkgHint) target.value = false
                else target.value = true
            }
            1 -> {
                (target as SettingActivity).startActivityFromActivity(
                    ProfileActivity::class.java
                )
            }
            2 -> {
                (target as ValidatePwdPop).dismiss()
            }
            3 -> {
                val pop = target as UpdatePop
                // mustUpdate is nullable, so only an exact true counts as forced; false or null
                // simply closes the pop.
                val forced = pop.updateInfo.mustUpdate
                if (forced == true) {
                    // The analytics SDK is told about the process kill before the app exits, so it
                    // can save its session first.
                    MobclickAgent.onKillProcess(pop.context.applicationContext)
                    AppUtils.exitApp()
                }
                else {
                    pop.dismiss()
                }
            }
            4 -> {
                (target as ExpiredActivity).finish()
            }
            5 -> {
                (target as WebActivity).onBackPressed()
            }
            6 -> {
                (target as CommonCenterPop).dismiss()
            }
            7 -> {
                val activity = target as BindCardActivity
                // The soft keyboard is hidden first so it does not cover the picker.
                KeyboardUtils.hideSoftInput(activity.self)
                // The picker is built on the first click only and kept in pendingCardNo; later
                // clicks show the same instance, and the chosen option goes to MultiEventHandler
                // kind 10 on this activity.
                if (activity.pendingCardNo == null) {
                    activity.pendingCardNo = app.core.AppUtils.createOptionsPicker(
                        activity.self,
                        "卡类型",
                        listOf(
                            "通过就诊卡号绑卡",
                            "通过证件号绑卡"
                        ),
                        MultiEventHandler(10, activity)
                    )
                }
                activity.pendingCardNo?.show()
            }
            8 -> {
                val host = target as BindCardActivity.AuthPop
                // send runs in a coroutine bound to the pop's lifecycle, so it is cancelled when
                // that lifecycle is destroyed.
                host.lifecycleScope.launch(
                    block = { host.send() }
                )
            }
            9 -> {
                val activity = target as CardWayActivity
                // The organ value is cast to a non-null CardOrganBean, so the live data must
                // already hold one when this is clicked.
                RegCardActivity.start(
                    activity.self,
                    activity.organLiveData.value as CardOrganBean
                )
            }
            10 -> {
                val activity = target as ModifyCardActivity
                val result = Intent(
                    activity,
                    ModifyContactPhoneActivity::class.java
                )
                // A missing card leaves the cardId extra null; the edited result returns through
                // resultLauncher.
                val parcel = activity.cardLazy.value as CardBean?
                result.putExtra("cardId", parcel?.cardId)
                activity.resultLauncher.launch(result)
            }
            11 -> {
                val activity = target as ModifyContactPhoneActivity
                // The phone number comes from the second input and the SMS code from the first.
                val fragTag = activity.binding.secondInput.text.toString()
                val codeTag = activity.binding.firstInput.text.toString()
                val cardNo = activity.viewModel
                val authKey = activity.viewModelLazy.value as String?
                if (!RegexUtils.isMatch("^[1]\\d{10}$", fragTag)) {
                    // The phone must be 1 followed by exactly ten digits, eleven in all; a
                    // ten-digit number or one starting with 2 shows this toast and no request is
                    // sent.
                    cardNo.showToast("请输入正确的手机号")
                } else if (codeTag.isEmpty()) {
                    // The code is only checked for being non-empty, not for its format.
                    cardNo.showToast("请输入验证码")
                } else {
                    val validateResult = cardNo.validateResult
                    // This key is null when the view model has no earlier validate result.
                    val codeKey = validateResult?.authKey
                    val pathQuery = "ppclient/cardservice/updatePhoneAfterVerifySmsCode"
                    // Fields in order: the SMS code, the key from the validate result, the key
                    // from viewModelLazy, and the new phone.
                    val jsonBody = UpdateContactPhoneReq(codeTag, codeKey, authKey, fragTag)
                    val reqArgs = arrayOf<Any>(jsonBody)
                    // The callback gets the view model, the kind 2 and the new phone, so the
                    // result handling can use the number.
                    val failureCb = ResultCallback(
                        cardNo,
                        2,
                        fragTag
                    )
                    cardNo.launchRequest(
                        pathQuery,
                        reqArgs,
                        callback = failureCb
                    )
                }
            }
            12 -> {
                val activity = target as RegCardActivity
                KeyboardUtils.hideSoftInput(activity.self)
                if (activity.stringPicker == null) {
                    // Labels are added in enum declaration order, so picker index i matches
                    // MedicalInsuranceType.values()[i] in the handler.
                    val zoneCode = MedicalInsuranceType.values()
                    val regionHandle = ArrayList<String>(zoneCode.size)
                    for (type in zoneCode) {
                        regionHandle.add(type.label)
                    }
                    // Cached in stringPicker just like the card-type picker, so it is built only
                    // once per activity.
                    activity.stringPicker = app.core.AppUtils.createOptionsPicker(
                        activity.self,
                        "儿童医保类型",
                        regionHandle,
                        RegCardResultHandler(activity)
                    )
                }
                activity.stringPicker?.show()
            }
            13 -> {
                val pop = target as AlertPop
                // The pop is closed before the listener runs; with a null listener the click only
                // closes it.
                pop.dismiss()
                val snapshot = pop.listener
                snapshot?.invoke()
            }
            14 -> {
                val activity = target as AppointInfoActivity
                val query = TreeRes.Bean()
                // If appointInfo has not loaded yet, both the dept id and the dept name passed to
                // the doctor list are null.
                query.bizIndex = (activity.viewModel as AppointInfoVm).appointInfo.value?.deptId
                query.treeName = (activity.viewModel as AppointInfoVm).appointInfo.value?.deptName
                DoctorListActivity.start(activity.self, activity.appointId, query)
            }
            15 -> {
                val activity = target as AppointOrderActivity
                // The dropdown is collapsed before the picker opens.
                activity.collapseDropdown()
                val dateKey = activity.endDate
                var freshDate: Calendar? = null
                var aliveState: Calendar? = null
                // With an end date, that date is the latest selectable one and the earliest is the
                // same day fifty years before it; for an end in year Y the range starts in year Y
                // minus 50.
                if (dateKey != null) {
                    val timeStamp = Calendar.getInstance()
                    timeStamp.time = dateKey
                    // The clone is shifted so subtracting the years leaves the maximum untouched.
                    val mirror = timeStamp.clone() as Calendar
                    mirror.add(Calendar.YEAR, -50)
                    freshDate = mirror
                    aliveState = timeStamp
                }
                // startDate becomes the initial selection; when endDate is null both bounds are
                // passed as null.
                val safeBase = activity.startDate
                var truContext: Calendar? = null
                if (safeBase != null) {
                    val trackId = Calendar.getInstance()
                    trackId.time = safeBase
                    truContext = trackId
                }
                // The picked date is delivered to MultiCallback kind 9 on the activity.
                val eventInstance = MultiCallback(9, activity)
                showDatePicker(
                    activity,
                    eventInstance,
                    truContext,
                    freshDate,
                    aliveState
                )
            }
            16 -> {
                val activity = target as AppointOrderInfoActivity
                val viewModel = activity.viewModel
                val appointmentId = activity.orderId as String
                // If the order info, its organ code or its first order type is missing, the click
                // returns without sending anything.
                val orderInfo = viewModel.orderInfo.value ?: return
                val organCode = orderInfo.appointmentRecord?.organCode ?: return
                val orderType = orderInfo.orderTypeVoList?.firstOrNull()?.orderType ?: return
                // Pay request sent with no loading indicator and with the raw response, handled by
                // DispatchCallback kind 28.
                viewModel.launchRequest<Any?>(
                    "publicClient/pay",
                    arrayOf<Any>(ToPayReq(appointmentId, orderType, organCode)),
                    showLoading = false,
                    rawResponse = true,
                    callback = DispatchCallback(28, viewModel)
                )
            }
            17 -> {
                val activity = target as DoctorActivity
                // Opens the hospital route, passing the doctor's organ code in the bundle.
                navigateOtherPackage(
                    bundleOf("organCode" to activity.organCode),
                    "/main/hospital"
                )
            }
            18 -> {
                (target as DoctorListActivity).showFilterPanel(1)
            }
            19 -> {
                val activity = target as GetNumberActivity
                // Acts as a toggle: a second click hides the panel that the first click showed.
                if (activity.isPanelShown) {
                    activity.hidePanel()
                }
                else {
                    val adapter = activity.OrganGridAdapter()
                    val left = ArrayList<CardOrganBean>()
                    // The current organ is always the first grid item, followed by the loaded
                    // list; when that list is null only the current organ is shown.
                    left.add(activity.currentOrgan)
                    left.addAll(activity.viewModel.organList.value ?: emptyList())
                    adapter.setList(left)
                    activity.binding.gridView.adapter = adapter
                    setVisible(activity.binding.container, true)
                    // Posted to the main handler, so it runs on a later loop pass, after the
                    // container has been made visible.
                    activity.mainHandler.post(RunnableDispatcher(10, activity))
                }
            }
            20 -> {
                val activity = target as RegistrationActivity
                val insId = activity.self
                val subCode = activity.organCode
                val scheduleIntent = Intent(insId, SearchActivity::class.java)
                scheduleIntent.putExtra("organCode", subCode)
                insId.startActivity(scheduleIntent)
            }
            21 -> {
                val activity = target as SpecNoticeActivity
                // The search screen opens only after the agreement checkbox is ticked; otherwise a
                // toast is shown and nothing else happens.
                if (!activity.binding.agreeCheckBox.isChecked) {
                    activity.showToast("请阅读并同意《挂号须知》")
                }
                else {
                    val self = activity.self
                    val linkId = activity.organCode
                    val deptEntranceId = activity.deptEntranceId
                    val deptEntranceName = activity.deptEntranceName
                    // Forwards organ code, dept entrance id and dept entrance name unchanged to
                    // the doctor list.
                    val boss = Intent(self, SpecDocListActivity::class.java)
                    boss.putExtra("organCode", linkId)
                    boss.putExtra("deptEntranceId", deptEntranceId)
                    boss.putExtra("deptEntranceName", deptEntranceName)
                    self.startActivity(boss)
                }
            }
            22 -> {
                val fragment = target as OnlineFragment
                val pkgContent = fragment.doctorVm.doctor.value
                // Does nothing before the doctor loads; an empty inquiry dept list still
                // navigates, with a null dept id and name.
                if (pkgContent != null) {
                    val cluster = pkgContent.inquiryDeptList.firstOrNull()
                    val baseOp = "organCode" to fragment.organId
                    val plugClass = DeptBean(cluster?.deptId, cluster?.deptName)
                    navigateOtherPackage(
                        bundleOf(baseOp, "dept" to plugClass),
                        "/main/online/list"
                    )
                }
            }
            23 -> {
                (target as OnlineFragment.TWPop).dismiss()
            }
            24 -> {
                val fragment = target as ScheduleFragment
                val schedules = (fragment.viewModel as ScheduleVm).scheduleLiveData.value
                    ?.scheduleRespVo?.scheduleRespVos
                if (schedules != null) {
                    // The "platform" code is swapped for a fixed organ code before being given to
                    // the comparator.
                    val currentCode =
                        if (fragment.organCode == "platform") "HXD2" else fragment.organCode
                    // Schedules grouped by "visitPlaces|organCode", keeping first-seen order
                    val groups = schedules.asSequence()
                        .filter { ScheduleValidPredicate().invoke(it) == true }
                        .groupBy { "${it.visitPlaces}|${it.organCode}" }
                    // Keys are ordered by VisitPlaceComparator, then cut to the place part, e.g.
                    // "East|X" becomes "East"; one place under two organ codes therefore shows up
                    // twice.
                    val places = groups.keys
                        .sortedWith(VisitPlaceComparator(currentCode))
                        .map { it.split("|")[0] }
                        .toMutableList()
                    // The catch-all entry takes index 0, so every real place sits one position
                    // later in the pop.
                    places.add(0, "全部出诊地点")
                    fragment.requireContext()
                    val options = PopupInfo()
                    options.atView = fragment.binding.contentLayout
                    options.popupPosition = PopupPosition.Bottom
                    // The callback resets the arrow that is rotated to 180 degrees below once the
                    // pop opens.
                    options.xPopupCallback = ScheduleArrowResetListener(fragment)
                    options.hasShadowBg = true
                    val filterPop = fragment.FilterPop(places)
                    filterPop.popupInfo = options
                    filterPop.show()
                    fragment.binding.iconImage.rotation = 180f
                }
            }
            25 -> {
                val pop = target as ScheduleFragment.AgreePop
                // Same order as the alert pop: the pop closes before onConfirm runs.
                pop.dismiss()
                pop.onConfirm.invoke()
            }
            26 -> {
                (target as ScheduleFragment.SchedulePop).dismiss()
            }
            27 -> {
                (target as HomeFragment).startActivityFromFragment(UiSearchActivity::class.java)
            }
            28 -> {
                val fragment = target as MsgFragment
                // The read-status work runs through launchIO in the fragment's lifecycle scope.
                launchIO(
                    fragment.lifecycleScope,
                    MsgFragment.ReadStatusCoroutine(fragment, null)
                )
            }
            else -> {
                // Reached for any unhandled kind; target must be a SessionBean, whose admId is
                // passed to the chat screen.
                val session = target as SessionBean
                val context = view.context
                val admId = session.admId
                val intent = Intent(context, ChattingActivity::class.java)
                intent.putExtra("admId", admId)
                context.startActivity(intent)
            }
        }
    }
}
