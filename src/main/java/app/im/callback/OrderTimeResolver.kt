/*
 * Maps an IMMessage to a ChatMessageItem; the result may be null.
 */
package app.im.callback

import info.cd120.im.db.entity.IMMessage

interface OrderTimeResolver {
    fun resolveOrderTime(message: IMMessage): ChatMessageItem?
}
