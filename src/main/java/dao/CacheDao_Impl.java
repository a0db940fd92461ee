/*
 * Looks up one dictionary row by code in the Room database and copies its columns onto a new
 * Dictionary, matching columns by name.
 */
package dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import info.cd120.two.base.database.entity.Dictionary;

/** Written the way room-compiler 2.6.1 writes a DAO implementation. */
public final class CacheDao_Impl implements CacheDao {
    private final RoomDatabase __db;

    public CacheDao_Impl(@NonNull RoomDatabase db) {
        this.__db = db;
    }

    @Override
    public Dictionary findByCredType(String credType) {
        // LIMIT 1 keeps only the first matching row if codes repeat; the second argument is the
        // number of bind placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Dictionary WHERE dicCode = ? LIMIT 1", 1);
        // A null code binds SQL NULL, and since dicCode = NULL is never true, the lookup then
        // returns null.
        if (credType == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, credType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            if (!_cursor.moveToFirst()) {
                return null;
            }
            final Dictionary _result = new Dictionary();
            // Columns are found by name, so a missing column throws IllegalArgumentException
            // rather than reading the wrong value.
            _result.dictionaryId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "dictionaryId"));
            _result.dicName = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "dicName"));
            _result.dicCode = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "dicCode"));
            _result.typeCode = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "typeCode"));
            _result.parentId = _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "parentId"));
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released on every path, including the
            // early null return.
            _cursor.close();
            _statement.release();
        }
    }
}
