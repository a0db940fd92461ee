/*
 * Event carrying a payment outcome flag and its message text.
 */
package info.cd120.two.base.api.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 支付结果事件
 */
class PayResultEvent : LiveEvent {
    var result: Boolean = false
    var resultMessage: String? = null
}
