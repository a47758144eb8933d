/*
 * Stores and reads `Order` rows in a Room database on the calling thread, with no background
 * dispatch. Writes go through two kinds of helpers: entity adapters that bind all sixteen fields
 * of an `Order` for insert or update, and shared statements that are compiled once and reused for
 * the bulk archive and delete. Each write runs inside its own transaction, so a failure rolls back
 * that call's changes. The four list queries differ only in their WHERE clause, filtering on
 * `archive` and `friend_id`. Each one maps every cursor row back into a new `Order` through the
 * same column-index lookup.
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

import com.dalsalin.sale.smartysale.model.Order;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements `OrderDao` with plain blocking calls, so every method does its database work on the
 * thread that calls it.
 */
public final class OrderDao_Impl implements OrderDao {
    /**
     * The single database every adapter, shared statement and query in this class is bound to; all
     * transactions begin and end on it.
     */
    private final RoomDatabase __db;

    /**
     * Writes with INSERT OR REPLACE, so inserting an `Order` whose `id` collides with an existing
     * key replaces that row instead of failing.
     */
    private final EntityInsertionAdapter<Order> __insertionAdapterOfOrder;

    /**
     * Matches rows by `id` only, so an `Order` whose `id` is not in the table changes nothing.
     */
    private final EntityDeletionOrUpdateAdapter<Order> __updateAdapterOfOrder;

    /**
     * Compiled once and handed out through acquire/release, so repeated `archiveAll` calls reuse
     * one prepared statement instead of recompiling the SQL.
     */
    private final SharedSQLiteStatement __preparedStmtOfArchiveAll;

    /**
     * Holds one `?` for the archive value; it is rebound on each `deleteBy` call before running.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteBy;

    public OrderDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // The bind indices in `bind` must follow the column order in `createQuery`: placeholder 1
        // is `id` and placeholder 16 is `friend_id`.
        this.__insertionAdapterOfOrder = new EntityInsertionAdapter<Order>(__db) {
            @Override
            public String createQuery() {
                // SQLite matches table names without regard to case, so `Order` here and `order`
                // in the other queries name the same table. The backticks are required because
                // ORDER is an SQL keyword.
                return "INSERT OR REPLACE INTO `Order` (`id`,`date`,`shop_id`,`status`,`cashback`,`currency`,`convert`,`sended`,`archive`,`note`,`note_date`,`order_sum`,`order_id`,`cashback_percent`,`time`,`friend_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Order value) {
                // Placeholders are 1-based, and int fields widen to long through `bindLong`, e.g.
                // an id of 5 binds as 5L.
                stmt.bindLong(1, value.getId());
                // Each nullable String field is checked first, so a null getter result is stored
                // as SQL NULL rather than passed to `bindString`.
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                stmt.bindLong(3, value.getShopId());
                stmt.bindLong(4, value.getStatus());
                if (value.getCashBack() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCashBack());
                }
                if (value.getCurrency() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCurrency());
                }
                if (value.getConvert() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getConvert());
                }
                // `sended` and `archive` are bound as plain integers with no null check, so these
                // columns always get a number from this adapter.
                stmt.bindLong(8, value.getSended());
                stmt.bindLong(9, value.getArchive());
                if (value.getNote() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNote());
                }
                if (value.getNoteDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getNoteDate());
                }
                if (value.getOrderSum() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getOrderSum());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getOrderId());
                }
                if (value.getCashbackPercent() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCashbackPercent());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTime());
                }
                // The last placeholder, so the count of bound values matches the sixteen `?` marks
                // in the INSERT.
                stmt.bindLong(16, value.getFriendId());
            }
        };
        // Binds the same sixteen SET values as the insert adapter, plus one more for the WHERE
        // key.
        this.__updateAdapterOfOrder = new EntityDeletionOrUpdateAdapter<Order>(__db) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT stops the statement and undoes its change if a constraint is
                // broken, and the error then reaches the caller's transaction. Setting `id` to the
                // same value it is matched on leaves the key unchanged.
                return "UPDATE OR ABORT `Order` SET `id` = ?,`date` = ?,`shop_id` = ?,`status` = ?,`cashback` = ?,`currency` = ?,`convert` = ?,`sended` = ?,`archive` = ?,`note` = ?,`note_date` = ?,`order_sum` = ?,`order_id` = ?,`cashback_percent` = ?,`time` = ?,`friend_id` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Order value) {
                // Indices 1 to 16 mirror the insert binding one for one; if a column is added to
                // one adapter, the other must change to match.
                stmt.bindLong(1, value.getId());
                if (value.getDate() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getDate());
                }
                stmt.bindLong(3, value.getShopId());
                stmt.bindLong(4, value.getStatus());
                if (value.getCashBack() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCashBack());
                }
                if (value.getCurrency() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCurrency());
                }
                if (value.getConvert() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getConvert());
                }
                stmt.bindLong(8, value.getSended());
                stmt.bindLong(9, value.getArchive());
                if (value.getNote() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getNote());
                }
                if (value.getNoteDate() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getNoteDate());
                }
                if (value.getOrderSum() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getOrderSum());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getOrderId());
                }
                if (value.getCashbackPercent() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getCashbackPercent());
                }
                if (value.getTime() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getTime());
                }
                stmt.bindLong(16, value.getFriendId());
                // Placeholder 17 is the WHERE `id`, filled from the same getter as placeholder 1.
                // For an order with id 12, the statement sets id 12 on the row whose id is 12.
                stmt.bindLong(17, value.getId());
            }
        };
        // Sets `archive` to 1 on every row whose value is not already 1. The WHERE clause only
        // keeps rows that are already archived out of the update count.
        this.__preparedStmtOfArchiveAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE `order` SET archive = 1 WHERE archive != 1";
                return _query;
            }
        };
        // The deleted set is chosen only by the `archive` value bound at call time; `friend_id`
        // and the other columns play no part.
        this.__preparedStmtOfDeleteBy = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM `order` WHERE archive = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(final Order order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrder.insert(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<Order> orders) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfOrder.insert(orders);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final Order order) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfOrder.handle(order);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final List<Order> orders) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfOrder.handleMultiple(orders);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void archiveAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfArchiveAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfArchiveAll.release(_stmt);
        }
    }

    @Override
    public void deleteBy(final int archive) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBy.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, archive);
        __db.beginTransaction();
        try {
            // The number of deleted rows is not returned; a value that matches no row completes
            // and commits with nothing removed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteBy.release(_stmt);
        }
    }

    @Override
    public List<Order> getAll() {
        final String _sql = "SELECT * FROM `order` WHERE archive = 0";
        // Zero bound arguments, since the SQL has no placeholders; the pooled query object goes
        // back to the pool in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false means the cursor is used as returned, without a copy, and null means the
        // query cannot be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are resolved by name once, before the loop, rather than per row. If a column
            // is missing, `getColumnIndexOrThrow` throws and the finally block still closes the
            // cursor.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
            final int _cursorIndexOfSended = CursorUtil.getColumnIndexOrThrow(_cursor, "sended");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "note_date");
            final int _cursorIndexOfOrderSum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_sum");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfCashbackPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_percent");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
            // Presizes the list with the row count, so an empty result yields an empty list, never
            // null.
            final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Order _item;
                final int _tmpId;
                // `getString` returns null for a NULL column, so nullable text fields read back as
                // the null they were stored as.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final int _tmpShopId;
                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final String _tmpCashBack;
                _tmpCashBack = _cursor.getString(_cursorIndexOfCashBack);
                final String _tmpCurrency;
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                final String _tmpConvert;
                _tmpConvert = _cursor.getString(_cursorIndexOfConvert);
                final int _tmpSended;
                _tmpSended = _cursor.getInt(_cursorIndexOfSended);
                final int _tmpArchive;
                _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpNoteDate;
                _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
                final String _tmpOrderSum;
                _tmpOrderSum = _cursor.getString(_cursorIndexOfOrderSum);
                final String _tmpOrderId;
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                final String _tmpCashbackPercent;
                _tmpCashbackPercent = _cursor.getString(_cursorIndexOfCashbackPercent);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final int _tmpFriendId;
                _tmpFriendId = _cursor.getInt(_cursorIndexOfFriendId);
                // Argument order must follow the `Order` constructor, which is positional.
                // Swapping two String arguments would compile but silently mix up fields such as
                // note and noteDate.
                _item = new Order(_tmpId,_tmpDate,_tmpShopId,_tmpStatus,_tmpCashBack,_tmpCurrency,_tmpConvert,_tmpSended,_tmpArchive,_tmpNote,_tmpNoteDate,_tmpOrderSum,_tmpOrderId,_tmpCashbackPercent,_tmpTime,_tmpFriendId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed before the statement is released, whether the loop finished or
            // threw.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Order> getMyOrders() {
        final String _sql = "SELECT * FROM `order` WHERE friend_id = 0 AND archive = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Same uncopied, uncancellable cursor as `getAll`; only the WHERE clause differs, so the
        // row mapping below is identical.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
            final int _cursorIndexOfSended = CursorUtil.getColumnIndexOrThrow(_cursor, "sended");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "note_date");
            final int _cursorIndexOfOrderSum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_sum");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfCashbackPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_percent");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
            // Only rows with both `friend_id` 0 and `archive` 0 reach this loop. For example, a
            // row with `friend_id` 0 and `archive` 1 is left to `getArchivedOrders`.
            final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Order _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final int _tmpShopId;
                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final String _tmpCashBack;
                _tmpCashBack = _cursor.getString(_cursorIndexOfCashBack);
                final String _tmpCurrency;
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                final String _tmpConvert;
                _tmpConvert = _cursor.getString(_cursorIndexOfConvert);
                final int _tmpSended;
                _tmpSended = _cursor.getInt(_cursorIndexOfSended);
                final int _tmpArchive;
                _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpNoteDate;
                _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
                final String _tmpOrderSum;
                _tmpOrderSum = _cursor.getString(_cursorIndexOfOrderSum);
                final String _tmpOrderId;
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                final String _tmpCashbackPercent;
                _tmpCashbackPercent = _cursor.getString(_cursorIndexOfCashbackPercent);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final int _tmpFriendId;
                _tmpFriendId = _cursor.getInt(_cursorIndexOfFriendId);
                _item = new Order(_tmpId,_tmpDate,_tmpShopId,_tmpStatus,_tmpCashBack,_tmpCurrency,_tmpConvert,_tmpSended,_tmpArchive,_tmpNote,_tmpNoteDate,_tmpOrderSum,_tmpOrderId,_tmpCashbackPercent,_tmpTime,_tmpFriendId);
                _result.add(_item);
            }
            // The list holds the rows in whatever order SQLite returns them, since the SQL has no
            // ORDER BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Order> getMyFriendOrders() {
        final String _sql = "SELECT * FROM `order` WHERE friend_id != 0 AND archive = 0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // A NULL `friend_id` satisfies neither `= 0` nor `!= 0` in SQL, so such a row is in
        // neither this list nor `getMyOrders`; the adapters here always bind a number.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
            final int _cursorIndexOfSended = CursorUtil.getColumnIndexOrThrow(_cursor, "sended");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "note_date");
            final int _cursorIndexOfOrderSum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_sum");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfCashbackPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_percent");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
            // The mapping repeats `getAll` field for field, so a column change must be applied to
            // every query's loop and to both adapters.
            final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Order _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final int _tmpShopId;
                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final String _tmpCashBack;
                _tmpCashBack = _cursor.getString(_cursorIndexOfCashBack);
                final String _tmpCurrency;
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                final String _tmpConvert;
                _tmpConvert = _cursor.getString(_cursorIndexOfConvert);
                final int _tmpSended;
                _tmpSended = _cursor.getInt(_cursorIndexOfSended);
                final int _tmpArchive;
                _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpNoteDate;
                _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
                final String _tmpOrderSum;
                _tmpOrderSum = _cursor.getString(_cursorIndexOfOrderSum);
                final String _tmpOrderId;
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                final String _tmpCashbackPercent;
                _tmpCashbackPercent = _cursor.getString(_cursorIndexOfCashbackPercent);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final int _tmpFriendId;
                _tmpFriendId = _cursor.getInt(_cursorIndexOfFriendId);
                _item = new Order(_tmpId,_tmpDate,_tmpShopId,_tmpStatus,_tmpCashBack,_tmpCurrency,_tmpConvert,_tmpSended,_tmpArchive,_tmpNote,_tmpNoteDate,_tmpOrderSum,_tmpOrderId,_tmpCashbackPercent,_tmpTime,_tmpFriendId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Order> getArchivedOrders() {
        final String _sql = "SELECT * FROM `order` WHERE archive = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Like the other queries, this runs outside an explicit transaction; the cursor reads the
        // table as it stands when the query executes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfCashBack = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
            final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
            final int _cursorIndexOfConvert = CursorUtil.getColumnIndexOrThrow(_cursor, "convert");
            final int _cursorIndexOfSended = CursorUtil.getColumnIndexOrThrow(_cursor, "sended");
            final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
            final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
            final int _cursorIndexOfNoteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "note_date");
            final int _cursorIndexOfOrderSum = CursorUtil.getColumnIndexOrThrow(_cursor, "order_sum");
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
            final int _cursorIndexOfCashbackPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback_percent");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfFriendId = CursorUtil.getColumnIndexOrThrow(_cursor, "friend_id");
            // An empty table or no archived rows gives an empty list, and the loop body never
            // runs.
            final List<Order> _result = new ArrayList<Order>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Order _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final int _tmpShopId;
                _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
                final int _tmpStatus;
                _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                final String _tmpCashBack;
                _tmpCashBack = _cursor.getString(_cursorIndexOfCashBack);
                final String _tmpCurrency;
                _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
                final String _tmpConvert;
                _tmpConvert = _cursor.getString(_cursorIndexOfConvert);
                final int _tmpSended;
                _tmpSended = _cursor.getInt(_cursorIndexOfSended);
                final int _tmpArchive;
                _tmpArchive = _cursor.getInt(_cursorIndexOfArchive);
                final String _tmpNote;
                _tmpNote = _cursor.getString(_cursorIndexOfNote);
                final String _tmpNoteDate;
                _tmpNoteDate = _cursor.getString(_cursorIndexOfNoteDate);
                final String _tmpOrderSum;
                _tmpOrderSum = _cursor.getString(_cursorIndexOfOrderSum);
                final String _tmpOrderId;
                _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                final String _tmpCashbackPercent;
                _tmpCashbackPercent = _cursor.getString(_cursorIndexOfCashbackPercent);
                final String _tmpTime;
                _tmpTime = _cursor.getString(_cursorIndexOfTime);
                final int _tmpFriendId;
                _tmpFriendId = _cursor.getInt(_cursorIndexOfFriendId);
                _item = new Order(_tmpId,_tmpDate,_tmpShopId,_tmpStatus,_tmpCashBack,_tmpCurrency,_tmpConvert,_tmpSended,_tmpArchive,_tmpNote,_tmpNoteDate,_tmpOrderSum,_tmpOrderId,_tmpCashbackPercent,_tmpTime,_tmpFriendId);
                _result.add(_item);
            }
            // Returned after the loop finishes, while the finally block still closes the cursor
            // and releases the pooled statement.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
