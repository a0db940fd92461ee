/*
 * Listener base whose methods other than onHangUp are final no-ops, so subclasses implement only
 * onHangUp.
 */
package app.im.call

import info.cd120.im.db.entity.IMMessage

abstract class CallMessageAdapter : CallMessageListener {
    final override fun onCall(imMessage: IMMessage) {}
    final override fun onCancel(imMessage: IMMessage) {}
    final override fun onGroupCall(imMessage: IMMessage) {}
    final override fun onBusy(imMessage: IMMessage) {}
    final override fun onAnswer(imMessage: IMMessage) {}
    final override fun onTimeout(imMessage: IMMessage) {}
}
