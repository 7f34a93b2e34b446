/*
 * Implements SpeakChatDao against the ChatMessage table with Room's runtime helpers. Writes go
 * through a reusable insertion adapter or a shared DELETE statement, each wrapped in a
 * transaction. Reads run SELECT * and map each cursor row into a SpeakChatEntity by column name.
 * The Chatlist field crosses the database boundary through one DataConverter: it becomes a string
 * on insert and is parsed back on read. The database passed to the constructor owns every
 * connection and statement used here.
 */
package com.mireFen.translator.Activity.RoomDb;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
public final class SpeakChatDao_Impl implements SpeakChatDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SpeakChatEntity> __insertionAdapterOfSpeakChatEntity;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // One converter instance serves both directions, so the text written by fromChatstring must stay
  // readable by toChatlist.
  private final DataConverter __dataConverter = new DataConverter();

  public SpeakChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSpeakChatEntity = new EntityInsertionAdapter<SpeakChatEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a fresh entity gets the next AUTOINCREMENT key
        // from SQLite; a nonzero id that already exists breaks the primary key and aborts the
        // insert.
        return "INSERT OR ABORT INTO `ChatMessage` (`id`,`Chatlist`,`ChatName`,`size`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpeakChatEntity value) {
        // Bind positions follow the column order in the INSERT text: 1 id, 2 Chatlist, 3 ChatName,
        // 4 size.
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __dataConverter.fromChatstring(value.Chatlist);
        // A null converted string is stored as SQL NULL instead of being passed to bindString.
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.ChatName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.ChatName);
        }
        if (value.size == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.size);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE  FROM ChatMessage WHERE id =?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final SpeakChatEntity... speakChatEntities) {
    // All entities go in one transaction: if the third of five aborts, setTransactionSuccessful is
    // skipped and endTransaction rolls back the first two as well.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSpeakChatEntity.insert(speakChatEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final int id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and handed back in finally, so it can be reused even
    // when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // An id with no matching row deletes nothing and raises no error; the affected-row count is
      // discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public LiveData<List<SpeakChatEntity>> getAllChatdata() {
    final String _sql = "SELECT * FROM ChatMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs this callable whenever ChatMessage changes while the LiveData is
    // observed, so the query statement must outlive each run and is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ChatMessage"}, false, new Callable<List<SpeakChatEntity>>() {
      @Override
      public List<SpeakChatEntity> call() throws Exception {
        // Columns are looked up by name, so a missing column throws instead of reading the wrong
        // index; an empty table yields an empty list.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatlist = CursorUtil.getColumnIndexOrThrow(_cursor, "Chatlist");
          final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChatName");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final List<SpeakChatEntity> _result = new ArrayList<SpeakChatEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SpeakChatEntity _item;
            _item = new SpeakChatEntity();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpChatlist;
            _tmpChatlist = _cursor.getString(_cursorIndexOfChatlist);
            _item.Chatlist = __dataConverter.toChatlist(_tmpChatlist);
            final String _tmpChatName;
            _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
            _item.setChatName(_tmpChatName);
            final String _tmpSize;
            _tmpSize = _cursor.getString(_cursorIndexOfSize);
            _item.setSize(_tmpSize);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns the same rows as getAllChatdata, but once and synchronously on the calling thread; the
  // statement is released right after the cursor closes.
  @Override
  public List<SpeakChatEntity> fetchSingleChat() {
    final String _sql = "SELECT * FROM ChatMessage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatlist = CursorUtil.getColumnIndexOrThrow(_cursor, "Chatlist");
      final int _cursorIndexOfChatName = CursorUtil.getColumnIndexOrThrow(_cursor, "ChatName");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final List<SpeakChatEntity> _result = new ArrayList<SpeakChatEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpeakChatEntity _item;
        _item = new SpeakChatEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpChatlist;
        _tmpChatlist = _cursor.getString(_cursorIndexOfChatlist);
        _item.Chatlist = __dataConverter.toChatlist(_tmpChatlist);
        final String _tmpChatName;
        _tmpChatName = _cursor.getString(_cursorIndexOfChatName);
        _item.setChatName(_tmpChatName);
        final String _tmpSize;
        _tmpSize = _cursor.getString(_cursorIndexOfSize);
        _item.setSize(_tmpSize);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
