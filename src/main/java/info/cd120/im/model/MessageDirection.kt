package info.cd120.im.model

/** Whether a message was sent by this account or received from the peer. */
enum class MessageDirection { Send, Receive }
