/*
 * Implements FavHistoryDao over the TranslationHistory table. Writes run inside a transaction that
 * commits only if the statement finishes, reads turn cursor rows into HistoryEntity objects by
 * setting their fields, and the LiveData query refreshes when the table changes while observed.
 * The constructor compiles one insertion adapter, one deletion adapter and three shared DELETE
 * statements, and the methods only bind arguments and execute them. Every method but the LiveData
 * query first checks that it is not inside a suspending transaction.
 */
package com.mireFen.translator.Activity.RoomDb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FavHistoryDao_Impl implements FavHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HistoryEntity> __insertionAdapterOfHistoryEntity;

  private final EntityDeletionOrUpdateAdapter<HistoryEntity> __deletionAdapterOfHistoryEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromHisByTrans;

  public FavHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHistoryEntity = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // A historyid of 0 is turned into NULL by nullif, and SQLite supplies a new key. Any other
        // value is stored as given, and a clash aborts the insert with a constraint error.
        return "INSERT OR ABORT INTO `TranslationHistory` (`historyid`,`hisText_source`,`hisText_target`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        // Parameter 1 is the key, 2 the source text and 3 the target text, in the column order
        // above. Null texts go in as SQL NULL.
        stmt.bindLong(1, value.historyid);
        if (value.Histext_source == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.Histext_source);
        }
        if (value.Histext_target == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.Histext_target);
        }
      }
    };
    this.__deletionAdapterOfHistoryEntity = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
      @Override
      public String createQuery() {
        // Only historyid is bound, so an entity with outdated text but the right key still deletes
        // the row.
        return "DELETE FROM `TranslationHistory` WHERE `historyid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HistoryEntity value) {
        stmt.bindLong(1, value.historyid);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite compares table names without regard to ASCII case, so translationhistory here and
        // TranslationHistory above name the same table.
        final String _query = "DELETE FROM translationhistory";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM translationhistory WHERE historyid =?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromHisByTrans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The argument is a pattern. For example, "%hola%" removes every row whose target contains
        // hola, while a plain string removes matching rows whatever their ASCII case.
        final String _query = "DELETE FROM TranslationHistory WHERE hisText_target LIKE ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final HistoryEntity... historyEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole array goes in under one transaction, so a failure on any element also rolls back
      // the rows inserted before it. An empty array commits nothing.
      __insertionAdapterOfHistoryEntity.insert(historyEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletenotquery(final HistoryEntity historyEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // The row count comes from the key match: 1 if that historyid existed, 0 if not.
      _total +=__deletionAdapterOfHistoryEntity.handle(historyEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement, or a new one if it is in use elsewhere. The finally
    // block hands it back after the transaction ends.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Binding happens before beginTransaction, so only the execution sits inside the transaction.
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteFromHisByTrans(final String favtext_target) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromHisByTrans.acquire();
    int _argIndex = 1;
    // Null is bound as NULL, and LIKE NULL matches nothing, so no row is deleted.
    if (favtext_target == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, favtext_target);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the affected count, but this method does not pass it on.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromHisByTrans.release(_stmt);
    }
  }

  @Override
  public List<HistoryEntity> getAlldata() {
    final String _sql = "SELECT * FROM translationhistory";
    // There are zero bound arguments. The cursor and the statement are both released in finally,
    // even if mapping throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the read works whatever column order SELECT * returns. A
      // missing column throws.
      final int _cursorIndexOfHistoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "historyid");
      final int _cursorIndexOfHistextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_source");
      final int _cursorIndexOfHistextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_target");
      final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryEntity _item;
        // Each row is built with the no-argument constructor and filled field by field, including
        // the key.
        _item = new HistoryEntity();
        _item.historyid = _cursor.getInt(_cursorIndexOfHistoryid);
        _item.Histext_source = _cursor.getString(_cursorIndexOfHistextSource);
        _item.Histext_target = _cursor.getString(_cursorIndexOfHistextTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<HistoryEntity>> getalldatViewModel() {
    final String _sql = "SELECT * FROM translationhistory";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room calls the Callable on first observation and again after each write that touches
    // translationhistory, then posts the fresh list to observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"translationhistory"}, false, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() throws Exception {
        // Each run opens its own cursor, while the statement acquired above is shared by all
        // reruns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfHistoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "historyid");
          final int _cursorIndexOfHistextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_source");
          final int _cursorIndexOfHistextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_target");
          final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final HistoryEntity _item;
            _item = new HistoryEntity();
            _item.historyid = _cursor.getInt(_cursorIndexOfHistoryid);
            _item.Histext_source = _cursor.getString(_cursorIndexOfHistextSource);
            _item.Histext_target = _cursor.getString(_cursorIndexOfHistextTarget);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release is put off until finalization because reruns can happen for as long as the
      // LiveData is in use.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<HistoryEntity> loadAllByIds(final String hisId) {
    // hisId is bound as a string, and a null id binds NULL, which matches no row and gives an
    // empty list.
    final String _sql = "SELECT * FROM translationhistory WHERE historyid= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (hisId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, hisId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfHistoryid = CursorUtil.getColumnIndexOrThrow(_cursor, "historyid");
      final int _cursorIndexOfHistextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_source");
      final int _cursorIndexOfHistextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "hisText_target");
      final List<HistoryEntity> _result = new ArrayList<HistoryEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HistoryEntity _item;
        _item = new HistoryEntity();
        _item.historyid = _cursor.getInt(_cursorIndexOfHistoryid);
        _item.Histext_source = _cursor.getString(_cursorIndexOfHistextSource);
        _item.Histext_target = _cursor.getString(_cursorIndexOfHistextTarget);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
