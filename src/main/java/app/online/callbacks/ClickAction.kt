package app.online.callbacks

import android.view.View
import app.chat.binder.EmrFinishBinder
import app.chat.binder.SpecialGuideBinder
import info.cd120.two.base.api.model.im.EmrFinishMsg
import info.cd120.two.base.common.WebActivity

/**
 * Click listener of a few chat cards (and one payment field); [kind] selects the action and
 * [target] is the object it acts on.
 *
 * - [KIND_EMR] (the (binder, message) constructor): an "electronic record finished" card opens the
 *   consultation's record page for the card's admission id.
 * - [KIND_SPECIAL_GUIDE]: the special-service guide card's button asks for more inquiry messages
 *   (the binder's ChattingPopupHandler with code 0; its close icon, ClickActionListener 6, takes code 1).
 * - [KIND_PAYMENT_START_DATE]: the payment list's start-date field opens the date picker
 *   (same action as ClickHandler 9).
 */
class ClickAction(val kind: Int, val target: Any?) : View.OnClickListener {
    private var message: EmrFinishMsg? = null

    constructor(binder: EmrFinishBinder, msg: EmrFinishMsg) : this(KIND_EMR, binder) {
        message = msg
    }

    override fun onClick(view: View) {
        when (kind) {
            KIND_SPECIAL_GUIDE -> (target as SpecialGuideBinder).listener?.invoke(0)
            KIND_PAYMENT_START_DATE -> ClickHandler(9, target).onClick(view)
            else -> {
                val msg = message ?: return
                WebActivity.UrlLauncher.openPath(
                    view.context,
                    "patient/#/pages/inquiry/medical-record/index?admId=" + (msg.admId ?: "")
                )
            }
        }
    }

    companion object {
        const val KIND_EMR = 0
        const val KIND_SPECIAL_GUIDE = 2
        const val KIND_PAYMENT_START_DATE = 9
    }
}
