/*
 * Room database implementation for three tables, message, image_info and draft, at schema version
 * 2. createOpenHelper wraps a RoomOpenHelper.Delegate that creates or drops those tables and
 * checks on open that each table's on-disk shape matches the expected columns. On every open it
 * also runs revokeStatusMigration before the registered callbacks' onOpen.
 * createInvalidationTracker watches the same three tables. The three DAO getters each build one
 * instance lazily under the database's monitor and cache it in a volatile field, so all callers
 * share it.
 */
package info.cd120.im.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.TableInfo;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.im.data.DraftInsertionAdapter;

import app.chat2.ResourceHolder;
import app.im.dao.MessageDaoImpl;
import app.im.dao2.DraftDao;
import app.im.dao2.ImageInfoDao;
import app.im.dao2.MessageDao;
import app.ui.support.DraftStore;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class IMDatabase_Impl extends IMDatabase {
  /**
   * Cached message DAO, null until the first getMessageDao call; volatile so the unlocked first
   * check sees a fully published instance.
   */
  public volatile MessageDaoImpl messageDao;

  /**
   * Cached image-info DAO, set once by getImageInfoDao, which returns this ResourceHolder as its
   * ImageInfoDao.
   */
  public volatile ResourceHolder imageInfoDao;

  /**
   * Cached draft store; getDraftDao assigns it only after both setters have run, so readers never
   * see a half-wired store.
   */
  public volatile DraftStore draftDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared, so both maps are empty and only the three named
    // tables are tracked.
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the tables created in createAllTables; a table left out here would
    // not trigger invalidation when it is written.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "message","image_info","draft");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 2 is the schema version used to decide between migrating and recreating; the two
    // trailing strings are the identity and legacy hashes checked against room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves existing tables untouched. In message only id and duration are NOT
        // NULL, and onValidateSchema must mirror these exact types and nullability or the open
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message` (`id` TEXT NOT NULL, `sender` TEXT, `date` INTEGER, `businessId` TEXT, `businessCode` TEXT, `messageType` TEXT, `direction` TEXT, `ext` TEXT, `loginUser` TEXT, `receiver` TEXT, `groupId` TEXT, `body` TEXT, `path` TEXT, `url` TEXT, `sendStatus` TEXT, `readStatus` TEXT, `duration` INTEGER NOT NULL, `txMsgId` TEXT, `revokeStatus` TEXT, `remark` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `image_info` (`msgId` TEXT NOT NULL, `width` INTEGER NOT NULL, `height` INTEGER NOT NULL, PRIMARY KEY(`msgId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `draft` (`businessId` TEXT NOT NULL, `draft` TEXT, PRIMARY KEY(`businessId`))");
        // INSERT OR REPLACE keeps a single row at id 42 whose hash must equal the first hash
        // passed to RoomOpenHelper below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a73f3c1ebf1571bbc14a695da61e12d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped; room_master_table is not touched here.
        _db.execSQL("DROP TABLE IF EXISTS `message`");
        _db.execSQL("DROP TABLE IF EXISTS `image_info`");
        _db.execSQL("DROP TABLE IF EXISTS `draft`");
        // Listeners are notified only after the drops; mCallbacks is null-checked because it may
        // be unset when none were registered.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that later code using the database field works with this open
        // connection.
        IMDatabase_Impl.this.mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection before the registered callbacks
        // run.
        internalInitInvalidationTracker(_db);
        // Runs on every open, not only after an upgrade, and before the callbacks' onOpen, so they
        // see the database after it has run.
        IMDatabase_Impl.this.revokeStatusMigration(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of message. Each Column gives the name, the SQL type, the not-null flag,
        // the primary-key position (1 for id, 0 otherwise) and a null default, and every column
        // must agree with the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(20);
        _columnsMessage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsMessage.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, 1));
        _columnsMessage.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        _columnsMessage.put("businessId", new TableInfo.Column("businessId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("businessCode", new TableInfo.Column("businessCode", "TEXT", false, 0, null, 1));
        _columnsMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", false, 0, null, 1));
        _columnsMessage.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, 1));
        _columnsMessage.put("ext", new TableInfo.Column("ext", "TEXT", false, 0, null, 1));
        _columnsMessage.put("loginUser", new TableInfo.Column("loginUser", "TEXT", false, 0, null, 1));
        _columnsMessage.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, 1));
        _columnsMessage.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsMessage.put("path", new TableInfo.Column("path", "TEXT", false, 0, null, 1));
        _columnsMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsMessage.put("sendStatus", new TableInfo.Column("sendStatus", "TEXT", false, 0, null, 1));
        _columnsMessage.put("readStatus", new TableInfo.Column("readStatus", "TEXT", false, 0, null, 1));
        // duration is the only non-key NOT NULL column, matching INTEGER NOT NULL in
        // createAllTables.
        _columnsMessage.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsMessage.put("txMsgId", new TableInfo.Column("txMsgId", "TEXT", false, 0, null, 1));
        _columnsMessage.put("revokeStatus", new TableInfo.Column("revokeStatus", "TEXT", false, 0, null, 1));
        _columnsMessage.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMessage = new HashSet(0);
        final HashSet _indicesMessage = new HashSet(0);
        final TableInfo _infoMessage = new TableInfo("message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        // Reads the table as it exists on disk; equals also compares foreign keys and indices,
        // both expected empty here.
        final TableInfo _existingMessage = TableInfo.read(_db, "message");
        if (! _infoMessage.equals(_existingMessage)) {
          // Validation stops at the first mismatching table, and the message shows both the
          // expected and the found layout; later tables are not checked.
          return new RoomOpenHelper.ValidationResult(false, "message(info.cd120.im.db.entity.IMMessage).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsImageInfo = new HashMap<String, TableInfo.Column>(3);
        _columnsImageInfo.put("msgId", new TableInfo.Column("msgId", "TEXT", true, 1, null, 1));
        _columnsImageInfo.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, 1));
        _columnsImageInfo.put("height", new TableInfo.Column("height", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysImageInfo = new HashSet(0);
        final HashSet _indicesImageInfo = new HashSet(0);
        final TableInfo _infoImageInfo = new TableInfo("image_info", _columnsImageInfo, _foreignKeysImageInfo, _indicesImageInfo);
        final TableInfo _existingImageInfo = TableInfo.read(_db, "image_info");
        if (! _infoImageInfo.equals(_existingImageInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "image_info(info.cd120.im.db.entity.IMImageInfo).\n"
                  + " Expected:\n" + _infoImageInfo + "\n"
                  + " Found:\n" + _existingImageInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDraft = new HashMap<String, TableInfo.Column>(2);
        _columnsDraft.put("businessId", new TableInfo.Column("businessId", "TEXT", true, 1, null, 1));
        _columnsDraft.put("draft", new TableInfo.Column("draft", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysDraft = new HashSet(0);
        final HashSet _indicesDraft = new HashSet(0);
        final TableInfo _infoDraft = new TableInfo("draft", _columnsDraft, _foreignKeysDraft, _indicesDraft);
        final TableInfo _existingDraft = TableInfo.read(_db, "draft");
        if (! _infoDraft.equals(_existingDraft)) {
          return new RoomOpenHelper.ValidationResult(false, "draft(info.cd120.im.db.entity.IMDraft).\n"
                  + " Expected:\n" + _infoDraft + "\n"
                  + " Found:\n" + _existingDraft);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5a73f3c1ebf1571bbc14a695da61e12d", "304621c5568420ec8a7e52bf908546cc");
    final Context _context = config.context;
    final String _name = config.name;
    // Checked after the delegate is built but before the helper is created, so a missing context
    // fails at once with IllegalArgumentException.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The file name comes from the config, and the callback ties the delegate into create, upgrade
    // and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations are declared, so this list is empty and the required spec set below is
    // empty as well.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // None of the three DAOs needs a type converter, which the empty lists record.
    _typeConvertersMap.put(MessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ImageInfoDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DraftDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public DraftDao getDraftDao() {
    // Fast path without locking once the store is cached.
    if (draftDao != null) {
      return draftDao;
    } else {
      // Locking on the database and re-checking inside the lock means at most one DraftStore is
      // built, even when several threads make the first call at once.
      synchronized(this) {
        if(draftDao == null) {
          DraftStore _draftDao_1 = new DraftStore();
          // The primary is this database and the secondary is a DraftInsertionAdapter bound to it;
          // both are set before the store is published.
          _draftDao_1.setPrimary(this);
          _draftDao_1.setSecondary(new DraftInsertionAdapter(this));
          draftDao = _draftDao_1;
        }
        return draftDao;
      }
    }
  }

  @Override
  public ImageInfoDao getImageInfoDao() {
    if (imageInfoDao != null) {
      return imageInfoDao;
    } else {
      synchronized(this) {
        if(imageInfoDao == null) {
          // Same double-checked pattern as getDraftDao: the instance is built once, bound to this
          // database.
          imageInfoDao = new ResourceHolder(this);
        }
        return imageInfoDao;
      }
    }
  }

  @Override
  public MessageDao getMessageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          // Built once inside the lock and bound to this database; later calls take the unlocked
          // fast path.
          messageDao = new MessageDaoImpl(this);
        }
        return messageDao;
      }
    }
  }
}
