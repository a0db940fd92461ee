/*
 * An event carrying the selected address as one string payload.
 */
package info.cd120.two.base.api.model.event

import com.jeremyliao.liveeventbus.core.LiveEvent

data class SelectAddressEvent(val data: String) : LiveEvent
