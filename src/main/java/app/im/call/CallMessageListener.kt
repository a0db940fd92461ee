/*
 * Callbacks that CallManager.dispatch invokes, one per call-signalling type, each receiving the
 * incoming message; both cancel types arrive as onCancel.
 */
package app.im.call

import info.cd120.im.db.entity.IMMessage

interface CallMessageListener {

    /**
     * 视频通话- 呼叫
     */
    fun onCall(imMessage: IMMessage)

    /**
     * 视频通话- 取消
     */
    fun onCancel(imMessage: IMMessage)

    /**
     * 群组视频- 呼叫
     */
    fun onGroupCall(imMessage: IMMessage)

    /**
     * 对方忙线
     */
    fun onBusy(imMessage: IMMessage)

    /**
     * 对方结束了会话
     */
    fun onHangUp(imMessage: IMMessage)

    /**
     * 通话应答
     */
    fun onAnswer(imMessage: IMMessage)

    /**
     * 呼叫超时
     */
    fun onTimeout(imMessage: IMMessage)
}
