package app.im.dao2;

import androidx.room.RoomDatabase;

/** The insert statement of the message table, used for several rows in one transaction. */
public final class MessageBulkInsertAdapter extends MessageInsertAdapter {
    public MessageBulkInsertAdapter(RoomDatabase database) {
        super(database);
    }
}
