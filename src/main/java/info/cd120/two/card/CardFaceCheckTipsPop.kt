package info.cd120.two.card

import android.content.Context
import com.lxj.xpopup.XPopup

/** What the face check asks of the user, shown before binding. */
object CardFaceCheckTipsPop {

    fun show(context: Context) {
        XPopup.Builder(context)
            .asConfirm("人脸识别提示", "请在光线充足处正对屏幕，按提示眨眼，完成人脸识别。", null)
            .show()
    }
}
