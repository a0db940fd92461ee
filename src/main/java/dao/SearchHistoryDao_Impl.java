/*
 * Stores search history with Room. Inserts go through a prepared insertion adapter, reads turn
 * cursor rows into SearchHistory objects newest first, and deletes reuse one shared statement.
 * Each write runs in its own transaction.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import info.cd120.two.base.database.entity.SearchHistory;

import java.util.ArrayList;
import java.util.List;

/** Written the way room-compiler 2.6.1 writes a DAO implementation. */
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
    private final RoomDatabase __db;
    /**
     * Binds the entity's four fields in the order of the INSERT placeholders.
     */
    private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchHistoryDao_Impl(@NonNull RoomDatabase db) {
        this.__db = db;
        this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(db) {
            @Override
            @NonNull
            protected String createQuery() {
                // OR REPLACE: a row that hits an existing unique key replaces the stored one,
                // carrying the new timeStamp, instead of failing.
                return "INSERT OR REPLACE INTO `SearchHistory` (`userKey`,`busiCode`,`content`,`timeStamp`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, @NonNull SearchHistory entity) {
                // bindString rejects null, so these fields must be set; SearchHandler passes
                // userKey through orEmpty, so it is never null here.
                statement.bindString(1, entity.userKey);
                statement.bindString(2, entity.busiCode);
                statement.bindString(3, entity.content);
                // The millisecond stamp stored here is what findAll sorts on.
                statement.bindLong(4, entity.timeStamp);
            }
        };
        // One compiled DELETE is shared across calls; acquire hands it out and release returns it.
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM SearchHistory WHERE userKey = ? AND busiCode = ?";
            }
        };
    }

    @Override
    public void insert(SearchHistory history) {
        __db.assertNotSuspendingTransaction();
        // Committed only if setTransactionSuccessful runs; if insert throws, endTransaction rolls
        // the write back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfSearchHistory.insert(history);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<SearchHistory> findAll(String userKey, String busiCode) {
        // DESC puts the latest stamp first: rows stamped 100 and 200 come back as 200, then 100.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM SearchHistory WHERE userKey = ? AND busiCode = ? ORDER BY timeStamp DESC", 2);
        _statement.bindString(1, userKey);
        _statement.bindString(2, busiCode);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indices are resolved once, before the row loop, and reused for each row.
            final int _userKey = CursorUtil.getColumnIndexOrThrow(_cursor, "userKey");
            final int _busiCode = CursorUtil.getColumnIndexOrThrow(_cursor, "busiCode");
            final int _content = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _timeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
            // The list is presized to the row count; no match gives an empty list, never null.
            final List<SearchHistory> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(new SearchHistory(_cursor.getString(_userKey), _cursor.getString(_busiCode),
                        _cursor.getString(_content), _cursor.getLong(_timeStamp)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteAll(String userKey, String busiCode) {
        __db.assertNotSuspendingTransaction();
        // The finally below returns the shared statement even when the delete throws, so later
        // calls can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        _stmt.bindString(1, userKey);
        _stmt.bindString(2, busiCode);
        try {
            __db.beginTransaction();
            try {
                // Matching no rows is not an error; the count of removed rows is not used.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }
}
