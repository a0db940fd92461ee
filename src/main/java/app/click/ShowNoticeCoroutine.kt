/*
 * Fetches the registration notice text for the current organCode. When that text is non-empty, it
 * is shown as HTML in a ConfirmPop with one acknowledge button and start-aligned text.
 * ShowNoticeCoroutine runs this as a coroutine body.
 */
package app.click

import android.view.Gravity
import app.util3.showPopupWithCallback
import info.cd120.utils.HtmlText
import info.cd120.two.base.api.model.common.ConfigTextBean
import info.cd120.two.base.api.model.common.QueryConfigTextReq
import info.cd120.two.base.dialog.ConfirmPop
import info.cd120.two.card.RegCardActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun RegCardActivity.showNoticeCoroutine() {
    // Bridges the callback-based request into a suspension. The coroutine resumes with whatever
    // bean the callback receives, possibly null, and stays suspended until then or until it is
    // cancelled.
    val configTextBean = suspendCancellableCoroutine<ConfigTextBean?> { continuation ->
        viewModel.request(
            "ppclient/resource/text/query",
            arrayOf<Any>(QueryConfigTextReq("notice_${organCode}_register_card")),
            false,
            false,
            null,
        ) { it: ConfigTextBean? -> continuation.resume(it) }
    }
    val noticeText = configTextBean?.textContent
    // A missing bean, missing text and empty text all end here without a popup.
    if (noticeText.isNullOrEmpty()) return
    ConfirmPop(self).run {
        message = HtmlText.fromHtml(noticeText)
        confirmText = "我知道了"
        confirmListener = null
        gravity = Gravity.START
        showPopupWithCallback()
    }
}

/** showNoticeCoroutine as a coroutine body, for the Java click dispatcher that launches it. */
class ShowNoticeCoroutine(private val activity: RegCardActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.showNoticeCoroutine()
}
