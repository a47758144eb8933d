/*
 * Keeps FAQ entries in SQLite through Room: insert writes a list with replace-on-conflict, delete
 * clears the table, and getAll rebuilds FaqModel objects from every row. Values are bound by
 * position in the insert and read back by column name in getAll. Each write runs in a transaction
 * that commits only if no statement throws.
 */
package com.dalsalin.sale.smartysale.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsalin.sale.smartysale.model.FaqModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FaqDao_Impl implements FaqDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FaqModel> __insertionAdapterOfFaqModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public FaqDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFaqModel = new EntityInsertionAdapter<FaqModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE overwrites a row that clashes on a unique or primary key; if id is that key,
        // two entries with id 1 in one list leave only the later one.
        return "INSERT OR REPLACE INTO `FaqModel` (`id`,`question`,`answer`,`pos`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FaqModel value) {
        // Bind positions follow the column list above: 1 id, 2 question, 3 answer, 4 pos.
        stmt.bindLong(1, value.getId());
        if (value.getQuestion() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getQuestion());
        }
        // A null answer, like a null question, is bound as SQL NULL because bindString does not
        // take null.
        if (value.getAnswer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer());
        }
        stmt.bindLong(4, value.getPos());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every FAQ row is removed.
        final String _query = "DELETE FROM faqModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<FaqModel> faqList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFaqModel.insert(faqList);
      // Reached only if every row was inserted; otherwise endTransaction rolls back the whole
      // list.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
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
  public List<FaqModel> getAll() {
    // No ORDER BY, so rows come back in SQLite's scan order, not sorted by pos.
    final String _sql = "SELECT * FROM faqModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name once per query and throw if a column is missing, so the
      // column order of SELECT * does not matter.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(_cursor, "question");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final List<FaqModel> _result = new ArrayList<FaqModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FaqModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpQuestion;
        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        _item = new FaqModel(_tmpId,_tmpQuestion,_tmpAnswer,_tmpPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
