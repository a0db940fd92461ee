package app.online.callbacks

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerControlView
import app.callback.MultiCallback
import app.online.pop.PrescriptionCoroutine
import app.search.history.ClearHistoryListener
import app.util.showDatePicker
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

/**
 * Click listener whose behaviour is chosen by [kind]; [target] is the object the click acts on.
 */
class ClickHandler(
    val kind: Int,
    val target: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            KIND_0 -> (target as OnlineDocListActivity).onTabClicked(0, null)
            KIND_1 -> (target as PdfActivity).finish()
            KIND_2 -> (target as TeamActivity).finish()
            KIND_3 -> (target as TeamActivity.TeamIntroPop).dismiss()
            KIND_4 -> {
                val drug = target as DrugMsg
                DrugOrderActivity.Starter.start(view.context, drug.mainId)
            }
            KIND_5 -> {
                val appoint = target as SourceAppointMsg?
                val context = view.context
                val appointId = appoint?.appointmentId
                val organCode = appoint?.organCode
                context.startActivity(
                    Intent(context, AppointOrderInfoActivity::class.java).apply {
                        putExtra("appointmentId", appointId)
                        putExtra("organCode", organCode)
                    },
                )
            }
            KIND_6 -> {
                val pop = target as ChooseTakeTypePop
                pop.lifecycleScope.launch(block = PrescriptionCoroutine(pop))
            }
            KIND_7 -> (target as Function0<*>)()
            KIND_8 -> {
                val activity = target as OEOrderActivity
                val vm = activity.viewModel as OEOrderVm
                val data = vm.oeOrder.value ?: return
                RefundActivity.Launcher.startDefaults(
                    activity.self,
                    0,
                    null,
                    activity.orderId.value as String,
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
                val min = (end.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, -180) }
                val start = Calendar.getInstance().apply { time = activity.startDate }
                showDatePicker(
                    activity, MultiCallback(6, activity),
                    start, min, end
                )
            }
            KIND_10 -> {
                val activity = target as QueueQueryActivity
                activity.hideFilter()
            }
            KIND_11 -> {
                val self = (target as PlayerControlView.i_2).`this$0$`
                val player = self.o0
                if (player != null && player.F(29)) {
                    val params = self.o0.N()
                    self.o0.h(params.a().b(3).d().a())
                    self.k.dismiss()
                }
            }
            else -> {
                val activity = target as SearchActivity
                CommonCenterPop.show(
                    activity.self, "是否确认清空历史记录？",
                    ClearHistoryListener(activity, CLEAR_CONFIRM)
                )
            }
        }
    }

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
