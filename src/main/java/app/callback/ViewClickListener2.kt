/*
 * Routes clicks from many screens and pop-ups through one listener. The integer clickAction picks
 * a branch, and that branch casts clickTarget to the type it expects, so the two constructor
 * arguments must be paired correctly or the click throws. Most branches are single steps such as
 * dismissing a pop-up, finishing a screen or starting an activity. A few hold more logic: the
 * password visibility toggle, the reuse of a cached dictionary list, the date picker bounds and
 * the map app chooser.
 */
package app.callback

import android.content.Intent
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.base.BaseActivity
import app.chat3.UpdatePop
import androidx.core.os.bundleOf
import info.cd120.utils.KeyboardUtils
import app.util3.PushRouter
import app.util3.setVisible
import app.util3.showDatePicker
import app.util3.startActivityFromActivity

import com.blankj.utilcode.util.AppUtils
import com.lxj.xpopup.XPopup

import info.cd120.two.base.api.model.card.QueryDicReq
import info.cd120.two.base.api.model.netinquiry.QueryIMUnreadCount
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes
import info.cd120.two.base.common.ExpiredActivity
import info.cd120.two.base.common.WebActivity
import info.cd120.two.base.dialog.CardQrcodePop
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.base.dialog.ConfirmPop as BaseConfirmPop
import info.cd120.two.base.utils.UserServiceHelper
import info.cd120.two.card.BindCardActivity
import info.cd120.two.card.CardInfoActivity
import info.cd120.two.card.CardWayActivity
import info.cd120.two.card.RegCardActivity
import info.cd120.two.card.pop.ConfirmPop
import info.cd120.two.registration.AppointInfoActivity
import info.cd120.two.registration.AppointOrderActivity
import info.cd120.two.registration.AppointOrderInfoActivity
import info.cd120.two.registration.DoctorListActivity
import info.cd120.two.registration.GetNumberActivity
import info.cd120.two.registration.RegistrationActivity
import info.cd120.two.registration.doctor.OnlineFragment
import info.cd120.two.registration.doctor.ScheduleFragment
import info.cd120.two.ui.home.HomeFragment
import info.cd120.two.ui.online.FastInquiryActivity
import info.cd120.two.ui.online.InternetHisActivity
import info.cd120.two.ui.online.RecentlyActivity
import info.cd120.two.ui.online.ReportActivity
import info.cd120.two.user.LoginActivity
import info.cd120.two.user.ModifyPhoneActivity
import info.cd120.two.user.SecurityActivity
import info.cd120.two.user.SettingActivity
import info.cd120.two.user.ShareActivity
import info.cd120.two.user.dialog.ValidatePwdPop

import kotlinx.coroutines.launch

import java.util.Calendar

/** Click handler shared by several screens; [clickAction] selects what to do with [clickTarget]. */
class ViewClickListener2(
    val clickAction: Int,
    val clickTarget: Any
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickAction) {
            0 -> {
                val activity = clickTarget as LoginActivity
                // toggle between plain text (1) and password (129) input
                if (!activity.passwordVisible) {
                    activity.binding.etPwd.inputType = 1
                    activity.passwordVisible = true
                    // passwordVisible is the only record of which mode is active, so it changes
                    // together with inputType and the eye drawable in both branches.
                    activity.binding.ivEye.setBackgroundResource(2131231056)
                } else {
                    activity.binding.ivEye.setBackgroundResource(2131231057)
                    activity.binding.etPwd.inputType = 129
                    activity.passwordVisible = false
                }
                // Puts the cursor after the last character, at index 8 for an 8-character
                // password, so typing carries on at the end after the switch.
                activity.binding.etPwd.setSelection(activity.binding.etPwd.text.toString().length)
                activity.binding.etPwd.isCursorVisible = true
                activity.binding.etPwd.requestFocus()
                activity.binding.etPwd.isEnabled = true
            }

            1 -> {
                val activity = clickTarget as SecurityActivity
                startActivityFromActivity(activity, ModifyPhoneActivity::class.java)
            }

            2 -> {
                val activity = clickTarget as SettingActivity
                startActivityFromActivity(activity, ShareActivity::class.java)
            }

            3 -> {
                val pop = clickTarget as ValidatePwdPop
                // The typed text goes to the callback only if one is set; with no callback the
                // text is dropped, and the pop closes either way.
                pop.listenerCallback?.invoke(pop.binding.etPwd.text.toString())
                pop.dismiss()
            }

            4 -> {
                val updatePop = clickTarget as UpdatePop
                // The button stays disabled afterwards, so further taps on it are ignored.
                view!!.isEnabled = false
                // When mustUpdate is true, the pop stays open and shows a starting progress label;
                // when it is false or null, the pop closes. onUpdate runs in both cases.
                if (updatePop.updateInfo.mustUpdate == true) {
                    updatePop.binding.tvUpdate.text = "\u6b63\u5728\u4e0b\u8f7d 0%"
                } else {
                    updatePop.dismiss()
                }
                updatePop.onUpdate?.invoke()
            }

            5 -> {
                val activity = clickTarget as BaseActivity<*>
                activity.onBackPressed()
            }

            6 -> {
                (clickTarget as ExpiredActivity).loggingOut = true
                UserServiceHelper.logout()
            }

            7 -> {
                val activity = clickTarget as WebActivity
                activity.finish()
            }

            8 -> {
                val pop = clickTarget as CommonCenterPop
                val listener = pop.confirmListener
                // A set confirm listener receives the pop and 0 as the button index, and this
                // branch does not dismiss the pop in that case. Without a listener, the pop is
                // simply dismissed.
                if (listener != null) {
                    listener.onClick(pop, 0)
                } else {
                    pop.dismiss()
                }
            }

            9 -> {
                val activity = clickTarget as BindCardActivity
                KeyboardUtils.hideSoftInput(activity.thisActivity)
                val vm = activity.viewModel
                // A missing organ sends an empty organ code in the request.
                val organCode = activity.organ?.organCode ?: ""
                val dicList = vm.dicList
                // A list already loaded is posted again unchanged, so observers of dicList fire
                // again without a network call. The dictionary is requested only while the value
                // is null, and the result is posted to the same LiveData.
                if (dicList.value != null) {
                    dicList.postValue(dicList.value)
                } else {
                    vm.request(
                        "ppclient/cardservice/dict/list",
                        arrayOf<Any>(QueryDicReq(false, "ZJLX", organCode, null))
                    ) { list: List<info.cd120.two.base.api.model.card.DicBean>? -> vm.dicList.postValue(list) }
                }
            }

            10 -> {
                val activity = clickTarget as CardInfoActivity
                // Flips the QR image's visibility first, then picks the label from the new
                // visibility, so the text always matches what is on screen.
                setVisible(activity.binding.ivQrcode, activity.binding.ivQrcode.visibility != View.VISIBLE)
                activity.binding.tvQrcodeToggle.text =
                    if (activity.binding.ivQrcode.visibility == View.VISIBLE) "\u6536\u8d77\u4e8c\u7ef4\u7801"
                    else "\u5c55\u5f00\u4e8c\u7ef4\u7801"
            }

            11 -> {
                val activity = clickTarget as CardWayActivity
                val context = activity.thisActivity
                val organ = activity.organ
                val intent = Intent(context, BindCardActivity::class.java)
                intent.putExtra("organ", organ)
                context.startActivity(intent)
            }

            12 -> {
                val activity = clickTarget as RegCardActivity
                activity.viewModel.registerCard(activity.organCode, activity.regMode, activity.regSource, null)
            }

            13 -> {
                val pop = clickTarget as RegCardActivity.HintPop
                pop.dismiss()
            }

            14 -> {
                val pop = clickTarget as ConfirmPop
                pop.dismiss()
            }

            15 -> {
                val activity = clickTarget as AppointInfoActivity
                PushRouter.navigateToCardList(activity.appointId)
            }

            16 -> {
                val activity = clickTarget as AppointOrderActivity
                activity.collapseDropdown()
                val minDate: Calendar?
                val maxDate: Calendar?
                val startDate = activity.startDate
                // With a start date, the end date can range from that day to 50 years later, so a
                // start in year Y allows dates up to year Y+50. Without a start date, both bounds
                // are null.
                if (startDate != null) {
                    minDate = Calendar.getInstance()
                    minDate.time = startDate
                    // maxDate is a clone so that adding years does not also move minDate.
                    maxDate = minDate.clone() as Calendar
                    maxDate.add(Calendar.YEAR, 50)
                } else {
                    minDate = null
                    maxDate = null
                }
                // The picker opens on the current end date when one is set, and with no
                // preselection otherwise.
                var selected: Calendar? = null
                val selectedDate = activity.endDate
                if (selectedDate != null) {
                    selected = Calendar.getInstance()
                    selected.time = selectedDate
                }
                // A chosen date is stored as the new end date, then the date labels are refreshed
                // and the list reloads from its first page, in that order.
                showDatePicker(activity, { date, _ -> activity.endDate = date; activity.updateDateTexts(); activity.reloadFirstPage() }, selected, minDate, maxDate)
            }

            17 -> {
                val activity = clickTarget as AppointOrderInfoActivity
                val maps = ArrayList<String>()
                // Collects a display label for each of three map app packages that is installed,
                // in a fixed order, so maps holds zero to three entries.
                if (AppUtils.isAppInstalled("com.baidu.BaiduMap")) {
                    maps.add("\u767e\u5ea6\u5730\u56fe")
                }
                if (AppUtils.isAppInstalled("com.autonavi.minimap")) {
                    maps.add("\u9ad8\u5fb7\u5730\u56fe")
                }
                if (AppUtils.isAppInstalled("com.tencent.map")) {
                    maps.add("\u817e\u8baf\u5730\u56fe")
                }
                // With no map app installed, a message is shown. With exactly one, that app opens
                // directly. With two or three, a bottom list shows the labels, and the tapped
                // position indexes back into maps, so position 1 of two entries opens the second
                // installed app.
                if (maps.isEmpty()) {
                    BaseConfirmPop.showMessage(
                        activity.thisActivity,
                        "\u68c0\u6d4b\u5230\u624b\u673a\u4e0a\u672a\u5b89\u88c5\u5bfc\u822a\u8f6f\u4ef6\uff0c\u8bf7\u5728\u5e94\u7528\u5546\u5e97\u4e0b\u8f7d\u76f8\u5173\u8f6f\u4ef6\u540e\u4f7f\u7528\u8be5\u529f\u80fd\u3002"
                    )
                } else if (maps.size == 1) {
                    activity.startMap(maps[0])
                } else {
                    val items = maps.toTypedArray()
                    XPopup.Builder(activity.thisActivity)
                        .asBottomList("\u8bf7\u9009\u62e9", items) { position, _ -> activity.startMap(maps[position]) }
                        .show()
                }
            }

            18 -> {
                val activity = clickTarget as DoctorListActivity
                activity.showFilterPanel(2)
            }

            19 -> {
                val activity = clickTarget as GetNumberActivity
                activity.hidePanel()
            }

            20 -> {
                val activity = clickTarget as RegistrationActivity
                val context = activity.self
                val organCode = activity.organCode
                val intent = Intent(context, AppointOrderActivity::class.java)
                intent.putExtra("organCode", organCode)
                intent.putExtra("deptEntranceId", null as String?)
                context.startActivity(intent)
            }

            21 -> {
                val pop = clickTarget as OnlineFragment.TWPop
                pop.dismiss()
            }

            22 -> {
                val fragment = clickTarget as ScheduleFragment
                fragment.loadSchedules(true)
            }

            23 -> {
                val pop = clickTarget as ScheduleFragment.AppointHintPop
                pop.dismiss()
            }

            24 -> {
                val bean = clickTarget as QueryTeamDocListRes
                // Navigates by route path, carrying the team's organ code and team id in a bundle.
                PushRouter.navigate(
                    bundleOf(Pair("organCode", bean.organCode), Pair("teamId", bean.teamId)),
                    "/main/team"
                )
            }

            25 -> {
                val fragment = clickTarget as HomeFragment
                // Nothing happens when no card is selected. A null patient name, card number or QR
                // code becomes an empty string before the full-screen QR pop-up opens.
                val card = fragment.viewModel.selectedCard.value
                if (card != null) {
                    CardQrcodePop.showFull(
                        fragment.requireContext(),
                        card.patientName ?: "",
                        card.hiddenCardNo ?: "",
                        card.isEhCard,
                        card.qrCode ?: "",
                        true,
                        "HXD2"
                    )
                }
            }

            26 -> {
                val pop = clickTarget as FastInquiryActivity.BuyPop
                pop.dismiss()
            }

            27 -> {
                val activity = clickTarget as InternetHisActivity
                activity.finish()
            }

            28 -> {
                val activity = clickTarget as RecentlyActivity
                val vm = activity.viewModel
                // Sends a batch read request, and its callback refreshes the unread count without
                // using the response value.
                vm.request("im/msg/read/batch", arrayOf<Any>(QueryIMUnreadCount())) { _: Any? -> vm.refreshUnread() }
            }

            else -> {
                // Any clickAction outside 0 to 28 lands here, so it must be paired with a
                // ReportActivity. The click is passed on by firing the title view's own click
                // handler.
                val activity = clickTarget as ReportActivity
                activity.mBinding.titleText.performClick()
            }
        }
    }
}
