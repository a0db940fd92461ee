/*
 * Each from* method turns stored column text back into its value, and each toText goes the other
 * way. Null passes through as null in both directions, so an absent column stays absent.
 */
package app.im.converter;

import com.google.gson.Gson;

import info.cd120.im.db.entity.IMExt;
import info.cd120.im.model.MessageDirection;
import info.cd120.im.model.MessageType;
import info.cd120.im.model.ReadStatus;
import info.cd120.im.model.RevokeStatus;
import info.cd120.im.model.SendStatus;

/**
 * Column converters of the message table: enums are stored by name, the ext as its JSON text.
 */
public final class MessageConverters {
    private static final Gson GSON = new Gson();

    private MessageConverters() {
    }

    public static MessageType fromMessageType(String value) {
        // Enum.valueOf throws IllegalArgumentException for text that names no constant, so an
        // unknown stored name makes the read fail instead of giving null.
        return value == null ? null : MessageType.valueOf(value);
    }

    public static MessageDirection fromString(String value) {
        return value == null ? null : MessageDirection.valueOf(value);
    }

    public static SendStatus fromSendStatus(String value) {
        return value == null ? null : SendStatus.valueOf(value);
    }

    public static ReadStatus fromReadStatus(String value) {
        return value == null ? null : ReadStatus.valueOf(value);
    }

    public static RevokeStatus fromRevokeStatus(String value) {
        return value == null ? null : RevokeStatus.valueOf(value);
    }

    public static IMExt fromExt(String value) {
        // Gson parses the column as JSON into IMExt. The toText below stores ext.toString(), so
        // reading back needs that toString to produce JSON Gson can parse.
        return value == null ? null : GSON.fromJson(value, IMExt.class);
    }

    public static String toText(Enum<?> value) {
        return value == null ? null : value.name();
    }

    public static String toText(IMExt ext) {
        return ext == null ? null : ext.toString();
    }
}
