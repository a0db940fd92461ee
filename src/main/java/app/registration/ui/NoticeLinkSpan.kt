/*
 * Clickable link text on the appointment screen. A click ticks the agreement checkbox, then opens
 * NoticeActivity in view-only mode, passing the activity's appointId under the "organCode" extra.
 * When drawn, the link keeps the default link colouring but loses its underline.
 */
package app.registration.ui

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import info.cd120.two.registration.AppointInfoActivity
import info.cd120.two.registration.NoticeActivity

class NoticeLinkSpan(private val activity:AppointInfoActivity):ClickableSpan() {
    override fun onClick(widget: View) {
        activity.binding.agreeCheck.setChecked(true)
        val context=activity
        val organCode=activity.appointId
        val intent=Intent(context,NoticeActivity::class.java)
        intent.putExtra("organCode",organCode)
        intent.putExtra("onlyView",true)
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText=false
    }
}
