/*
 * Binds each usable time slot to a row whose root view is cast to TextView, showing the slot as
 * its start and end times joined by a hyphen.
 */
package info.cd120.two.registration.doctor

import android.content.Context
import android.widget.TextView
import info.cd120.two.base.api.model.netinquiry.ServiceCanBuyRes
import adapter.FuncContext
import app.viewholder.ItemBinding

class UsableTimeAdapter(context: Context, layoutRes: Int, data: MutableList<ServiceCanBuyRes.UsableTime>?) :
    FuncContext<ServiceCanBuyRes.UsableTime>(context, layoutRes, data) {
    override fun convert(holder: ItemBinding, item: ServiceCanBuyRes.UsableTime, position: Int) {
        (holder.itemView as TextView).text = "${item.startTime}-${item.endTime}"
    }
}
