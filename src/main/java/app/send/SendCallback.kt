package app.send

/** Who is told about the outcome of one message send: the chat (ChattingDelegate) that sent it. */
class SendCallback(@JvmField val target: Any?)
