package info.cd120.two.base.database;

import persistence.ErrorReporter;
import persistence.SessionInfo;

import app.callback.PictureResultCallback;

import dao.ActionCallback;
import dao.CacheDao;
import dao.SearchHandler;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import migration.Migration;

import schema.TableInfo;

/**
 * Database implementation for the Dictionary and SearchHistory tables. Each DAO is built on first
 * request and then reused for the life of this object.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Volatile so the unsynchronized first read in the DAO getters sees a fully constructed
     * instance once another thread has published it.
     */
    public volatile PictureResultCallback _dictionaryDao;
    public volatile ActionCallback _searchHistoryDao;

    @Override
    public final ErrorReporter createInvalidationTracker() {
        // Both maps are empty: there are no shadow tables and no views, so only the two named
        // tables are tracked.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new ErrorReporter(this, _shadowTablesMap, _viewTables, "Dictionary", "SearchHistory");
    }

    @Override
    public final sqlite.OpenHelper createOpenHelper(persistence.DatabaseConfiguration configuration) {
        // Schema version 1. The first hash passed after the callback is the value written into
        // room_master_table below, and the two must change together.
        SessionInfo _openCallback = new SessionInfo(configuration, new SessionInfo.Callback(1) {
            @Override
            public final void createAllTables(sqlite.Database _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Dictionary` (`dictionaryId` TEXT NOT NULL, `dicName` TEXT, `dicCode` TEXT, `typeCode` TEXT, `parentId` TEXT, PRIMARY KEY(`dictionaryId`))");
                // Composite key: a row is unique per (userKey, busiCode, content), so the same
                // content can be stored once per user and busiCode.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`userKey` TEXT NOT NULL, `busiCode` TEXT NOT NULL, `content` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, PRIMARY KEY(`userKey`, `busiCode`, `content`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // OR REPLACE keeps the master table at a single row with id 42 even if this
                // statement runs again.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '153219f4c679f38f809bde7f00c4543f')");
            }

            @Override
            public final void onCreate() {
            }

            @Override
            public final void onOpen(sqlite.Database _db) {
                mDatabase = _db;
                internalInitialize(_db);
            }

            @Override
            public final void onPreMigrate(sqlite.Database _db) {
                // Runs before any migration step touches the tables.
                schema.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public final SessionInfo.ValidationResult validateMigration(sqlite.Database _db) {
                // The first argument is the column's position in the primary key, or 0 when it is
                // not part of the key. The boolean is the NOT NULL flag. For example, dictionaryId
                // is (1, true) and dicName is (0, false).
                final HashMap<String, TableInfo.Column> _columnsDictionary = new HashMap<String, TableInfo.Column>(5);
                _columnsDictionary.put("dictionaryId", new TableInfo.Column(1, 1, "dictionaryId", "TEXT", null, true));
                _columnsDictionary.put("dicName", new TableInfo.Column(0, 1, "dicName", "TEXT", null, false));
                _columnsDictionary.put("dicCode", new TableInfo.Column(0, 1, "dicCode", "TEXT", null, false));
                _columnsDictionary.put("typeCode", new TableInfo.Column(0, 1, "typeCode", "TEXT", null, false));
                _columnsDictionary.put("parentId", new TableInfo.Column(0, 1, "parentId", "TEXT", null, false));
                final HashSet _foreignKeysDictionary = new HashSet(0);
                final HashSet _indicesDictionary = new HashSet(0);
                final TableInfo _infoDictionary = new TableInfo("Dictionary", _columnsDictionary, _foreignKeysDictionary, _indicesDictionary);
                final TableInfo _existingDictionary = TableInfo.read(_db, "Dictionary");
                // Validation stops at the first table that differs, so SearchHistory is not
                // checked when Dictionary fails.
                if (!_infoDictionary.equals(_existingDictionary)) {
                    return new SessionInfo.ValidationResult(false, "Dictionary(info.cd120.two.base.database.entity.Dictionary).\n"
                            + " Expected:\n" + _infoDictionary + "\n"
                            + " Found:\n" + _existingDictionary);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(4);
                _columnsSearchHistory.put("userKey", new TableInfo.Column(1, 1, "userKey", "TEXT", null, true));
                // Key positions 1, 2 and 3 must follow the PRIMARY KEY column order in the CREATE
                // statement.
                _columnsSearchHistory.put("busiCode", new TableInfo.Column(2, 1, "busiCode", "TEXT", null, true));
                _columnsSearchHistory.put("content", new TableInfo.Column(3, 1, "content", "TEXT", null, true));
                _columnsSearchHistory.put("timeStamp", new TableInfo.Column(0, 1, "timeStamp", "INTEGER", null, true));
                final HashSet _foreignKeysSearchHistory = new HashSet(0);
                final HashSet _indicesSearchHistory = new HashSet(0);
                final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
                final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
                if (!_infoSearchHistory.equals(_existingSearchHistory)) {
                    return new SessionInfo.ValidationResult(false, "SearchHistory(info.cd120.two.base.database.entity.SearchHistory).\n"
                            + " Expected:\n" + _infoSearchHistory + "\n"
                            + " Found:\n" + _existingSearchHistory);
                }
                return new SessionInfo.ValidationResult(true, null);
            }
        }, "153219f4c679f38f809bde7f00c4543f", "afc67e337c10dea07c51bf87aa9bc839");
        final Context _context = configuration.context;
        String sqliteName = configuration.name;
        // The context is checked only after the callback is built. A null name is passed on as it
        // is.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        sqlite.OpenHelper.Configuration _sqliteConfig = new sqlite.OpenHelper.Configuration(_context, sqliteName, _openCallback);
        return configuration.factory.create(_sqliteConfig);
    }

    @Override
    public final List getAutoMigrations() {
        return Arrays.<Migration>asList();
    }

    @Override
    public final Set<Class<? extends migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Both DAO types map to empty lists, so neither needs a type converter.
        _typeConvertersMap.put(CacheDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SearchHandler.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the lock is taken only until the first instance exists. The second
     * null check inside the lock stops two racing threads from creating two instances.
     */
    @Override
    public final CacheDao cacheDao() {
        if (_dictionaryDao != null) {
            return _dictionaryDao;
        } else {
            synchronized(this) {
                if(_dictionaryDao == null) {
                    _dictionaryDao = new PictureResultCallback(this);
                }
                return _dictionaryDao;
            }
        }
    }

    /**
     * Same lazy single-instance pattern as cacheDao, guarded by the same lock on this.
     */
    @Override
    public final SearchHandler payDao() {
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        } else {
            synchronized(this) {
                if(_searchHistoryDao == null) {
                    _searchHistoryDao = new ActionCallback(this);
                }
                return _searchHistoryDao;
            }
        }
    }
}
