/*
 * Persists RuleModel rows, a number with a title and a paragraphs string, in a Room database.
 * insert stores a list atomically with replace-on-conflict semantics, delete clears the whole
 * table with a shared statement, and getAll reads every row back into a fresh RuleModel. Running
 * delete before insert replaces the stored rules with exactly the new list.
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

import com.dalsalin.sale.smartysale.model.RuleModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RuleDao_Impl implements RuleDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RuleModel> __insertionAdapterOfRuleModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public RuleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRuleModel = new EntityInsertionAdapter<RuleModel>(__db) {
      @Override
      public String createQuery() {
        // Rows are keyed by number rather than id; a row that conflicts on a unique column
        // replaces the stored row instead of raising an error.
        return "INSERT OR REPLACE INTO `RuleModel` (`number`,`title`,`paragraphs`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RuleModel value) {
        // number is bound as a long here and read back by getAll with getInt.
        stmt.bindLong(1, value.getNumber());
        // Null title or paragraphs are written as SQL NULL so the three placeholders stay in step
        // with the column list.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getParagraphs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParagraphs());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RuleModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<RuleModel> rules) {
    __db.assertNotSuspendingTransaction();
    // The list is written in a single transaction; if one row fails, nothing from this call is
    // kept because setTransactionSuccessful never runs.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRuleModel.insert(rules);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken from the shared slot first and given back in finally, after the
    // transaction has ended, whether or not the delete succeeds.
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
  public List<RuleModel> getAll() {
    // Without ORDER BY the rules are not guaranteed to come back sorted by number.
    final String _sql = "SELECT * FROM RuleModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once by name; getColumnIndexOrThrow fails fast if the table
      // lacks the column.
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfParagraphs = CursorUtil.getColumnIndexOrThrow(_cursor, "paragraphs");
      // An empty table gives an empty list; the capacity is only a sizing hint.
      final List<RuleModel> _result = new ArrayList<RuleModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RuleModel _item;
        final int _tmpNumber;
        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpParagraphs;
        _tmpParagraphs = _cursor.getString(_cursorIndexOfParagraphs);
        _item = new RuleModel(_tmpNumber,_tmpTitle,_tmpParagraphs);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released on every path out of the method.
      _cursor.close();
      _statement.release();
    }
  }
}
