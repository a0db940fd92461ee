package info.cd120.im.model

/** One-to-one chat with a doctor's IM account, or a group chat keyed by the session id. */
enum class ChatType { C2C, Group }
