/*
 * Saves, removes and reads TicketMessage rows, which are grouped by the ticket id each message
 * carries. An insert replaces any row with the same id. One Converters instance turns the
 * attachment list into a single string on the way in and back into a list on the way out. Each
 * write runs in its own transaction, and the two deletes use shared statements acquired and
 * released around it. The read maps cursor rows by column name.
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
import com.dalsalin.sale.smartysale.model.support.TicketMessage;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketMessageDao_Impl implements TicketMessageDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<TicketMessage> __insertionAdapterOfTicketMessage;

  // This single instance serves both directions: listStrToStr when binding and strToListStr when
  // reading. The stored text must therefore stay in the format those two methods share.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TicketMessageDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTicketMessage = new EntityInsertionAdapter<TicketMessage>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, inserting a message whose id already exists replaces the old row
        // instead of failing, so saving the same messages again does not throw.
        return "INSERT OR REPLACE INTO `TicketMessage` (`id`,`ticketId`,`text`,`date`,`isManager`,`attachmentsList`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TicketMessage value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTicketId());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        // The int flag isManager is stored in an integer column.
        stmt.bindLong(5, value.isManager());
        final String _tmp;
        // The attachment list is flattened into one string, and a null result is stored as SQL
        // NULL.
        _tmp = __converters.listStrToStr(value.getAttachmentsList());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketMessage WHERE ticketId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TicketMessage";
        return _query;
      }
    };
  }

  @Override
  public void insert(final TicketMessage ticketMessage) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfTicketMessage.insert(ticketMessage);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final List<TicketMessage> ticketMessages) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // All messages go in one transaction, so a failure partway rolls back the whole list. When
      // ids repeat within the list, the last one written wins.
      __insertionAdapterOfTicketMessage.insert(ticketMessages);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteBy(final int ticketId) {
    db.assertNotSuspendingTransaction();
    // The statement is released in finally so that later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
    int _argIndex = 1;
    // Removes every message of this one ticket. For example, deleteBy(5) clears ticket 5's
    // messages and leaves all others, and an id with no messages changes nothing.
    _stmt.bindLong(_argIndex, ticketId);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDeleteBy.release(_stmt);
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      // Has no WHERE clause, so it removes the messages of every ticket.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<TicketMessage> getByTicketId(final int ticketId) {
    // There is no ORDER BY, so SQLite returns the rows in no guaranteed order.
    final String _sql = "SELECT * FROM TicketMessage WHERE ticketId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ticketId);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTicketId = CursorUtil.getColumnIndexOrThrow(_cursor, "ticketId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfIsManager = CursorUtil.getColumnIndexOrThrow(_cursor, "isManager");
      final int _cursorIndexOfAttachmentsList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachmentsList");
      // An unknown ticketId yields an empty list, not null.
      final List<TicketMessage> _result = new ArrayList<TicketMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TicketMessage _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpTicketId;
        _tmpTicketId = _cursor.getInt(_cursorIndexOfTicketId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final int _tmpIsManager;
        _tmpIsManager = _cursor.getInt(_cursorIndexOfIsManager);
        final List<String> _tmpAttachmentsList;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAttachmentsList);
        // The list is rebuilt from the stored string. A NULL column reaches the converter as null.
        _tmpAttachmentsList = __converters.strToListStr(_tmp);
        _item = new TicketMessage(_tmpId,_tmpTicketId,_tmpText,_tmpDate,_tmpIsManager,_tmpAttachmentsList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if a converter or constructor throws.
      _cursor.close();
      _statement.release();
    }
  }
}
