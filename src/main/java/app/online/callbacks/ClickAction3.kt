package app.online.callbacks

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.util3.showToast
import info.cd120.two.base.api.model.im.InhosMsg

/**
 * Click listener of the admission-notice card (InhosBinder, kind 3): "copy" puts the notice
 * (hospital, department, diagnosis and booking number) on the clipboard.
 */
class ClickAction3(val kind: Int, val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        val msg = target as InhosMsg
        val text = listOfNotNull(
            msg.inOrganName, msg.inDeptName, msg.diagnosisStr,
            msg.ipBookId?.let { "住院证号：$it" }
        ).joinToString("\n")
        val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("inhos", text))
        showToast("已复制")
    }
}
