package info.cd120.im.model

/** Whether a message was revoked (recalled) by its sender. */
enum class RevokeStatus { No, Yes }
