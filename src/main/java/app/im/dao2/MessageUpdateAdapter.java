package app.im.dao2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/** Deletes the message row whose id is bound at position 1. */
public final class MessageUpdateAdapter extends SharedSQLiteStatement {
    public MessageUpdateAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM message WHERE id = ?";
    }
}
