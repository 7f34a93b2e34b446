/*
 * Supplies the concrete schema and wiring for TranslationDatabase: it creates, drops and validates
 * the three tables, builds the SQLite open helper, sets up table-change tracking, and lazily
 * creates one DAO of each kind per database. Room's open helper calls createAllTables for a new
 * file, dropAllTables then createAllTables when a version change has no migration, and onOpen each
 * time the database opens. The invalidation tracker built here is what lets the LiveData in
 * SpeakChatDao_Impl refresh after writes.
 */
package com.mireFen.translator.Activity.RoomDb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslationDatabase_Impl extends TranslationDatabase {
  // Volatile so that a DAO published by one thread under the lock is seen fully built by others on
  // the unlocked fast path.
  private volatile FavHistoryDao _favHistoryDao;

  private volatile FavDao _favDao;

  private volatile SpeakChatDao _speakChatDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the version compared with the file's stored version; it matches
    // version 1 in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement a no-op for tables already present; the column types
        // and NOT NULL flags here must agree with onValidateSchema below or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationHistory` (`historyid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `hisText_source` TEXT, `hisText_target` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TranslationHistory_hisText_source` ON `TranslationHistory` (`hisText_source`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TranslationHistory_hisText_target` ON `TranslationHistory` (`hisText_target`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TranslationHistory_historyid` ON `TranslationHistory` (`historyid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TranslationFav` (`favid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favText_source` TEXT, `favText_target` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TranslationFav_favText_source` ON `TranslationFav` (`favText_source`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_TranslationFav_favText_target` ON `TranslationFav` (`favText_target`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TranslationFav_favid` ON `TranslationFav` (`favid`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `Chatlist` TEXT, `ChatName` TEXT, `size` TEXT)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatMessage_Chatlist` ON `ChatMessage` (`Chatlist`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatMessage_ChatName` ON `ChatMessage` (`ChatName`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_ChatMessage_size` ON `ChatMessage` (`size`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ChatMessage_id` ON `ChatMessage` (`id`)");
        // room_master_table records the schema identity hash; Room compares it on open with the
        // hash held in this class to detect a schema that changed without a version bump.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a36004bb4715e73547947448df13e629')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when a version change has no migration, because the builder enables destructive
        // fallback; registered callbacks hear of it after the three tables are gone, and
        // createAllTables then rebuilds them empty.
        _db.execSQL("DROP TABLE IF EXISTS `TranslationHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `TranslationFav`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatMessage`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Forwards to callbacks registered on the builder; TranslationDatabase's builder adds
        // none, so these loops do nothing for it.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set before any callback runs, so a callback
        // that queries or observes tables already sees a working database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes triggers that keep full-text-search tables in sync before migrating; none of the
        // three tables here is a full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file, stopping at the first mismatch; the failed result carries both descriptions, and
      // Room refuses to open the database with it.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTranslationHistory = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, not-null flag, position in the primary key (1 for the
        // key, 0 otherwise) and default value; historyid is INTEGER, NOT NULL, first key column,
        // with no default.
        _columnsTranslationHistory.put("historyid", new TableInfo.Column("historyid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationHistory.put("hisText_source", new TableInfo.Column("hisText_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationHistory.put("hisText_target", new TableInfo.Column("hisText_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslationHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslationHistory = new HashSet<TableInfo.Index>(3);
        _indicesTranslationHistory.add(new TableInfo.Index("index_TranslationHistory_hisText_source", false, Arrays.asList("hisText_source")));
        _indicesTranslationHistory.add(new TableInfo.Index("index_TranslationHistory_hisText_target", false, Arrays.asList("hisText_target")));
        _indicesTranslationHistory.add(new TableInfo.Index("index_TranslationHistory_historyid", true, Arrays.asList("historyid")));
        final TableInfo _infoTranslationHistory = new TableInfo("TranslationHistory", _columnsTranslationHistory, _foreignKeysTranslationHistory, _indicesTranslationHistory);
        final TableInfo _existingTranslationHistory = TableInfo.read(_db, "TranslationHistory");
        // A table missing from the file reads back with no columns and fails here, as does any
        // column whose type, nullability or key position differs.
        if (! _infoTranslationHistory.equals(_existingTranslationHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "TranslationHistory(com.mireFen.translator.Activity.RoomDb.HistoryEntity).\n"
                  + " Expected:\n" + _infoTranslationHistory + "\n"
                  + " Found:\n" + _existingTranslationHistory);
        }
        final HashMap<String, TableInfo.Column> _columnsTranslationFav = new HashMap<String, TableInfo.Column>(3);
        _columnsTranslationFav.put("favid", new TableInfo.Column("favid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationFav.put("favText_source", new TableInfo.Column("favText_source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTranslationFav.put("favText_target", new TableInfo.Column("favText_target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTranslationFav = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTranslationFav = new HashSet<TableInfo.Index>(3);
        _indicesTranslationFav.add(new TableInfo.Index("index_TranslationFav_favText_source", false, Arrays.asList("favText_source")));
        _indicesTranslationFav.add(new TableInfo.Index("index_TranslationFav_favText_target", false, Arrays.asList("favText_target")));
        _indicesTranslationFav.add(new TableInfo.Index("index_TranslationFav_favid", true, Arrays.asList("favid")));
        final TableInfo _infoTranslationFav = new TableInfo("TranslationFav", _columnsTranslationFav, _foreignKeysTranslationFav, _indicesTranslationFav);
        final TableInfo _existingTranslationFav = TableInfo.read(_db, "TranslationFav");
        if (! _infoTranslationFav.equals(_existingTranslationFav)) {
          return new RoomOpenHelper.ValidationResult(false, "TranslationFav(com.mireFen.translator.Activity.RoomDb.FavEntity).\n"
                  + " Expected:\n" + _infoTranslationFav + "\n"
                  + " Found:\n" + _existingTranslationFav);
        }
        final HashMap<String, TableInfo.Column> _columnsChatMessage = new HashMap<String, TableInfo.Column>(4);
        _columnsChatMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("Chatlist", new TableInfo.Column("Chatlist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("ChatName", new TableInfo.Column("ChatName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatMessage.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatMessage = new HashSet<TableInfo.Index>(4);
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_Chatlist", false, Arrays.asList("Chatlist")));
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_ChatName", false, Arrays.asList("ChatName")));
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_size", false, Arrays.asList("size")));
        _indicesChatMessage.add(new TableInfo.Index("index_ChatMessage_id", true, Arrays.asList("id")));
        final TableInfo _infoChatMessage = new TableInfo("ChatMessage", _columnsChatMessage, _foreignKeysChatMessage, _indicesChatMessage);
        final TableInfo _existingChatMessage = TableInfo.read(_db, "ChatMessage");
        if (! _infoChatMessage.equals(_existingChatMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatMessage(com.mireFen.translator.Activity.RoomDb.SpeakChatEntity).\n"
                  + " Expected:\n" + _infoChatMessage + "\n"
                  + " Found:\n" + _existingChatMessage);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a36004bb4715e73547947448df13e629", "993d5a4c74277c7e4f2990d8ed406d99");
    // The helper opens the file named in the builder configuration, Translation for this database,
    // and routes its lifecycle events to the Room callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table has an FTS shadow table and no database views exist;
    // the tracker watches exactly the three entity tables listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TranslationHistory","TranslationFav","ChatMessage");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, which
    // TranslationDatabase's builder does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three DELETEs share one transaction, so a failure part way leaves every table
      // unchanged.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TranslationHistory`");
      _db.execSQL("DELETE FROM `TranslationFav`");
      _db.execSQL("DELETE FROM `ChatMessage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint copies pending pages into the main file first so VACUUM can shrink it;
      // VACUUM is skipped while an outer transaction is still open because SQLite rejects it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: the unlocked read serves the common case, and the second check under
  // the lock stops two threads from each building a FavHistoryDao_Impl.
  @Override
  public FavHistoryDao HistoryDao() {
    if (_favHistoryDao != null) {
      return _favHistoryDao;
    } else {
      synchronized(this) {
        if(_favHistoryDao == null) {
          _favHistoryDao = new FavHistoryDao_Impl(this);
        }
        return _favHistoryDao;
      }
    }
  }

  // Same pattern as HistoryDao; every call returns one shared FavDao_Impl per database instance.
  @Override
  public FavDao FavDao() {
    if (_favDao != null) {
      return _favDao;
    } else {
      synchronized(this) {
        if(_favDao == null) {
          _favDao = new FavDao_Impl(this);
        }
        return _favDao;
      }
    }
  }

  // Same pattern again; the returned SpeakChatDao_Impl is shared by all callers of this database.
  @Override
  public SpeakChatDao SpeakChatDao() {
    if (_speakChatDao != null) {
      return _speakChatDao;
    } else {
      synchronized(this) {
        if(_speakChatDao == null) {
          _speakChatDao = new SpeakChatDao_Impl(this);
        }
        return _speakChatDao;
      }
    }
  }
}
