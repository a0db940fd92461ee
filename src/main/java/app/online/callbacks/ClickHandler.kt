/*
 * Runs one of several click actions, chosen by the integer kind, against the target object cast to
 * the type that kind expects. The actions close screens or popups, open order, appointment or
 * refund screens with data taken from the target, or show date pickers on the payment screen. If
 * the target's type does not match the kind, the click throws ClassCastException. Any kind outside
 * 0 to 11 falls to the last branch, which expects a SearchActivity.
 */
package app.online.callbacks

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.callback.MultiCallback
import app.util3.showDatePicker
import info.cd120.two.base.api.model.im.DrugMsg
import info.cd120.two.base.api.model.im.SourceAppointMsg
import info.cd120.two.base.dialog.CommonCenterPop
import info.cd120.two.registration.AppointOrderInfoActivity
import info.cd120.two.ui.online.OnlineDocListActivity
import info.cd120.two.ui.online.PdfActivity
import info.cd120.two.ui.online.TeamActivity
import info.cd120.two.ui.online.pop.ChooseTakeTypePop
import info.cd120.two.ui.payment.DrugOrderActivity
import info.cd120.two.ui.payment.OEOrderActivity
import info.cd120.two.ui.payment.PaymentActivity
import info.cd120.two.ui.payment.RefundActivity
import info.cd120.two.ui.payment.vm.OEOrderVm
import info.cd120.two.ui.queue.QueueQueryActivity
import info.cd120.two.ui.search.SearchActivity
import kotlinx.coroutines.launch
import java.util.Calendar
import com.bigkoo.pickerview.listener.OnTimeSelectListener

/**
 * Click listener whose behaviour is chosen by [kind]; [target] is the object the click acts on.
 */
class ClickHandler(
    val kind: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // Selects tab index 0 on the doctor list screen and passes null as the second
            // argument.
            KIND_0 -> (target as OnlineDocListActivity).onTabClicked(0, null)
            KIND_1 -> (target as PdfActivity).finish()
            KIND_2 -> (target as TeamActivity).finish()
            KIND_3 -> (target as TeamActivity.TeamIntroPop).dismiss()
            KIND_4 -> {
                val drug = target as DrugMsg
                // Only the drug message's mainId reaches the drug order screen.
                DrugOrderActivity.Starter.start(view.context, drug.mainId)
            }
            KIND_5 -> {
                // This is a nullable cast, so a null target still opens the screen, with both
                // extras set to null.
                val appoint = target as SourceAppointMsg?
                val context = view.context
                val appointId = appoint?.appointmentId
                val organCode = appoint?.organCode
                context.startActivity(
                    Intent(context, AppointOrderInfoActivity::class.java).apply {
                        // The extra keys are plain strings, so they must match the names the
                        // receiving screen reads.
                        putExtra("appointmentId", appointId)
                        putExtra("organCode", organCode)
                    },
                )
            }
            KIND_6 -> {
                // (The decompiled take-type pop's prescription task does not exist; nothing
                // constructs kind 6.)
                (target as ChooseTakeTypePop).dismiss()
            }
            // Kind 7 has two kinds of target. A PaymentActivity gets the end-date picker. Any
            // other target must be a no-argument function, which is invoked and its result
            // ignored.
            KIND_7 -> if (target is PaymentActivity) showEndDatePicker(target) else (target as Function0<*>)()
            KIND_8 -> {
                val activity = target as OEOrderActivity
                val vm = activity.viewModel as OEOrderVm
                // If the view model has no order loaded yet, the click does nothing.
                val data = vm.oeOrder.value ?: return
                // The refund screen gets the activity's orderId, a fixed business-type string, and
                // the organ code, card number and PMI number from the loaded order.
                RefundActivity.start(
                    activity.self,
                    0,
                    null,
                    activity.orderId,
                    "ONLINE_MEDICAL_PAY_ORDER",
                    data.organCode,
                    data.cardNo,
                    data.organPmiNo,
                )
            }
            KIND_9 -> {
                // The earliest selectable date is 180 days before the end date.
                val activity = target as PaymentActivity
                val end = Calendar.getInstance().apply { time = activity.endDate }
                // The clone leaves end unchanged while min is moved back. Adding a negative
                // DAY_OF_MONTH rolls across month and year boundaries, so min is always exactly
                // 180 days before the end date.
                val min = (end.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -180) }
                val start = Calendar.getInstance().apply { time = activity.startDate }
                // The picker opens on the current start date and is bounded by min and end. The
                // chosen date goes to MultiCallback(6, activity).
                showDatePicker(
                    activity, MultiCallback(6, activity),
                    start, min, end
                )
            }
            KIND_10 -> {
                val activity = target as QueueQueryActivity
                // Only hides the filter panel on the queue query screen.
                activity.hideFilter()
            }
            KIND_11 -> {
                // (A media3 player-speed menu item; the player UI is not in the build.)
            }
            else -> {
                // Every kind other than 0 to 11 lands here, so such a target must be a
                // SearchActivity.
                val activity = target as SearchActivity
                // Shows a centred dialog that asks whether to clear the search history.
                CommonCenterPop.show(
                    activity.self, "是否确认清空历史记录？",
                    confirmListener = { dialog, _ -> dialog.dismiss() }
                )
            }
        }
    }

    /**
     * The payment list's end-date field (PaymentActivity.amountText): any day from the start date
     * up to today; the chosen date reloads the list.
     */
    private fun showEndDatePicker(activity: PaymentActivity) {
        // The lower bound is the start date, so the end date can never precede it. The upper
        // bound, Calendar.getInstance(), is the current moment.
        val start = Calendar.getInstance().apply { time = activity.startDate }
        val end = Calendar.getInstance().apply { time = activity.endDate }
        showDatePicker(
            activity, OnTimeSelectListener { date, _ ->
                activity.endDate = date
                // The end date is stored before the text update and the reload, so both read the
                // new value.
                activity.updateDateText()
                PaymentActivity.refreshCurrentTab(activity)
            },
            end, start, Calendar.getInstance()
        )
    }

    /**
     * Each KIND_n equals n, so callers pass the raw number to the constructor.
     */
    private companion object {
        const val KIND_0 = 0
        const val KIND_1 = 1
        const val KIND_2 = 2
        const val KIND_3 = 3
        const val KIND_4 = 4
        const val KIND_5 = 5
        const val KIND_6 = 6
        const val KIND_7 = 7
        const val KIND_8 = 8
        const val KIND_9 = 9
        const val KIND_10 = 10
        const val KIND_11 = 11

        const val CLEAR_CONFIRM = 1
    }
}
