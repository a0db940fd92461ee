package info.cd120.im.model

/** Signal carried in ext.callType of a CALL message. */
enum class CallType { CALL, GROUP_CALL, BUSY, ANSWER, TIMEOUT, CANCEL, CANCEL_BUSY, HANG_UP }
