/*
 * Implements the Room database at schema version 1 with two tables, Dictionary and SearchHistory.
 * Room calls createOpenHelper to get a SQLite helper whose delegate creates, drops, validates and
 * opens the schema. It calls createInvalidationTracker to watch those same two table names for
 * changes. On each open, the connection is handed to the base class and change tracking is started
 * on it. Each DAO getter builds its implementation once per database instance and returns that
 * same object afterward. clearAllTables empties both tables but keeps the schema.
 */
package info.cd120.two.base.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import dao.CacheDao_Impl;

import dao.SearchHistoryDao_Impl;
import dao.CacheDao;
import dao.SearchHistoryDao;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.util.DBUtil;
import androidx.room.migration.AutoMigrationSpec;

/**
 * Supplies the DAO accessors and schema hooks declared abstract in AppDatabase; each instance owns
 * its own pair of cached DAOs.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Lazily built CacheDao; volatile so a value written under the lock in cacheDao is seen by the
     * unlocked first read on other threads.
     */
    public volatile CacheDao _dictionaryDao;
    /**
     * Same lazy, volatile pattern for the SearchHistoryDao handed out by payDao.
     */
    public volatile SearchHistoryDao _searchHistoryDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views are declared, so both maps start empty and the tracker
        // watches only the two table names given.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Dictionary", "SearchHistory");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 is the schema version; the two strings after the delegate are the identity hash,
        // which must equal the value createAllTables writes to room_master_table, and a legacy
        // hash that is also accepted when the stored value is compared on open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase _db) {
                // Dictionary is keyed by dictionaryId alone; the other four columns may be null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Dictionary` (`dictionaryId` TEXT NOT NULL, `dicName` TEXT, `dicCode` TEXT, `typeCode` TEXT, `parentId` TEXT, PRIMARY KEY(`dictionaryId`))");
                // Composite key: the same content may be stored once per userKey and busiCode
                // pair, and a repeat of all three collides; every column is NOT NULL.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`userKey` TEXT NOT NULL, `busiCode` TEXT NOT NULL, `content` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`userKey`, `busiCode`, `content`))");
                // Stores the identity hash so a later open can tell whether the file's schema
                // matches this code; INSERT OR REPLACE keeps a single row under the fixed id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '153219f4c679f38f809bde7f00c4543f')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: both tables are dropped first, then each
                // registered callback is told.
                _db.execSQL("DROP TABLE IF EXISTS `Dictionary`");
                _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
                // Local copy of the callback list; a null list simply skips notification.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase _db) {
                // Runs after createAllTables on a new database, only to pass the event to
                // registered callbacks.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase _db) {
                // Keeps the opened connection in the base class, then sets up change tracking on
                // that same connection; both happen on every open.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected Dictionary shape; each Column gives name, SQL type, NOT NULL flag and
                // position in the primary key, where 0 means not part of it, so only dictionaryId
                // has position 1.
                final HashMap<String, TableInfo.Column> _columnsDictionary = new HashMap<String, TableInfo.Column>(5);
                _columnsDictionary.put("dictionaryId", new TableInfo.Column("dictionaryId", "TEXT", true, 1, null, 1));
                _columnsDictionary.put("dicName", new TableInfo.Column("dicName", "TEXT", false, 0, null, 1));
                _columnsDictionary.put("dicCode", new TableInfo.Column("dicCode", "TEXT", false, 0, null, 1));
                _columnsDictionary.put("typeCode", new TableInfo.Column("typeCode", "TEXT", false, 0, null, 1));
                _columnsDictionary.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysDictionary = new HashSet(0);
                final HashSet _indicesDictionary = new HashSet(0);
                final TableInfo _infoDictionary = new TableInfo("Dictionary", _columnsDictionary, _foreignKeysDictionary, _indicesDictionary);
                // Reads the table as it exists in the file; any difference in columns, keys or
                // indices makes equals false and returns an invalid result carrying both
                // descriptions.
                final TableInfo _existingDictionary = TableInfo.read(_db, "Dictionary");
                // Checks stop at the first mismatch, so a broken Dictionary hides any problem in
                // SearchHistory.
                if (!_infoDictionary.equals(_existingDictionary)) {
                    return new RoomOpenHelper.ValidationResult(false, "Dictionary(info.cd120.two.base.database.entity.Dictionary).\n"
                            + " Expected:\n" + _infoDictionary + "\n"
                            + " Found:\n" + _existingDictionary);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(4);
                // Key positions follow the PRIMARY KEY clause: userKey 1, busiCode 2, content 3,
                // and timeStamp 0 because it is outside the key; reordering the clause without
                // changing these numbers fails validation.
                _columnsSearchHistory.put("userKey", new TableInfo.Column("userKey", "TEXT", true, 1, null, 1));
                _columnsSearchHistory.put("busiCode", new TableInfo.Column("busiCode", "TEXT", true, 2, null, 1));
                _columnsSearchHistory.put("content", new TableInfo.Column("content", "TEXT", true, 3, null, 1));
                _columnsSearchHistory.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, 1));
                final HashSet _foreignKeysSearchHistory = new HashSet(0);
                final HashSet _indicesSearchHistory = new HashSet(0);
                final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchHistory(info.cd120.two.base.database.entity.SearchHistory).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory);
                }
                // Reached only when both tables match their expected shape.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "153219f4c679f38f809bde7f00c4543f", "afc67e337c10dea07c51bf87aa9bc839");
        // A null context cannot build the SQLite configuration, so it fails early with an explicit
        // message.
        final Context _context = configuration.context;
        String sqliteName = configuration.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The database name is taken straight from the Room configuration; the callback built
        // above drives create, migrate, validate and open.
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(sqliteName).callback(_openCallback).build();
        // The factory chosen in the configuration decides which concrete helper is returned.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto migrations are declared, so the list is empty and the spec map is not read.
        return Arrays.<Migration>asList();
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Fresh empty set: no spec classes have to be supplied.
        return new HashSet<>();
    }

    @Override
    public final void clearAllTables() {
        // Deleting and vacuuming are blocking disk work, so the base class refuses a call from the
        // main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes sit in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Dictionary`");
            _db.execSQL("DELETE FROM `SearchHistory`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete throws, so the transaction is always ended.
            super.endTransaction();
            // A full WAL checkpoint writes the logged deletes back into the main file; the cursor
            // is closed at once since only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it runs only when no outer
            // transaction is still open, e.g. it is skipped when clearAllTables was called from
            // within another transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list: neither requires a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SearchHistoryDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final CacheDao cacheDao() {
        // Double-checked lazy init: the fast path reads the volatile field without locking, and
        // the second check under the lock stops two threads from each building a CacheDao_Impl.
        if (_dictionaryDao != null) {
            return _dictionaryDao;
        } else {
            synchronized(this) {
                if(_dictionaryDao == null) {
                    _dictionaryDao = new CacheDao_Impl(this);
                }
                return _dictionaryDao;
            }
        }
    }

    @Override
    public final SearchHistoryDao payDao() {
        // Same pattern as cacheDao, locking on this database, so at most one SearchHistoryDao_Impl
        // exists per database instance.
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        } else {
            synchronized(this) {
                if(_searchHistoryDao == null) {
                    _searchHistoryDao = new SearchHistoryDao_Impl(this);
                }
                return _searchHistoryDao;
            }
        }
    }
}
