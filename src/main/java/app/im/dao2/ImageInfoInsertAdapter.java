/*
 * Room prepares the statement from createQuery and calls bind for each entity, filling the three
 * placeholders in column order.
 */
package app.im.dao2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import info.cd120.im.db.entity.IMImageInfo;

/** Writes one row of the image_info table; a row for the same message is replaced. */
public final class ImageInfoInsertAdapter extends EntityInsertionAdapter<IMImageInfo> {
    public ImageInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `image_info` (`msgId`,`width`,`height`) VALUES (?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, IMImageInfo info) {
        // A null msgId is bound as SQL NULL through its own branch, because bindString takes no
        // null. Width and height are always bound as longs.
        if (info.getMsgId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, info.getMsgId());
        }
        stmt.bindLong(2, info.getWidth());
        stmt.bindLong(3, info.getHeight());
    }
}
