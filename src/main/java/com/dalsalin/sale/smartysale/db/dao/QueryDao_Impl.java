/*
 * Keeps a table of QueryModel rows, each an id with a title and a queries string, in a Room
 * database. insert writes a whole list inside one transaction, replacing rows that clash on a
 * unique key; delete empties the table through a reusable shared statement; getAll maps every row
 * back into a new QueryModel. Calling delete and then insert swaps the stored set for the new
 * list.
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

import com.dalsalin.sale.smartysale.model.shop.QueryModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QueryDao_Impl implements QueryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QueryModel> __insertionAdapterOfQueryModel;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public QueryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQueryModel = new EntityInsertionAdapter<QueryModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that repeats a unique value, such as an existing key, overwrite
        // the old row rather than abort the batch.
        return "INSERT OR REPLACE INTO `QueryModel` (`id`,`title`,`queries`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, QueryModel value) {
        // Index 1 takes the id; title and queries are bound as SQL NULL when absent so that
        // placeholders 2 and 3 keep their positions.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getQueries() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQueries());
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM QueryModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<QueryModel> query) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the list: a failure on any row leaves setTransactionSuccessful
    // uncalled, and endTransaction discards the rows already inserted.
    __db.beginTransaction();
    try {
      __insertionAdapterOfQueryModel.insert(query);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquire before the transaction and release in finally, so the shared statement is returned
    // for reuse even if the delete fails.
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
  public List<QueryModel> getAll() {
    // No ORDER BY, so the list order is whatever SQLite returns, not a guaranteed id order.
    final String _sql = "SELECT * FROM QueryModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfQueries = CursorUtil.getColumnIndexOrThrow(_cursor, "queries");
      // Sized from the row count; an empty table yields an empty list.
      final List<QueryModel> _result = new ArrayList<QueryModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QueryModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpQueries;
        _tmpQueries = _cursor.getString(_cursorIndexOfQueries);
        // A NULL title or queries column reaches the constructor as a null string.
        _item = new QueryModel(_tmpId,_tmpTitle,_tmpQueries);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs on every exit, so the cursor and the pooled query are freed even when a column lookup
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
