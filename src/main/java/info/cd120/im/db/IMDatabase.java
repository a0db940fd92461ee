package info.cd120.im.db;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.im.dao2.DraftDao;
import app.im.dao2.ImageInfoDao;
import app.im.dao2.MessageDao;

/**
 * The IM database (file "&lt;package&gt;_im.db", built in ResourceHolder.initApp) with the tables
 * message, image_info and draft; IMDatabase_Impl holds the schema and the DAOs.
 */
public abstract class IMDatabase extends RoomDatabase {
    /** The one database of the app, set once in ResourceHolder.initApp. */
    public static IMDatabase instance;

    /** Callback passed to the builder. */
    public static final RoomDatabase.Callback callback = new RoomDatabase.Callback() {
    };

    public abstract MessageDao getMessageDao();

    public abstract ImageInfoDao getImageInfoDao();

    public abstract DraftDao getDraftDao();

    /**
     * Rows stored before messages carried a revoke state have none; they were not revoked. Safe to
     * run on every open.
     */
    public void revokeStatusMigration(SupportSQLiteDatabase db) {
        db.execSQL("UPDATE message SET revokeStatus = 'No' WHERE revokeStatus IS NULL");
    }

    @Override
    public void clearAllTables() {
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `message`");
            db.execSQL("DELETE FROM `image_info`");
            db.execSQL("DELETE FROM `draft`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }
}
