/*
 * Fills an appointment card row with a doctor portrait, name, level, department, and a line of
 * date, area and price. Its confirm button gets a ClickHandler built with code 5 and the message.
 */
package app.chat.binder

import info.cd120.two.R
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.coroutine.Preconditions
import app.im.callback.ChatMessageItem
import app.viewholder.ItemBinding
import app.online.callbacks.ClickHandler
import app.util3.TopCropTransformation
import coil.loadAny
import info.cd120.two.base.api.model.im.SourceAppointMsg

class SourceAppointBinder : TextItem<ChatMessageItem>() {
    override fun getLayoutId(): Int {
        return R.layout.item_source_appoint
    }

    override fun bindContent(b: ItemBinding, c: ChatMessageItem) {
        // The cast throws if the item is not a SourceAppointMsg.
        val msg = c as SourceAppointMsg?
        val view = b.getView(R.id.ivAvatar) as ImageView
        view.loadAny(msg?.portrait) {
            crossfade(500)
            placeholder(R.drawable.defalut_doctor_icon)
            error(R.drawable.defalut_doctor_icon)
            fallback(R.drawable.defalut_doctor_icon)
            // Coil shows the default doctor image while loading, on failure, and when the portrait
            // is null.
            transformations(TopCropTransformation())
        }
        b.setText(R.id.tv_name, msg?.name)
        b.setText(R.id.tv_grade, msg?.level)
        b.setText(R.id.tv_good_at, msg?.deptName)
        val highlight = msg?.price.toString()
        // The price text ends the info line and is also passed as the part to colour orange, e.g.
        // date D, area A and price 50 give "D A  50".
        val s = "${msg?.admDate} ${msg?.organAreaName}  $highlight"
        val textView6 = b.getView(R.id.tvShortcutInfo) as TextView
        textView6.text = Preconditions.highlight(s, highlight, Color.parseColor("#FF7F00"))
        b.getView<View>(R.id.btn_affirm).setOnClickListener(ClickHandler(5, msg))
    }

}
