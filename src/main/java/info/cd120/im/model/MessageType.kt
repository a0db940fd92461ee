package info.cd120.im.model

/**
 * Kind of an IM message. The name is what the message ext carries as msgType and what the message
 * table stores; ordinals are read by the chat screens (TEXT 0, PICTURE 1, SOUND 2, OTHER 5, VIDEO 6).
 */
enum class MessageType {
    TEXT, PICTURE, SOUND, FILE, SYSTEM, OTHER, VIDEO, CALL, UNKNOWN;

    companion object {
        /** Maps an ext msgType name to its type; a missing or unknown name gives UNKNOWN. */
        @JvmStatic
        fun fromType(type: String?): MessageType =
            values().firstOrNull { it.name == type } ?: UNKNOWN
    }
}
