package app.im.call

import info.cd120.im.db.entity.IMMessage

/** Runs a received call signal (kind 13: a CALL message) through CallManager on the posting thread. */
class CallRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            13 -> CallManager.onMessage(target as IMMessage)
        }
    }
}
