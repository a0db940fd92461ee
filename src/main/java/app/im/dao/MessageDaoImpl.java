/*
 * Reads and writes rows of the message table as IMMessage objects on one Room database. The
 * constructor builds three statement adapters on that database. The insert methods and
 * deleteMessage hand their work to those adapters, while every other method builds its own SQL,
 * binds arguments by position, runs it and copies each cursor row into a new IMMessage column by
 * column. Writes run inside a transaction that is marked successful only after the statement
 * returns, and reads close the cursor and release the pooled query in a finally block. Stored text
 * for message type, direction, ext and the three statuses becomes field values through
 * MessageConverters, and two paging queries return the latest-dated 20 matching rows in ascending
 * date order by offsetting from a count subquery.
 */
package app.im.dao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import app.im.converter.MessageConverters;
import app.im.dao2.MessageBulkInsertAdapter;
import app.im.dao2.MessageDao;
import app.im.dao2.MessageInsertAdapter;
import app.im.dao2.MessageUpdateAdapter;

import info.cd120.im.db.IMDatabase_Impl;
import info.cd120.im.db.entity.IMMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements the message DAO over one IMDatabase_Impl.
 */
public final class MessageDaoImpl implements MessageDao {
    // The database and statement adapters for the DAO.
    public final Object __db;

    /**
     * The single-row insert adapter.
     */
    public final Object __insertAdapterOfIMMessage;

    /**
     * The bulk insert adapter.
     */
    public final Object __insertionAdapterOfIMMessage;

    /**
     * Used by deleteMessage.
     */
    public final Object __updateAdapterOfIMMessage;

    /**
     * Builds all three adapters on the same database instance that the hand-written queries use,
     * so adapter writes and the transactions begun through __db act on one database. The fields
     * are typed Object, so each method casts them back to the concrete adapter type at the point
     * of use. A field holding any other type would therefore fail with ClassCastException at the
     * first call that reads it, not during construction.
     */
    public MessageDaoImpl(IMDatabase_Impl __db) {
        this.__db = __db;
        this.__insertAdapterOfIMMessage = new MessageInsertAdapter(__db);
        this.__insertionAdapterOfIMMessage = new MessageBulkInsertAdapter(__db);
        this.__updateAdapterOfIMMessage = new MessageUpdateAdapter(__db);
    }

    /**
     * Inserts a single message through the single-row adapter and returns the row id that adapter
     * reports for it. The insert runs in its own transaction on the shared database.
     */
    @Override
    public long insertMessage(final IMMessage message) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        // Room's guard that this blocking call is not being made from inside a suspending
        // transaction. It runs before the transaction opens, so a rejected call leaves no
        // transaction behind.
        _db.assertNotSuspendingTransaction();
        // The write is bracketed by begin and end so that it is committed as a unit. If the
        // statement throws, the success flag is never set, and the endTransaction in finally rolls
        // the transaction back instead of committing it.
        _db.beginTransaction();
        final long _result;
        try {
            // If binding or executing throws, control skips m() and passes through the
            // finally block, so j() runs without m() having been called.
            _result = ((MessageInsertAdapter) __insertAdapterOfIMMessage).insertAndReturnId(message);
            // Marked successful only after the adapter has returned an id. An exception thrown
            // before this point leaves the transaction unflagged and, through the finally block,
            // rolled back.
            _db.setTransactionSuccessful();
        } finally {
            // endTransaction commits when the success flag was set and rolls back otherwise.
            // Because it sits in finally, the transaction is closed on both the normal and the
            // exceptional path.
            _db.endTransaction();
        }
        // The result is only reached when the insert and the commit flag both succeeded; on
        // failure the exception leaves the method before this return.
        return _result;
    }

    /**
     * Writes every message in the varargs array through the bulk adapter inside one transaction.
     * The batch is all-or-nothing: if the adapter throws on, say, the third of five messages, the
     * first two are rolled back with the rest when endTransaction runs without the success flag.
     */
    @Override
    public void insertMessages(final IMMessage... messages) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        // The same suspending-transaction guard as in insertMessage, checked before the
        // transaction begins.
        _db.assertNotSuspendingTransaction();
        _db.beginTransaction();
        try {
            // An empty argument list still reaches m(); a null array throws NullPointerException
            // before anything is written.
            ((MessageBulkInsertAdapter) __insertionAdapterOfIMMessage).insert(messages);
            // Reached only after the whole array was handed to the adapter without an exception,
            // so a partial batch is never flagged for commit.
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    /**
     * Runs the update adapter's shared statement once, with the given id bound to its single
     * parameter, inside a transaction. The statement text belongs to the adapter; this method only
     * binds, executes and returns the statement. The count of affected rows that
     * executeUpdateDelete returns is not passed back to the caller.
     */
    @Override
    public void deleteMessage(final String id) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        _db.assertNotSuspendingTransaction();
        // The adapter is held as SharedSQLiteStatement so that acquire and release can be called
        // on it. These two calls must stay paired around every use.
        final SharedSQLiteStatement _adapter = (MessageUpdateAdapter) __updateAdapterOfIMMessage;
        // acquire hands out the adapter's cached compiled statement when it is free and compiles a
        // new one otherwise. A statement taken here and never released keeps the cached one marked
        // busy, so later calls would compile fresh statements instead of reusing it.
        final SupportSQLiteStatement _stmt = _adapter.acquire();
        // Parameter 1 is the only placeholder this method fills. It is bound before the
        // transaction starts, so binding happens outside the transaction and only the execution is
        // inside it.
        _stmt.bindString(1, id);
        _db.beginTransaction();
        try {
            // executeUpdateDelete runs the compiled statement against the database. Its
            // affected-row count is dropped here, so callers cannot tell whether any row matched
            // the id.
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
            // The statement goes back to the adapter only after endTransaction, so no other caller
            // can reuse and rebind it while this transaction is still using it. Keeping this
            // release in finally returns the statement even when execution threw.
            _adapter.release(_stmt);
        }
    }

    /**
     * Returns the message whose id column equals the argument, or null when no row matches. Only
     * the first row of the cursor is read, so if several rows shared an id, the rest would be
     * ignored.
     */
    @Override
    public IMMessage findMessageByUuid(final String id) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        // The placeholder is compared with '=', so a NULL bound to it makes the condition NULL for
        // every row. A null id therefore matches nothing and the method returns null.
        final String _sql = "SELECT * from message where id=?";
        // RoomSQLiteQuery.acquire takes a query object sized for one argument from Room's shared
        // pool. It has to be released after use, which the finally block does after closing the
        // cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument is bound as SQL NULL rather than passed to bindString; see the
        // comparison note on the SQL above for why this finds no row.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        // Checked just before the query runs, so a call made from inside a suspending transaction
        // fails before any cursor is opened.
        _db.assertNotSuspendingTransaction();
        // The returned cursor owns database resources until it is closed. Everything from here on
        // is inside try so that the finally block always closes it.
        final Cursor _cursor = _db.query(_statement);
        try {
            // Every column index is resolved by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent, so a
            // renamed or dropped column fails here instead of reading the wrong value.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
            final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
            final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfTxMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "txMsgId");
            final int _cursorIndexOfRevokeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeStatus");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final IMMessage _result;
            // moveToFirst returns false for an empty cursor, which selects the null result in the
            // else branch. When it returns true, the cursor is on the first row and only that row
            // is mapped.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                // The id is the only value passed through the constructor; every other column is
                // written onto the new object afterwards, in the order the indices were resolved.
                _result = new IMMessage(_tmpId);
                // Text columns are checked with isNull before getString, so a SQL NULL becomes a
                // Java null on the object rather than whatever getString would return for a null
                // cell.
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _result.sender = null;
                } else {
                    _result.sender = _cursor.getString(_cursorIndexOfSender);
                }
                // The date column is read with getLong and no isNull check, unlike the text
                // columns around it. Date(long) treats the value as milliseconds since the epoch,
                // so the stored number is expected to be in that unit.
                final long _tmp = _cursor.getLong(_cursorIndexOfDate);
                _result.date = new Date(_tmp);
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _result.businessId = null;
                } else {
                    _result.businessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
                    _result.businessCode = null;
                } else {
                    _result.businessCode = _cursor.getString(_cursorIndexOfBusinessCode);
                }
                // messageType is read as raw text, with NULL turned into null, and then handed to
                // MessageConverters.fromMessageType. What a null or unknown string maps to is
                // decided by that converter, not here.
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMessageType);
                }
                _result.messageType = MessageConverters.fromMessageType(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDirection)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
                }
                // direction is converted from its stored text by MessageConverters.fromString, and
                // ext by fromExt two steps below. Both follow the same null-to-null read as
                // messageType before the converter is called.
                _result.direction = MessageConverters.fromString(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfExt);
                }
                _result.ext = MessageConverters.fromExt(_tmp_3);
                // From loginUser onward the values are applied through setters rather than by
                // direct field writes, but they use the same isNull-then-getString read as the
                // fields above.
                if (_cursor.isNull(_cursorIndexOfLoginUser)) {
                    _result.setLoginUser(null);
                } else {
                    _result.setLoginUser(_cursor.getString(_cursorIndexOfLoginUser));
                }
                if (_cursor.isNull(_cursorIndexOfReceiver)) {
                    _result.setReceiver(null);
                } else {
                    _result.setReceiver(_cursor.getString(_cursorIndexOfReceiver));
                }
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _result.setGroupId(null);
                } else {
                    _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _result.setBody(null);
                } else {
                    _result.setBody(_cursor.getString(_cursorIndexOfBody));
                }
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _result.setPath(null);
                } else {
                    _result.setPath(_cursor.getString(_cursorIndexOfPath));
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.setUrl(null);
                } else {
                    _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                // sendStatus and readStatus follow the same pattern as messageType: the stored
                // text is read with NULL turned into null, then converted by the matching
                // MessageConverters method before it reaches the setter.
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSendStatus);
                }
                _result.setSendStatus(MessageConverters.fromSendStatus(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfReadStatus);
                }
                _result.setReadStatus(MessageConverters.fromReadStatus(_tmp_5));
                // duration is read with getInt and no isNull check, the same way date is read with
                // getLong.
                _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfTxMsgId)) {
                    _result.setTxMsgId(null);
                } else {
                    _result.setTxMsgId(_cursor.getString(_cursorIndexOfTxMsgId));
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRevokeStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfRevokeStatus);
                }
                // revokeStatus is converted from its stored text like the other statuses. remark
                // after it is a plain text column with the usual null check.
                _result.setRevokeStatus(MessageConverters.fromRevokeStatus(_tmp_6));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _result.setRemark(null);
                } else {
                    _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query object is released back to the pool. After
            // release the pooled object can be handed to another caller and rebound, so nothing
            // may read through it after this point.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose txMsgId column equals the argument, or null when there is none.
     * The SQL has no ORDER BY, so if several rows share a txMsgId, SQLite's scan order decides
     * which one is returned.
     */
    @Override
    public IMMessage findLastMessage(final String txMsgId) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        final String _sql = "SELECT * from message where txMsgId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Unlike the lookups that branch on null, the argument goes straight to bindString with no
        // null branch.
        _statement.bindString(_argIndex, txMsgId);
        // The same suspending-transaction guard as the other reads, placed after binding and
        // before the cursor is opened.
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            // Column indices are resolved by name exactly as in findMessageByUuid, so a missing
            // column throws before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
            final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
            final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfTxMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "txMsgId");
            final int _cursorIndexOfRevokeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeStatus");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final IMMessage _result;
            // On the first row, the mapping below fills an IMMessage with the same column order,
            // null handling and MessageConverters calls as findMessageByUuid. An empty cursor
            // yields null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result = new IMMessage(_tmpId);
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _result.sender = null;
                } else {
                    _result.sender = _cursor.getString(_cursorIndexOfSender);
                }
                // date again comes from getLong without a null check and is taken as milliseconds
                // since the epoch.
                final long _tmp = _cursor.getLong(_cursorIndexOfDate);
                _result.date = new Date(_tmp);
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _result.businessId = null;
                } else {
                    _result.businessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
                    _result.businessCode = null;
                } else {
                    _result.businessCode = _cursor.getString(_cursorIndexOfBusinessCode);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMessageType);
                }
                _result.messageType = MessageConverters.fromMessageType(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDirection)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
                }
                _result.direction = MessageConverters.fromString(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfExt);
                }
                _result.ext = MessageConverters.fromExt(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfLoginUser)) {
                    _result.setLoginUser(null);
                } else {
                    _result.setLoginUser(_cursor.getString(_cursorIndexOfLoginUser));
                }
                if (_cursor.isNull(_cursorIndexOfReceiver)) {
                    _result.setReceiver(null);
                } else {
                    _result.setReceiver(_cursor.getString(_cursorIndexOfReceiver));
                }
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _result.setGroupId(null);
                } else {
                    _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _result.setBody(null);
                } else {
                    _result.setBody(_cursor.getString(_cursorIndexOfBody));
                }
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _result.setPath(null);
                } else {
                    _result.setPath(_cursor.getString(_cursorIndexOfPath));
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.setUrl(null);
                } else {
                    _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSendStatus);
                }
                _result.setSendStatus(MessageConverters.fromSendStatus(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfReadStatus);
                }
                _result.setReadStatus(MessageConverters.fromReadStatus(_tmp_5));
                _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfTxMsgId)) {
                    _result.setTxMsgId(null);
                } else {
                    _result.setTxMsgId(_cursor.getString(_cursorIndexOfTxMsgId));
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRevokeStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfRevokeStatus);
                }
                _result.setRevokeStatus(MessageConverters.fromRevokeStatus(_tmp_6));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _result.setRemark(null);
                } else {
                    _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the query object released on every exit path, including a
            // throw from getColumnIndexOrThrow or a converter.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the latest-dated row for one businessId that is incoming and still unread, or null
     * when there is none. Example: if three rows match with date values 10, 30 and 20, the
     * descending order puts 30 first, and limit 1 keeps only that row.
     */
    @Override
    public IMMessage findMessageById(final String businessId) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        // 'Receive' and 'None' are compared with the raw stored text, not with converted values,
        // so only rows whose stored direction and readStatus are exactly those strings qualify.
        // Because of limit 1, moveToFirst below sees at most one row.
        final String _sql = "SELECT * from message where businessId=? and direction='Receive' and readStatus='None' order by date desc limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null businessId is bound as NULL; 'businessId = NULL' is never true, so the method
        // then returns null.
        if (businessId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, businessId);
        }
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
            final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
            final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfTxMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "txMsgId");
            final int _cursorIndexOfRevokeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeStatus");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final IMMessage _result;
            // With limit 1 the cursor holds zero or one row. Zero rows gives null, and one row is
            // mapped the same way as in findMessageByUuid.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result = new IMMessage(_tmpId);
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _result.sender = null;
                } else {
                    _result.sender = _cursor.getString(_cursorIndexOfSender);
                }
                // The date read here is the same column that ordered the query, read as a long and
                // wrapped in Date.
                final long _tmp = _cursor.getLong(_cursorIndexOfDate);
                _result.date = new Date(_tmp);
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _result.businessId = null;
                } else {
                    _result.businessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
                    _result.businessCode = null;
                } else {
                    _result.businessCode = _cursor.getString(_cursorIndexOfBusinessCode);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMessageType);
                }
                _result.messageType = MessageConverters.fromMessageType(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDirection)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
                }
                _result.direction = MessageConverters.fromString(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfExt);
                }
                _result.ext = MessageConverters.fromExt(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfLoginUser)) {
                    _result.setLoginUser(null);
                } else {
                    _result.setLoginUser(_cursor.getString(_cursorIndexOfLoginUser));
                }
                if (_cursor.isNull(_cursorIndexOfReceiver)) {
                    _result.setReceiver(null);
                } else {
                    _result.setReceiver(_cursor.getString(_cursorIndexOfReceiver));
                }
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _result.setGroupId(null);
                } else {
                    _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _result.setBody(null);
                } else {
                    _result.setBody(_cursor.getString(_cursorIndexOfBody));
                }
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _result.setPath(null);
                } else {
                    _result.setPath(_cursor.getString(_cursorIndexOfPath));
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.setUrl(null);
                } else {
                    _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSendStatus);
                }
                _result.setSendStatus(MessageConverters.fromSendStatus(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfReadStatus);
                }
                _result.setReadStatus(MessageConverters.fromReadStatus(_tmp_5));
                _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfTxMsgId)) {
                    _result.setTxMsgId(null);
                } else {
                    _result.setTxMsgId(_cursor.getString(_cursorIndexOfTxMsgId));
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRevokeStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfRevokeStatus);
                }
                _result.setRevokeStatus(MessageConverters.fromRevokeStatus(_tmp_6));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _result.setRemark(null);
                } else {
                    _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Releases the pooled query after closing the cursor, on both the return and the
            // exception path.
            _statement.release();
        }
    }

    /**
     * Returns the single latest-dated message whose businessId is any of the given ids, or null
     * when none match. Calling size() on the list first means a null list throws
     * NullPointerException before any SQL is built.
     */
    @Override
    public IMMessage findMessageByIds(final List<String> businessIds) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * from message where businessId in (");
        final int _inputSize = businessIds.size();
        // appendPlaceholders writes one '?' per element, separated by commas, so the placeholder
        // count always equals the list size. For three ids the SQL reads 'businessId in (?,?,?)
        // order by date desc limit 1'.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") order by date desc limit 1");
        final String _sql = _stringBuilder.toString();
        // The query object is sized to the list size, which matches the number of placeholders
        // written above, so every placeholder has a slot to bind.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Binding walks the list in iteration order with a 1-based index. A null element is bound
        // as NULL, and 'x in (NULL)' is never true, so a null entry adds no matches.
        for (String _item : businessIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The guard runs after all arguments are bound, as in the other reads.
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
            final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
            final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfTxMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "txMsgId");
            final int _cursorIndexOfRevokeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeStatus");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            final IMMessage _result;
            // limit 1 keeps the cursor at zero or one row. Zero gives null, and one row is mapped
            // field by field as in findMessageByUuid.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _result = new IMMessage(_tmpId);
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _result.sender = null;
                } else {
                    _result.sender = _cursor.getString(_cursorIndexOfSender);
                }
                final long _tmp = _cursor.getLong(_cursorIndexOfDate);
                _result.date = new Date(_tmp);
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _result.businessId = null;
                } else {
                    _result.businessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
                    _result.businessCode = null;
                } else {
                    _result.businessCode = _cursor.getString(_cursorIndexOfBusinessCode);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMessageType);
                }
                _result.messageType = MessageConverters.fromMessageType(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDirection)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
                }
                _result.direction = MessageConverters.fromString(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfExt);
                }
                _result.ext = MessageConverters.fromExt(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfLoginUser)) {
                    _result.setLoginUser(null);
                } else {
                    _result.setLoginUser(_cursor.getString(_cursorIndexOfLoginUser));
                }
                if (_cursor.isNull(_cursorIndexOfReceiver)) {
                    _result.setReceiver(null);
                } else {
                    _result.setReceiver(_cursor.getString(_cursorIndexOfReceiver));
                }
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _result.setGroupId(null);
                } else {
                    _result.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _result.setBody(null);
                } else {
                    _result.setBody(_cursor.getString(_cursorIndexOfBody));
                }
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _result.setPath(null);
                } else {
                    _result.setPath(_cursor.getString(_cursorIndexOfPath));
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.setUrl(null);
                } else {
                    _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSendStatus);
                }
                _result.setSendStatus(MessageConverters.fromSendStatus(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfReadStatus);
                }
                _result.setReadStatus(MessageConverters.fromReadStatus(_tmp_5));
                _result.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfTxMsgId)) {
                    _result.setTxMsgId(null);
                } else {
                    _result.setTxMsgId(_cursor.getString(_cursorIndexOfTxMsgId));
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRevokeStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfRevokeStatus);
                }
                _result.setRevokeStatus(MessageConverters.fromRevokeStatus(_tmp_6));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _result.setRemark(null);
                } else {
                    _result.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Cursor first, then the pooled query, matching the order used by every read in this
            // class.
            _statement.release();
        }
    }

    /**
     * Returns up to 20 messages for a set of businessIds: the 20 with the latest dates, listed
     * oldest first. It gets them by sorting ascending and skipping all but the last 20 rows, with
     * the skip computed in SQL from a count of the same set.
     */
    @Override
    public ArrayList<IMMessage> queryMessagesByKeys(final List<String> businessIds) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * from message where businessId in (");
        final int _inputSize = businessIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The limit is a bound parameter rather than literal text. The offset is a subquery
        // counting every row in the same businessId set, minus a second bound parameter.
        _stringBuilder.append(") order by date asc limit ");
        _stringBuilder.append("?");
        _stringBuilder.append(" offset (SELECT count(*) FROM message where businessId in (");
        // The second IN list repeats the first; both are sized from the same list, so the two
        // placeholder runs always have the same length.
        final int _inputSize_1 = businessIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        _stringBuilder.append("))");
        _stringBuilder.append(" - ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Parameter layout: 1..n are the first id list, n+1 is the limit, n+2 starts the second id
        // list, and 2n+2 is the value subtracted from the count. For n = 3: ids at 1–3, limit at
        // 4, ids at 5–7, subtracted value at 8.
        final int _secondListStart = _inputSize + 2;
        // The total is n + (n + 2) = 2n + 2, which for three ids is 8 and matches the layout
        // above. RoomSQLiteQuery.acquire needs this count to hold every bound argument.
        final int _argCount = _inputSize_1 + _secondListStart;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : businessIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // The index is set explicitly rather than carried over from the loop, so the limit lands
        // at n+1 even if the loop's increments changed.
        _argIndex = 1 + _inputSize;
        // The page size is fixed at 20 and bound as the LIMIT value.
        _statement.bindLong(_argIndex, 20);
        // Jumps to the start of the second id list at n+2, right after the limit parameter.
        _argIndex = _secondListStart;
        // The same ids are bound again, in the same order, for the count subquery, so the count
        // covers exactly the set being paged.
        for (String _item_1 : businessIds) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        // The index after the second list is (n + 2) + n = 2n + 2, the last parameter.
        _argIndex = _secondListStart + _inputSize;
        // The subtracted value equals the limit, so the offset is count minus 20 and the window
        // ends on the newest row. With 50 matching rows the offset is 30, so rows 31–50 come back.
        // With 12 rows the offset is −8, which SQLite treats as zero, so all 12 come back. If the
        // two 20s differed, for example by subtracting 25, the window would be rows 26–45 and the
        // newest five would be missed.
        _statement.bindLong(_argIndex, 20);
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
            final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
            final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfTxMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "txMsgId");
            final int _cursorIndexOfRevokeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeStatus");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            // The list is pre-sized to the cursor's row count, which is at most 20 here. The
            // cursor starts before the first row, so moveToNext visits each row exactly once, in
            // the ascending date order of the query.
            final ArrayList<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final IMMessage _item_2;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                // Each row gets a new IMMessage filled with the same column mapping as the
                // single-row lookups.
                _item_2 = new IMMessage(_tmpId);
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _item_2.sender = null;
                } else {
                    _item_2.sender = _cursor.getString(_cursorIndexOfSender);
                }
                final long _tmp = _cursor.getLong(_cursorIndexOfDate);
                _item_2.date = new Date(_tmp);
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _item_2.businessId = null;
                } else {
                    _item_2.businessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
                    _item_2.businessCode = null;
                } else {
                    _item_2.businessCode = _cursor.getString(_cursorIndexOfBusinessCode);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMessageType);
                }
                _item_2.messageType = MessageConverters.fromMessageType(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDirection)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
                }
                _item_2.direction = MessageConverters.fromString(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfExt);
                }
                _item_2.ext = MessageConverters.fromExt(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfLoginUser)) {
                    _item_2.setLoginUser(null);
                } else {
                    _item_2.setLoginUser(_cursor.getString(_cursorIndexOfLoginUser));
                }
                if (_cursor.isNull(_cursorIndexOfReceiver)) {
                    _item_2.setReceiver(null);
                } else {
                    _item_2.setReceiver(_cursor.getString(_cursorIndexOfReceiver));
                }
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _item_2.setGroupId(null);
                } else {
                    _item_2.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _item_2.setBody(null);
                } else {
                    _item_2.setBody(_cursor.getString(_cursorIndexOfBody));
                }
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _item_2.setPath(null);
                } else {
                    _item_2.setPath(_cursor.getString(_cursorIndexOfPath));
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item_2.setUrl(null);
                } else {
                    _item_2.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSendStatus);
                }
                _item_2.setSendStatus(MessageConverters.fromSendStatus(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfReadStatus);
                }
                _item_2.setReadStatus(MessageConverters.fromReadStatus(_tmp_5));
                _item_2.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfTxMsgId)) {
                    _item_2.setTxMsgId(null);
                } else {
                    _item_2.setTxMsgId(_cursor.getString(_cursorIndexOfTxMsgId));
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRevokeStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfRevokeStatus);
                }
                _item_2.setRevokeStatus(MessageConverters.fromRevokeStatus(_tmp_6));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item_2.setRemark(null);
                } else {
                    _item_2.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
                // Rows are appended in cursor order, so the list stays oldest first.
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released only after the whole list has been built and the cursor closed.
            _statement.release();
        }
    }

    /**
     * Returns up to 20 messages in the businessId set dated strictly before currentPosition: the
     * 20 latest of those, listed oldest first. It uses the same count-minus-limit offset as
     * queryMessagesByKeys, with the date filter applied to both the outer query and the count.
     */
    @Override
    public ArrayList<IMMessage> queryMessagesAfter(final long currentPosition, final List<String> businessIds) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * from message where businessId in (");
        final int _inputSize = businessIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // The comparison is strict, so a row whose date equals currentPosition is excluded. The
        // bound value is compared with the same column that mappers read with getLong into Date,
        // so it has to be in that column's unit.
        _stringBuilder.append(") and date < ");
        _stringBuilder.append("?");
        _stringBuilder.append(" order by date asc limit ");
        _stringBuilder.append("?");
        _stringBuilder.append(" offset (SELECT count(*) FROM message where businessId in (");
        final int _inputSize_1 = businessIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1);
        // The count subquery repeats the date filter. Without it the offset would count rows at or
        // after currentPosition and skip past the intended window.
        _stringBuilder.append(") and date < ");
        _stringBuilder.append("?");
        _stringBuilder.append(")");
        _stringBuilder.append(" - ");
        _stringBuilder.append("?");
        final String _sql = _stringBuilder.toString();
        // Parameter layout: 1..n first ids, n+1 currentPosition, n+2 limit, n+3..2n+2 second ids,
        // 2n+3 currentPosition, 2n+4 subtracted value, for a total of 2n + 4. For n = 2: ids 1–2,
        // position 3, limit 4, ids 5–6, position 7, value 8.
        final int _argCount = _inputSize_1 + _inputSize + 4;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : businessIds) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _argIndex = 1 + _inputSize;
        // currentPosition at n+1 feeds the outer query's date filter.
        _statement.bindLong(_argIndex, currentPosition);
        _argIndex = 1 + _inputSize + 1;
        // The page size 20 is bound at n+2 as the LIMIT value.
        _statement.bindLong(_argIndex, 20);
        // The second id list starts at n+3, immediately after the limit.
        _argIndex = 1 + _inputSize + 1 + 1;
        for (String _item_1 : businessIds) {
            if (_item_1 == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item_1);
            }
            _argIndex++;
        }
        // currentPosition is bound again at 2n+3 for the subquery's date filter; both must carry
        // the same value for the count to match the outer set.
        _argIndex = 1 + _inputSize + 1 + 1 + _inputSize;
        _statement.bindLong(_argIndex, currentPosition);
        _argIndex = 1 + _inputSize + 1 + 1 + 1 + _inputSize;
        // The subtracted 20 at 2n+4 equals the limit. Example: 45 rows older than currentPosition
        // give an offset of 25, so rows 26–45, the 20 closest before it, come back in ascending
        // order.
        _statement.bindLong(_argIndex, 20);
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
            final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
            final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfTxMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "txMsgId");
            final int _cursorIndexOfRevokeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeStatus");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            // Pre-sized from the cursor count; the loop maps every returned row in query order.
            final ArrayList<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final IMMessage _item_2;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item_2 = new IMMessage(_tmpId);
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _item_2.sender = null;
                } else {
                    _item_2.sender = _cursor.getString(_cursorIndexOfSender);
                }
                final long _tmp = _cursor.getLong(_cursorIndexOfDate);
                _item_2.date = new Date(_tmp);
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _item_2.businessId = null;
                } else {
                    _item_2.businessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
                    _item_2.businessCode = null;
                } else {
                    _item_2.businessCode = _cursor.getString(_cursorIndexOfBusinessCode);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMessageType);
                }
                _item_2.messageType = MessageConverters.fromMessageType(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDirection)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
                }
                _item_2.direction = MessageConverters.fromString(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfExt);
                }
                _item_2.ext = MessageConverters.fromExt(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfLoginUser)) {
                    _item_2.setLoginUser(null);
                } else {
                    _item_2.setLoginUser(_cursor.getString(_cursorIndexOfLoginUser));
                }
                if (_cursor.isNull(_cursorIndexOfReceiver)) {
                    _item_2.setReceiver(null);
                } else {
                    _item_2.setReceiver(_cursor.getString(_cursorIndexOfReceiver));
                }
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _item_2.setGroupId(null);
                } else {
                    _item_2.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _item_2.setBody(null);
                } else {
                    _item_2.setBody(_cursor.getString(_cursorIndexOfBody));
                }
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _item_2.setPath(null);
                } else {
                    _item_2.setPath(_cursor.getString(_cursorIndexOfPath));
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item_2.setUrl(null);
                } else {
                    _item_2.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSendStatus);
                }
                _item_2.setSendStatus(MessageConverters.fromSendStatus(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfReadStatus);
                }
                _item_2.setReadStatus(MessageConverters.fromReadStatus(_tmp_5));
                _item_2.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfTxMsgId)) {
                    _item_2.setTxMsgId(null);
                } else {
                    _item_2.setTxMsgId(_cursor.getString(_cursorIndexOfTxMsgId));
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRevokeStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfRevokeStatus);
                }
                _item_2.setRevokeStatus(MessageConverters.fromRevokeStatus(_tmp_6));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item_2.setRemark(null);
                } else {
                    _item_2.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
                _result.add(_item_2);
            }
            return _result;
        } finally {
            _cursor.close();
            // Same cleanup order as the other reads.
            _statement.release();
        }
    }

    /**
     * Returns each distinct businessId found on rows whose loginUser equals loginId. The SQL has
     * no ORDER BY, so the list order is whatever SQLite produces.
     */
    @Override
    public ArrayList<String> queryMessages(final String loginId) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        final String _sql = "SELECT DISTINCT businessId from message where loginUser=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The argument goes to bindString with no null branch.
        _statement.bindString(_argIndex, loginId);
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            // The query selects one column, so the value is read by index 0 rather than by name.
            final ArrayList<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // DISTINCT folds repeated values into one row, including NULL. A NULL businessId
                // therefore appears at most once, as a null element of the list.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every message in the given businessId set whose stored messageType text is 'PICTURE'
     * and that is not revoked, oldest first and with no limit.
     */
    @Override
    public ArrayList<IMMessage> queryMessagesByIds(final List<String> ids) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * from message where businessId in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // revokeStatus = 'No' evaluates to NULL, not true, when the column is NULL, so the
        // explicit 'is NULL' is needed to keep rows that have no revoke status. The parentheses
        // keep that OR inside the AND chain; without them, any row with revokeStatus 'No' would
        // match regardless of businessId or type.
        _stringBuilder.append(") and messageType='PICTURE' and (revokeStatus='No' or revokeStatus is NULL) order by date asc");
        final String _sql = _stringBuilder.toString();
        // The argument count is just the list size, because the SQL has no other placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Each id is bound in list order; null entries are bound as NULL and match nothing.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfBusinessId = CursorUtil.getColumnIndexOrThrow(_cursor, "businessId");
            final int _cursorIndexOfBusinessCode = CursorUtil.getColumnIndexOrThrow(_cursor, "businessCode");
            final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
            final int _cursorIndexOfDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "direction");
            final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
            final int _cursorIndexOfLoginUser = CursorUtil.getColumnIndexOrThrow(_cursor, "loginUser");
            final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
            final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfSendStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sendStatus");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
            final int _cursorIndexOfTxMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "txMsgId");
            final int _cursorIndexOfRevokeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "revokeStatus");
            final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
            // Each picture row is mapped with the same column mapping as the other queries and
            // appended in ascending date order.
            final ArrayList<IMMessage> _result = new ArrayList<IMMessage>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final IMMessage _item_1;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                _item_1 = new IMMessage(_tmpId);
                if (_cursor.isNull(_cursorIndexOfSender)) {
                    _item_1.sender = null;
                } else {
                    _item_1.sender = _cursor.getString(_cursorIndexOfSender);
                }
                final long _tmp = _cursor.getLong(_cursorIndexOfDate);
                _item_1.date = new Date(_tmp);
                if (_cursor.isNull(_cursorIndexOfBusinessId)) {
                    _item_1.businessId = null;
                } else {
                    _item_1.businessId = _cursor.getString(_cursorIndexOfBusinessId);
                }
                if (_cursor.isNull(_cursorIndexOfBusinessCode)) {
                    _item_1.businessCode = null;
                } else {
                    _item_1.businessCode = _cursor.getString(_cursorIndexOfBusinessCode);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMessageType)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfMessageType);
                }
                _item_1.messageType = MessageConverters.fromMessageType(_tmp_1);
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDirection)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDirection);
                }
                _item_1.direction = MessageConverters.fromString(_tmp_2);
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfExt)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfExt);
                }
                _item_1.ext = MessageConverters.fromExt(_tmp_3);
                if (_cursor.isNull(_cursorIndexOfLoginUser)) {
                    _item_1.setLoginUser(null);
                } else {
                    _item_1.setLoginUser(_cursor.getString(_cursorIndexOfLoginUser));
                }
                if (_cursor.isNull(_cursorIndexOfReceiver)) {
                    _item_1.setReceiver(null);
                } else {
                    _item_1.setReceiver(_cursor.getString(_cursorIndexOfReceiver));
                }
                if (_cursor.isNull(_cursorIndexOfGroupId)) {
                    _item_1.setGroupId(null);
                } else {
                    _item_1.setGroupId(_cursor.getString(_cursorIndexOfGroupId));
                }
                if (_cursor.isNull(_cursorIndexOfBody)) {
                    _item_1.setBody(null);
                } else {
                    _item_1.setBody(_cursor.getString(_cursorIndexOfBody));
                }
                if (_cursor.isNull(_cursorIndexOfPath)) {
                    _item_1.setPath(null);
                } else {
                    _item_1.setPath(_cursor.getString(_cursorIndexOfPath));
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _item_1.setUrl(null);
                } else {
                    _item_1.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfSendStatus)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSendStatus);
                }
                _item_1.setSendStatus(MessageConverters.fromSendStatus(_tmp_4));
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfReadStatus);
                }
                _item_1.setReadStatus(MessageConverters.fromReadStatus(_tmp_5));
                _item_1.setDuration(_cursor.getInt(_cursorIndexOfDuration));
                if (_cursor.isNull(_cursorIndexOfTxMsgId)) {
                    _item_1.setTxMsgId(null);
                } else {
                    _item_1.setTxMsgId(_cursor.getString(_cursorIndexOfTxMsgId));
                }
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfRevokeStatus)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfRevokeStatus);
                }
                _item_1.setRevokeStatus(MessageConverters.fromRevokeStatus(_tmp_6));
                if (_cursor.isNull(_cursorIndexOfRemark)) {
                    _item_1.setRemark(null);
                } else {
                    _item_1.setRemark(_cursor.getString(_cursorIndexOfRemark));
                }
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            // Released after the cursor is closed, on every exit path.
            _statement.release();
        }
    }

    /**
     * Sets readStatus to 'Had' on every row whose businessId is in the list, in one transaction.
     * Rows that already read 'Had' are rewritten with the same value. The affected-row count is
     * not returned.
     */
    @Override
    public void markAsRead(final List<String> ids) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        // The guard runs here before the SQL is even built, earlier than in the query methods, but
        // still before any database work.
        _db.assertNotSuspendingTransaction();
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("UPDATE message set readStatus='Had' where businessId in (");
        final int _inputSize = ids.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // A new statement is compiled on each call because the SQL text changes with the list
        // length, so a single cached statement like the one behind deleteMessage cannot be reused.
        // For two ids the text ends 'in (?,?)'.
        final SupportSQLiteStatement _stmt = _db.compileStatement(_sql);
        int _argIndex = 1;
        // Ids are bound in list order at 1..n. A null element is bound as NULL, which no
        // businessId equals, so it updates nothing.
        for (String _item : ids) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Binding happened before this point; only the execution itself runs inside the
        // transaction.
        _db.beginTransaction();
        try {
            // All matching rows change in one statement, and the transaction commits only if it
            // returns without throwing.
            _stmt.executeUpdateDelete();
            _db.setTransactionSuccessful();
        } finally {
            _db.endTransaction();
        }
    }

    /**
     * Returns how many rows have the given value in businessId and the stored text 'None' in
     * readStatus; the parameter named userId is compared with the businessId column. A null
     * argument is bound as NULL and counts zero rows.
     */
    @Override
    public int countUnread(final String userId) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        final String _sql = "SELECT count(*) from message where businessId = ? and readStatus = 'None'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            final int _result;
            // count(*) without GROUP BY always yields exactly one row, so moveToFirst succeeds and
            // the 0 in the else branch is only a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads only: it returns the number of rows matching loginUser, businessCode and a readStatus
     * of 'None', and changes nothing in the table.
     */
    @Override
    public int updateStatus(final String loginId, final String userId) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        final String _sql = "SELECT count(*) from message where loginUser=? and businessCode = ? and readStatus='None'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both arguments go to bindString with no null branch; loginId fills the loginUser
        // placeholder at position 1.
        _statement.bindString(_argIndex, loginId);
        _argIndex = 2;
        // userId fills position 2, which is the businessCode placeholder. Swapping the two bind
        // positions would compare each value against the other column.
        _statement.bindString(_argIndex, userId);
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            final int _result;
            // Reads the single count row by index 0; see countUnread for why the else branch is
            // only a fallback.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns how many rows have the given id, with the argument bound straight through
     * bindString. A result of 0 means the id is absent, and any higher value is the number of rows
     * sharing it.
     */
    @Override
    public int countMessages(final String uuid) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        final String _sql = "SELECT count(*) from message where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, uuid);
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            final int _result;
            // The aggregate always yields one row, so the value comes from column 0 of that row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads only: it returns how many rows in the businessId set still have readStatus 'None', and
     * deletes nothing. For ids A and B with three unread rows under A and one under B, it returns
     * 4.
     */
    @Override
    public int deleteMessagesByIds(final List<String> ids) {
        final RoomDatabase _db = (IMDatabase_Impl) __db;
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT count(*) from message where businessId in (");
        final int _inputSize = ids.size();
        // One placeholder per id, as in the other IN-list queries; the query object below is sized
        // to the same count.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") and readStatus = 'None'");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Ids are bound at 1..n in list order; null entries become NULL and add nothing to the
        // count.
        for (String _item : ids) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        _db.assertNotSuspendingTransaction();
        final Cursor _cursor = _db.query(_statement);
        try {
            final int _result;
            // count(*) returns one row even when no rows match, so an empty match gives 0 through
            // the first branch.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // Cursor closed, then the pooled query released, as in every other read.
            _cursor.close();
            _statement.release();
        }
    }
}
