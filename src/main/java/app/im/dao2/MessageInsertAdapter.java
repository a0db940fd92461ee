/*
 * Room prepares the 20-column statement once and calls bind for each message. Enum and ext values
 * are turned into text through MessageConverters.toText, and every text column passes through
 * bindText.
 */
package app.im.dao2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.im.converter.MessageConverters;

import info.cd120.im.db.entity.IMMessage;

/** Writes one row of the message table; a row with the same id is replaced. */
public class MessageInsertAdapter extends EntityInsertionAdapter<IMMessage> {
    public MessageInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `message` (`id`,`sender`,`date`,`businessId`,`businessCode`,`messageType`,"
                + "`direction`,`ext`,`loginUser`,`receiver`,`groupId`,`body`,`path`,`url`,`sendStatus`,`readStatus`,"
                + "`duration`,`txMsgId`,`revokeStatus`,`remark`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, IMMessage message) {
        // Placeholders 1 to 20 must follow createQuery's column list exactly. Adding or moving a
        // column means changing both places, or values land in the wrong columns.
        bindText(stmt, 1, message.id);
        bindText(stmt, 2, message.sender);
        // The date is stored as epoch milliseconds. A null date is written as 0, not NULL, so a
        // missing date and epoch zero read back the same.
        stmt.bindLong(3, message.date == null ? 0L : message.date.getTime());
        bindText(stmt, 4, message.businessId);
        bindText(stmt, 5, message.businessCode);
        bindText(stmt, 6, MessageConverters.toText(message.messageType));
        bindText(stmt, 7, MessageConverters.toText(message.direction));
        bindText(stmt, 8, MessageConverters.toText(message.ext));
        bindText(stmt, 9, message.loginUser);
        bindText(stmt, 10, message.receiver);
        bindText(stmt, 11, message.groupId);
        bindText(stmt, 12, message.body);
        bindText(stmt, 13, message.path);
        bindText(stmt, 14, message.url);
        bindText(stmt, 15, MessageConverters.toText(message.sendStatus));
        bindText(stmt, 16, MessageConverters.toText(message.readStatus));
        stmt.bindLong(17, message.duration);
        bindText(stmt, 18, message.txMsgId);
        bindText(stmt, 19, MessageConverters.toText(message.revokeStatus));
        bindText(stmt, 20, message.remark);
    }

    /**
     * Maps null to SQL NULL, since bindString rejects null. Any other value, including an empty
     * string, is bound as text.
     */
    private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
