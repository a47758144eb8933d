/*
 * Stores, changes and reads Ticket rows in the `Ticket` table through the given Room database.
 * Inserts and full-row updates go through two entity adapters. Count updates, status updates and
 * clearing the table use three shared statements, which the constructor builds once and which are
 * acquired and released on each call. Every write runs in its own transaction, so a thrown error
 * rolls that call back. Reads take a pooled query, map each cursor row into a Ticket by column
 * name, and close the cursor and release the query in finally.
 */
package com.dalsalin.sale.smartysale.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsalin.sale.smartysale.model.support.Ticket;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TicketDao_Impl implements TicketDao {
  // Every adapter, shared statement and transaction in this class runs against this one database,
  // handed in through the constructor.
  private final RoomDatabase db;

  // Binds all six Ticket fields in column order and serves both insert overloads.
  private final EntityInsertionAdapter<Ticket> __insertionAdapterOfTicket;

  // Rewrites every column of the row whose id matches the ticket's id and is used only by update.
  private final EntityDeletionOrUpdateAdapter<Ticket> __updateAdapterOfTicket;

  // Each shared statement hands out one reusable compiled statement through acquire. It must be
  // released after use, or later calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNewMessagesCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TicketDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTicket = new EntityInsertionAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        // A plain insert: a row whose id already exists aborts with a constraint error.
        return "INSERT OR ABORT INTO `Ticket` (`id`,`subject`,`updated_at`,`new_messages`,`status`,`priority`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        stmt.bindLong(1, value.getId());
        // A nullable text field binds SQL NULL instead of a string, while the numeric fields are
        // bound directly as longs.
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        stmt.bindLong(4, value.getNewMessages());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getPriority());
      }
    };
    this.__updateAdapterOfTicket = new EntityDeletionOrUpdateAdapter<Ticket>(__db) {
      @Override
      public String createQuery() {
        // If no row has this id, the statement changes nothing and raises no error.
        return "UPDATE OR ABORT `Ticket` SET `id` = ?,`subject` = ?,`updated_at` = ?,`new_messages` = ?,`status` = ?,`priority` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ticket value) {
        stmt.bindLong(1, value.getId());
        if (value.getSubject() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSubject());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUpdatedAt());
        }
        stmt.bindLong(4, value.getNewMessages());
        stmt.bindLong(5, value.getStatus());
        stmt.bindLong(6, value.getPriority());
        // Placeholder 7 is the WHERE id and gets the same value as placeholder 1, so the SET
        // leaves the key as it was and only that row changes.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfUpdateNewMessagesCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket SET new_messages = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ticket SET status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so it clears every ticket.
        final String _query = "DELETE FROM ticket";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<Ticket> tickets) {
    // This is Room's guard that throws if a blocking call is made while a suspending transaction
    // is active.
    db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction. Under the abort policy, one duplicate id throws
    // before setTransactionSuccessful, so endTransaction also rolls back the tickets already
    // inserted from that list.
    db.beginTransaction();
    try {
      __insertionAdapterOfTicket.insert(tickets);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final Ticket ticket) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __insertionAdapterOfTicket.insert(ticket);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final Ticket ticket) {
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      __updateAdapterOfTicket.handle(ticket);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void updateNewMessagesCount(final int id, final int newMessages) {
    db.assertNotSuspendingTransaction();
    // The finally block releases the statement even when the update throws, so the next call can
    // take it again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewMessagesCount.acquire();
    int _argIndex = 1;
    // Values are bound in placeholder order: newMessages fills `new_messages = ?` (1) and id fills
    // `id = ?` (2). For example, updateNewMessagesCount(7, 3) sets new_messages to 3 on ticket 7,
    // and an unknown id updates nothing.
    _stmt.bindLong(_argIndex, newMessages);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateNewMessagesCount.release(_stmt);
    }
  }

  @Override
  public void updateStatus(final int id, final int newStatus) {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    int _argIndex = 1;
    // As with the count, newStatus goes to placeholder 1 and id to placeholder 2, matching the
    // order in the SQL.
    _stmt.bindLong(_argIndex, newStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public void delete() {
    db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    db.beginTransaction();
    try {
      // Removes all rows in one statement; on an empty table it simply affects zero rows.
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<Ticket> getAll() {
    // updated_at is text, so rows are ordered by comparing the stored strings in descending order.
    // Under DESC, SQLite places NULL values last.
    final String _sql = "SELECT * FROM ticket ORDER BY updated_at DESC";
    // Borrows a pooled query object with zero bind arguments, which is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    // false asks for the cursor as it is rather than a copied one, and null means there is no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfNewMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "new_messages");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<Ticket> _result = new ArrayList<Ticket>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Ticket _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final int _tmpNewMessages;
        _tmpNewMessages = _cursor.getInt(_cursorIndexOfNewMessages);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        // Each row becomes a new Ticket built through its constructor, with the six values passed
        // in this order.
        _item = new Ticket(_tmpId,_tmpSubject,_tmpUpdatedAt,_tmpNewMessages,_tmpStatus,_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Ticket getById(final int id) {
    final String _sql = "SELECT * FROM ticket WHERE id = ?";
    // Takes one bind argument, for the id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfNewMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "new_messages");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
      final Ticket _result;
      // Only the first row is read. With no matching id the method returns null, so callers must
      // check for it.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpSubject;
        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        final int _tmpNewMessages;
        _tmpNewMessages = _cursor.getInt(_cursorIndexOfNewMessages);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _result = new Ticket(_tmpId,_tmpSubject,_tmpUpdatedAt,_tmpNewMessages,_tmpStatus,_tmpPriority);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
