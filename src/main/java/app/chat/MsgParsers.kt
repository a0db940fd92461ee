package app.chat

import app.im.callback.ChatMessageItem
import app.im.callback.OrderTimeResolver
import info.cd120.im.ImConfig
import info.cd120.im.model.MessageType
import info.cd120.im.db.entity.IMMessage
import info.cd120.im.entity.SystemMsg

/**
 * Parsers that turn an [IMMessage] into a [app.im.callback.ChatMessageItem].
 */
object MsgParsers {

    /** The parser of each message type (ConfigFactory 0): a Map<MessageType, OrderTimeResolver>. */
    val instance: Any? by lazy(ConfigFactory(0))

    /**
     * Resolves the message type from the ext of an [info.cd120.im.db.entity.IMMessage];
     * unsupported types become a [SystemMsg] notice.
     */
    object TypeMsgParser : OrderTimeResolver {
        // Returns a placeholder notice for UNKNOWN types. Otherwise it sets messageType on the
        // input message itself and returns that same instance.
        override fun resolveOrderTime(msg: IMMessage): ChatMessageItem? {
            val t = msg.ext.msgType
            val type = MessageType.fromType(t)
            return when (type) {
                MessageType.UNKNOWN -> SystemMsg("当前版本不支持的消息类型", msg.date.time)
                else -> {
                    msg.messageType = type
                    msg
                }
            }
        }
    }

    /**
     * Parses system message bodies into [info.cd120.im.entity.SystemMsg] objects.
     */
    object SystemMsgParser : OrderTimeResolver {
        override fun resolveOrderTime(msg: IMMessage): ChatMessageItem {
            // The body is shown verbatim, timed by the message's own date.
            return SystemMsg(msg.body, msg.date.time)
        }
    }

    /**
     * Parses custom message bodies into [app.im.callback.ChatMessageItem] objects, using
     * [AppHolder.messageConverter] as the application-level converter.
     */
    object CustomMsgParser : OrderTimeResolver {
        override fun resolveOrderTime(msg: IMMessage): ChatMessageItem? {
            // Returns null when no application converter is set.
            return ImConfig.converter?.resolveOrderTime(msg)
        }
    }

}
