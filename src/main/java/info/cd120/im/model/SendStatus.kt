package info.cd120.im.model

/** Delivery state of a message sent by this account. */
enum class SendStatus { Sending, Success, Fail }
