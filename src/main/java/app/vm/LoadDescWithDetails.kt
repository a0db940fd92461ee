/*
 * Posts a per-second countdown that shows remainSeconds over details.totalNum and the formatted
 * time. Both parts are highlighted in onlineGreenColor, and the text is cleared at the end.
 */
package app.vm

import app.coroutine.Preconditions
import info.cd120.two.base.api.model.netinquiry.SessionDetails
import info.cd120.two.ui.online.vm.ChatVm
import kotlinx.coroutines.delay

data object LoadDescWithDetails {
    suspend fun ChatVm.load(diff: Int, details: SessionDetails) {
        val color = onlineGreenColor
        // A diff of zero or less skips the loop and posts the empty text at once.
        for (i in diff downTo 1) {
            // remainSeconds is read on every tick, so a value stored elsewhere shows up on the
            // next second.
            val hasReplyNum = "$remainSeconds/${details.totalNum}"
            val timeText = ChatVm.formatSeconds(this, i)
            // Highlight the reply count, then the remaining time.
            timerText.postValue(
                Preconditions.highlight(
                    Preconditions.highlight("医生剩余回复${hasReplyNum}条 | ${timeText}后结束", hasReplyNum, color),
                    timeText,
                    color
                )
            )
            delay(1000)
        }
        timerText.postValue("")
    }
}
