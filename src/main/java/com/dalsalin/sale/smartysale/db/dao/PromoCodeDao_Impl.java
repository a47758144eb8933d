/*
 * Stores, wipes and reads promo code rows in a Room database: one shared insert statement writes a
 * list of PromoCodeModel objects, one shared delete statement empties the table, and a select
 * rebuilds the objects from a cursor. The conditions map goes into and out of its text column
 * through the same Converters instance on both paths, so what insert writes is what getAll
 * decodes. Insert and delete each run in their own transaction and must not be called from inside
 * a suspending Room transaction. Calling delete and then insert leaves exactly the new list in the
 * table.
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

import com.dalsalin.sale.smartysale.db.Converters;
import com.dalsalin.sale.smartysale.model.PromoCodeModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PromoCodeDao_Impl implements PromoCodeDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and the code that binds each model's fields to its seven placeholders;
  // every insert call reuses it.
  private final EntityInsertionAdapter<PromoCodeModel> __insertionAdapterOfPromoCodeModel;

  // Turns the conditions map to and from its JSON text column.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public PromoCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPromoCodeModel = new EntityInsertionAdapter<PromoCodeModel>(__db) {
      @Override
      public String createQuery() {
        // `all` is quoted because ALL is an SQL keyword; OR REPLACE means a row that breaks a
        // uniqueness constraint, such as a repeated key, deletes the old row and is written in its
        // place instead of failing the insert.
        return "INSERT OR REPLACE INTO `PromoCodeModel` (`id`,`code`,`title`,`start_date`,`end_date`,`all`,`conditions`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PromoCodeModel value) {
        // Placeholder indexes are 1-based and follow the column order in the query above; each
        // nullable string is bound as SQL NULL rather than passed to bindString.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getStartDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStartDate());
        }
        if (value.getEndDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEndDate());
        }
        // The value is bound as a double, but getAll reads this column back with getFloat, so
        // anything beyond float precision is lost on the way back.
        stmt.bindDouble(6, value.getAll());
        final String _tmp;
        // Whatever text the converter yields is stored as is; a null result becomes SQL NULL.
        _tmp = __converters.fromStrFloatMap(value.getConditions());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PromoCodeModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<PromoCodeModel> promoCodes) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row of this call.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPromoCodeModel.insert(promoCodes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it is handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // With no WHERE clause, every promo code row is removed.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<PromoCodeModel> getAll() {
    // Rows come back in ascending id order; an empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM PromoCodeModel ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name once, before the loop; a missing column throws instead of
      // reading from the wrong index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "start_date");
      final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "end_date");
      final int _cursorIndexOfAll = CursorUtil.getColumnIndexOrThrow(_cursor, "all");
      final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
      final List<PromoCodeModel> _result = new ArrayList<PromoCodeModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PromoCodeModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpStartDate;
        _tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
        final String _tmpEndDate;
        _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
        final float _tmpAll;
        _tmpAll = _cursor.getFloat(_cursorIndexOfAll);
        final Map<String, Float> _tmpConditions;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfConditions);
        // The stored text is decoded back into the map with the same converter that insert used to
        // encode it.
        _tmpConditions = __converters.strToStrFloatMap(_tmp);
        _item = new PromoCodeModel(_tmpId,_tmpCode,_tmpTitle,_tmpStartDate,_tmpEndDate,_tmpAll,_tmpConditions);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on every exit, including an exception
      // thrown while mapping a row.
      _cursor.close();
      _statement.release();
    }
  }
}
