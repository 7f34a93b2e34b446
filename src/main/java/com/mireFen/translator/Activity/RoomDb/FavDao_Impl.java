/*
 * Implements FavDao on a RoomDatabase with fixed SQL strings. Each write runs in a transaction
 * that commits only if the statement finishes, each read maps cursor rows into FavEntity objects,
 * and the LiveData query reruns whenever TranslationFav changes while observed. The constructor
 * prepares one insertion adapter, one deletion adapter and three shared DELETE statements, so the
 * methods only bind arguments and execute. Every method except the LiveData query first asserts it
 * is not inside a suspending transaction.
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
public final class FavDao_Impl implements FavDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FavEntity> __insertionAdapterOfFavEntity;

  private final EntityDeletionOrUpdateAdapter<FavEntity> __deletionAdapterOfFavEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFromFavByTrans;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // All SQL is fixed here, once per DAO instance. The later methods never build query text, they
  // only bind values into these statements.
  public FavDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFavEntity = new EntityInsertionAdapter<FavEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a favid of 0 into NULL, so SQLite assigns the next key. For example,
        // new FavEntity("a", "b") has favid 0 and is stored under a fresh id. A nonzero favid that
        // already exists makes OR ABORT fail the insert with a constraint error.
        return "INSERT OR ABORT INTO `TranslationFav` (`favid`,`favText_source`,`favText_target`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavEntity value) {
        // Parameters follow the column list above: 1 is favid, 2 the source text and 3 the target
        // text. A null text is bound with bindNull.
        stmt.bindLong(1, value.favid);
        if (value.favtext_source == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.favtext_source);
        }
        if (value.favtext_target == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.favtext_target);
        }
      }
    };
    this.__deletionAdapterOfFavEntity = new EntityDeletionOrUpdateAdapter<FavEntity>(__db) {
      @Override
      public String createQuery() {
        // Only favid is bound, so the text fields of the passed entity play no part in which row
        // is removed.
        return "DELETE FROM `TranslationFav` WHERE `favid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavEntity value) {
        stmt.bindLong(1, value.favid);
      }
    };
    this.__preparedStmtOfDeleteFromFavByTrans = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TranslationFav WHERE favText_target = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TranslationFav";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM TranslationFav WHERE favid =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final FavEntity... favEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All entities go in under one transaction. If any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the earlier rows as well.
      __insertionAdapterOfFavEntity.insert(favEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deletenotquery(final FavEntity favEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows removed, so the result is 1 when that favid existed and
      // 0 otherwise.
      _total +=__deletionAdapterOfFavEntity.handle(favEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteFromFavByTrans(final String favtext_target) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a new one if another caller holds it.
    // The release in the finally block makes it available again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromFavByTrans.acquire();
    int _argIndex = 1;
    // A null target is bound as NULL. Because NULL = NULL is never true in SQL, such a call
    // deletes nothing.
    if (favtext_target == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, favtext_target);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, inside finally, so the shared statement is freed even when
      // the delete throws.
      __preparedStmtOfDeleteFromFavByTrans.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
    // The id is bound as a long. An id that matches no row simply deletes nothing.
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
  public List<FavEntity> getAlldata() {
    final String _sql = "SELECT * FROM TranslationFav";
    // The query has no parameters, hence 0 arguments. The statement is released in the finally
    // block after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfFavid = CursorUtil.getColumnIndexOrThrow(_cursor, "favid");
      final int _cursorIndexOfFavtextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_source");
      final int _cursorIndexOfFavtextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_target");
      // The list is presized to the row count. An empty table yields an empty list, not null.
      final List<FavEntity> _result = new ArrayList<FavEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpFavtext_source;
        _tmpFavtext_source = _cursor.getString(_cursorIndexOfFavtextSource);
        final String _tmpFavtext_target;
        _tmpFavtext_target = _cursor.getString(_cursorIndexOfFavtextTarget);
        // Rows are built with the two-text constructor, and favid is assigned afterwards because
        // that constructor does not take it.
        final FavEntity _item = new FavEntity(_tmpFavtext_source,_tmpFavtext_target);
        _item.favid = _cursor.getInt(_cursorIndexOfFavid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<FavEntity>> getalldatViewModel() {
    final String _sql = "SELECT * FROM TranslationFav";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query does not run here. Room runs the Callable when the LiveData gains an observer and
    // again each time a write invalidates TranslationFav, delivering each new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TranslationFav"}, false, new Callable<List<FavEntity>>() {
      @Override
      public List<FavEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfFavid = CursorUtil.getColumnIndexOrThrow(_cursor, "favid");
          final int _cursorIndexOfFavtextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_source");
          final int _cursorIndexOfFavtextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_target");
          final List<FavEntity> _result = new ArrayList<FavEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpFavtext_source;
            _tmpFavtext_source = _cursor.getString(_cursorIndexOfFavtextSource);
            final String _tmpFavtext_target;
            _tmpFavtext_target = _cursor.getString(_cursorIndexOfFavtextTarget);
            final FavEntity _item = new FavEntity(_tmpFavtext_source,_tmpFavtext_target);
            _item.favid = _cursor.getInt(_cursorIndexOfFavid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement has to outlive every rerun, so it is released only when this Callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<FavEntity> loadAllByIds(final String favId) {
    // favId is bound as text although favid is an integer key. SQLite applies the column's integer
    // affinity before comparing, so "7" finds favid 7.
    final String _sql = "SELECT * FROM TranslationFav WHERE favid= ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (favId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, favId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFavid = CursorUtil.getColumnIndexOrThrow(_cursor, "favid");
      final int _cursorIndexOfFavtextSource = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_source");
      final int _cursorIndexOfFavtextTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "favText_target");
      final List<FavEntity> _result = new ArrayList<FavEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpFavtext_source;
        _tmpFavtext_source = _cursor.getString(_cursorIndexOfFavtextSource);
        final String _tmpFavtext_target;
        _tmpFavtext_target = _cursor.getString(_cursorIndexOfFavtextTarget);
        final FavEntity _item = new FavEntity(_tmpFavtext_source,_tmpFavtext_target);
        _item.favid = _cursor.getInt(_cursorIndexOfFavid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
