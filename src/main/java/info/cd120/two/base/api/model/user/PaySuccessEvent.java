/*
 * LiveEvent type with no fields, so only its class identifies the event.
 */
package info.cd120.two.base.api.model.user;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class PaySuccessEvent implements LiveEvent {
}
