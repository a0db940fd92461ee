package info.cd120.im.model

/** Whether a received message has been read. */
enum class ReadStatus { None, Had }
