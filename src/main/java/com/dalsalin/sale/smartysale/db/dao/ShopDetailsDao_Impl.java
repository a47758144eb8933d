/*
 * Stores and loads shop detail records, with their coupons, reviews and tariffs, through a Room
 * database, using prepared insert, update and delete statements and hand-built SELECTs. Each write
 * opens its own transaction, binds the entity's fields by position and commits only when the
 * statement completes without throwing. The two relation loaders, loadById and getMyReviewAndShop,
 * work in three steps: they read the parent rows once to collect keys, fetch the children or shops
 * for all keys with IN queries split into groups of 999, then walk the parent rows again to build
 * the result objects. Plain single-table loads skip the transaction and map each cursor row
 * directly.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalsalin.sale.smartysale.db.Converters;
import com.dalsalin.sale.smartysale.model.ReviewAndShop;
import com.dalsalin.sale.smartysale.model.shop.CouponModel;
import com.dalsalin.sale.smartysale.model.shop.ReviewModel;
import com.dalsalin.sale.smartysale.model.shop.ShopDetails;
import com.dalsalin.sale.smartysale.model.shop.ShopDetailsModel;
import com.dalsalin.sale.smartysale.model.shop.ShopModel;
import com.dalsalin.sale.smartysale.model.shop.TariffModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Implements ShopDetailsDao on a RoomDatabase. The constructor builds every adapter and shared
 * statement once, and they are reused for the life of the instance, so one object serves all calls
 * against the same database.
 */
public final class ShopDetailsDao_Impl implements ShopDetailsDao {
  /**
   * Database handle used for every transaction, query and statement in this class; the adapters
   * below are bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Upserts ShopDetails rows, and supplies the row id returned by insert.
   */
  private final EntityInsertionAdapter<ShopDetails> __insertionAdapterOfShopDetails;

  /**
   * Writes CouponModel rows, either one list at a time with returned ids or row by row, replacing
   * rows that collide on a unique key.
   */
  private final EntityInsertionAdapter<CouponModel> __insertionAdapterOfCouponModel;

  /**
   * Shared by insertReview and insertReviews, so both write ReviewModel rows with the same SQL and
   * binding.
   */
  private final EntityInsertionAdapter<ReviewModel> __insertionAdapterOfReviewModel;

  /**
   * Writes TariffModel rows; its SQL turns an id of 0 into NULL before the row is stored.
   */
  private final EntityInsertionAdapter<TariffModel> __insertionAdapterOfTariffModel;

  /**
   * Updates existing ShopDetails rows matched by id; an entity with no matching row changes
   * nothing, and no row is created.
   */
  private final EntityDeletionOrUpdateAdapter<ShopDetails> __updateAdapterOfShopDetails;

  /**
   * Shared statement that zeroes lastUpdateDbMs on every ShopDetails row; it is acquired and
   * released around each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetShopDetailsUpdateTime;

  /**
   * Each of the three delete statements takes one parameter, a shop id, and removes every child
   * row of that shop from its own table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteCouponsBy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteReviewsBy;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTariffsBy;

  /**
   * Converter used only when reading ShopModel rows, to turn the stored categories_ids and
   * queries_ids strings into int arrays.
   */
  private final Converters __converters = new Converters();

  /**
   * Wires each adapter and statement to the given database; no SQL runs here, only when the DAO
   * methods use them.
   */
  public ShopDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that an insert hitting a uniqueness conflict removes the conflicting
    // row and writes this one. Calling insert again with the same id therefore overwrites the
    // stored details instead of throwing.
    this.__insertionAdapterOfShopDetails = new EntityInsertionAdapter<ShopDetails>(__db) {
      @Override
      public String createQuery() {
        // The column list order fixes the parameter positions used by bind: id is 1, desc 2,
        // full_desc 3, my_orders 4, my_reviews 5 and lastUpdateDbMs 6.
        return "INSERT OR REPLACE INTO `ShopDetails` (`id`,`desc`,`full_desc`,`my_orders`,`my_reviews`,`lastUpdateDbMs`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopDetails value) {
        stmt.bindLong(1, value.getId());
        // Absent strings are bound with bindNull rather than passed to bindString; the column then
        // stores SQL NULL and reads back as null.
        if (value.getDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesc());
        }
        if (value.getFullDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullDesc());
        }
        // The int counters widen to long for bindLong; lastUpdateDbMs is already a long.
        stmt.bindLong(4, value.getMyOrders());
        stmt.bindLong(5, value.getMyReviews());
        stmt.bindLong(6, value.getLastUpdateDbMs());
      }
    };
    this.__insertionAdapterOfCouponModel = new EntityInsertionAdapter<CouponModel>(__db) {
      @Override
      public String createQuery() {
        // shop_id ties each coupon to its shop; deleteCouponsBy, loadCouponModelsById and the
        // coupon relation query all filter on it.
        return "INSERT OR REPLACE INTO `CouponModel` (`id`,`shop_id`,`title`,`dateEnd`,`code`,`url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CouponModel value) {
        // Id and shop id are primitive ints, so they are always bound with a value; only the four
        // text fields can become NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getShopId());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDateEnd() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateEnd());
        }
        if (value.getCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCode());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
      }
    };
    this.__insertionAdapterOfReviewModel = new EntityInsertionAdapter<ReviewModel>(__db) {
      @Override
      public String createQuery() {
        // Nine columns are bound in this order. rating and my are the only numeric columns besides
        // the two ids, and my is the flag that getMyReviewAndShop filters on with my = 1.
        return "INSERT OR REPLACE INTO `ReviewModel` (`id`,`shop_id`,`text`,`answer`,`date`,`author`,`avatar`,`rating`,`my`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ReviewModel value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getShopId());
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getAnswer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAnswer());
        }
        if (value.getDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDate());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAuthor());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAvatar());
        }
        stmt.bindLong(8, value.getRating());
        stmt.bindLong(9, value.getMy());
      }
    };
    this.__insertionAdapterOfTariffModel = new EntityInsertionAdapter<TariffModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL instead of an id of 0: a tariff with id 0 is written with a
        // NULL id, while id 12 is stored as 12. When id is the table's integer rowid key, SQLite
        // then assigns a fresh key in place of the NULL.
        return "INSERT OR REPLACE INTO `TariffModel` (`id`,`title`,`to`,`cashback`,`percent`,`order`,`shop_id`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TariffModel value) {
        // Position 1 receives the raw id; the 0-to-NULL mapping is done by the nullif in the SQL,
        // not by this bind.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0; the tariff readers decode
        // them with != 0.
        _tmp = value.isTo() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // cashback is a float widened to double for binding; the readers use getFloat, so the
        // value round-trips at float precision.
        stmt.bindDouble(4, value.getCashback());
        final int _tmp_1;
        _tmp_1 = value.isPercent() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        // order and shop_id are ints. shop_id is the last parameter here, unlike the coupon and
        // review tables where it is the second.
        stmt.bindLong(6, value.getOrder());
        stmt.bindLong(7, value.getShopId());
      }
    };
    // UPDATE OR ABORT: if an update breaks a constraint, the statement is undone and an exception
    // propagates. The surrounding transaction in update then rolls back as well, because
    // setTransactionSuccessful is never reached.
    this.__updateAdapterOfShopDetails = new EntityDeletionOrUpdateAdapter<ShopDetails>(__db) {
      @Override
      public String createQuery() {
        // id appears both in SET and in WHERE with the same value. A row is therefore matched by
        // the entity's own id and keeps that id, so this statement cannot move details to a
        // different id.
        return "UPDATE OR ABORT `ShopDetails` SET `id` = ?,`desc` = ?,`full_desc` = ?,`my_orders` = ?,`my_reviews` = ?,`lastUpdateDbMs` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopDetails value) {
        stmt.bindLong(1, value.getId());
        if (value.getDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDesc());
        }
        if (value.getFullDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFullDesc());
        }
        stmt.bindLong(4, value.getMyOrders());
        stmt.bindLong(5, value.getMyReviews());
        stmt.bindLong(6, value.getLastUpdateDbMs());
        // Parameter 7 is the WHERE key and repeats the id bound at position 1; for example, an
        // entity with id 42 updates only the row whose id is 42.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfResetShopDetailsUpdateTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every ShopDetails row gets lastUpdateDbMs = 0. SQLite table names
        // are case-insensitive, so shopDetails names the same table as ShopDetails.
        final String _query = "UPDATE shopDetails SET lastUpdateDbMs = 0";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCouponsBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? receives the shop id, which deleteCouponsBy binds before running the
        // statement.
        final String _query = "DELETE FROM couponmodel WHERE shop_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteReviewsBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM reviewmodel WHERE shop_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTariffsBy = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tariffmodel WHERE shop_id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes one ShopDetails row inside its own transaction and returns the row id SQLite reports
   * for that insert. With INSERT OR REPLACE, this is the rowid of the newly written row even when
   * it replaced an older one.
   */
  @Override
  public long insert(final ShopDetails shopDetail) {
    // Room guard against making this blocking call from a coroutine that holds a suspending
    // transaction on another thread; it runs before any transaction is opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally rolls back, so nothing is committed.
      final long _result = __insertionAdapterOfShopDetails.insertAndReturnId(shopDetail);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts all coupons in one transaction and returns their row ids in the same order as the
   * input list. An empty list gives an empty result, and a failure on any coupon rolls back every
   * one of them.
   */
  @Override
  public List<Long> insertCoupons(final List<CouponModel> couponModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCouponModel.insertAndReturnIdsList(couponModels);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-review insert with the same replace-on-conflict behaviour as insertReviews; no id is
   * returned.
   */
  @Override
  public void insertReview(final ReviewModel reviewModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReviewModel.insert(reviewModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole list is written in one transaction, so either every review is stored or none is.
   */
  @Override
  public void insertReviews(final List<ReviewModel> reviewModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfReviewModel.insert(reviewModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each tariff with id 0 gets a NULL id through the adapter's SQL, so several new tariffs in one
   * list do not collide with one another on id 0.
   */
  @Override
  public void insertTariffs(final List<TariffModel> tariffModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTariffModel.insert(tariffModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update once per entity through handleMultiple inside one transaction. The
   * affected-row count it computes is discarded, so callers cannot tell which ids matched.
   */
  @Override
  public void update(final List<ShopDetails> shopDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfShopDetails.handleMultiple(shopDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Marks every stored shop detail as having a zero update time. The statement is taken from the
   * shared pool before the transaction and handed back after it ends, even when execution throws.
   */
  @Override
  public void resetShopDetailsUpdateTime() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetShopDetailsUpdateTime.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release must follow the acquire on every path so that the shared statement can be
      // reused by the next call.
      __preparedStmtOfResetShopDetailsUpdateTime.release(_stmt);
    }
  }

  /**
   * Removes every coupon of one shop in a single transaction; a shop with no coupons deletes zero
   * rows and does not fail.
   */
  @Override
  public void deleteCouponsBy(final int shopId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCouponsBy.acquire();
    int _argIndex = 1;
    // Bound before the transaction opens; the value stays on the acquired statement until it is
    // released.
    _stmt.bindLong(_argIndex, shopId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCouponsBy.release(_stmt);
    }
  }

  /**
   * Same pattern as deleteCouponsBy, against the review table; reviews with my = 1 are deleted
   * along with the rest.
   */
  @Override
  public void deleteReviewsBy(final int shopId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReviewsBy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, shopId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteReviewsBy.release(_stmt);
    }
  }

  /**
   * Same pattern against the tariff table, clearing every tariff whose shop_id equals the
   * argument.
   */
  @Override
  public void deleteTariffsBy(final int shopId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTariffsBy.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, shopId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTariffsBy.release(_stmt);
    }
  }

  /**
   * Loads one shop's details together with its coupons, reviews and tariffs. The parent read and
   * the three child queries run in one transaction, so all four see the same committed data.
   * Returns null when no ShopDetails row has the id.
   */
  @Override
  public ShopDetailsModel loadById(final int shopId) {
    final String _sql = "SELECT * FROM shopDetails WHERE id = ?";
    // Acquired with one argument slot for the id, and released in the inner finally after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The true flag lets DBUtil copy the cursor before returning it; the cursor is walked twice
      // below, once for keys and once to build the result.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
        final int _cursorIndexOfFullDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "full_desc");
        final int _cursorIndexOfMyOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "my_orders");
        final int _cursorIndexOfMyReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "my_reviews");
        final int _cursorIndexOfLastUpdateDbMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDbMs");
        // One map per relation, keyed by the parent id, each holding the list that the matching
        // fetch method fills in place.
        final HashMap<Long, ArrayList<CouponModel>> _collectionCoupons = new HashMap<Long, ArrayList<CouponModel>>();
        final HashMap<Long, ArrayList<ReviewModel>> _collectionReviews = new HashMap<Long, ArrayList<ReviewModel>>();
        final HashMap<Long, ArrayList<TariffModel>> _collectionTariffs = new HashMap<Long, ArrayList<TariffModel>>();
        // First pass: register an empty list under every parent id for each relation. For example,
        // a row with id 7 adds key 7 with an empty list to all three maps; a repeated id keeps its
        // existing list.
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionCoupons.get(_tmpKey) == null) {
            _collectionCoupons.put(_tmpKey, new ArrayList<CouponModel>());
          }
          final Long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionReviews.get(_tmpKey_1) == null) {
            _collectionReviews.put(_tmpKey_1, new ArrayList<ReviewModel>());
          }
          final Long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionTariffs.get(_tmpKey_2) == null) {
            _collectionTariffs.put(_tmpKey_2, new ArrayList<TariffModel>());
          }
        }
        // Moves the cursor back before the first row so the parent row can be read again after the
        // child fetches.
        _cursor.moveToPosition(-1);
        // Each call runs one IN query on shop_id (more when there are over 999 keys) and appends
        // the matching child rows to the lists already in the map.
        __fetchRelationshipCouponModelAscomSmartySaleSmartysaleModelShopCouponModel(_collectionCoupons);
        __fetchRelationshipReviewModelAscomSmartySaleSmartysaleModelShopReviewModel(_collectionReviews);
        __fetchRelationshipTariffModelAscomSmartySaleSmartysaleModelShopTariffModel(_collectionTariffs);
        final ShopDetailsModel _result;
        // Only the first row becomes the result; with no row the method returns null and the
        // filled maps are discarded.
        if(_cursor.moveToFirst()) {
          final ShopDetails _tmpShopDetails;
          // The ShopDetails part is null only when every one of its six columns is NULL; any
          // non-null column causes the object to be built.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfDesc) && _cursor.isNull(_cursorIndexOfFullDesc) && _cursor.isNull(_cursorIndexOfMyOrders) && _cursor.isNull(_cursorIndexOfMyReviews) && _cursor.isNull(_cursorIndexOfLastUpdateDbMs))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpDesc;
            _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            final String _tmpFullDesc;
            _tmpFullDesc = _cursor.getString(_cursorIndexOfFullDesc);
            final int _tmpMyOrders;
            _tmpMyOrders = _cursor.getInt(_cursorIndexOfMyOrders);
            final int _tmpMyReviews;
            _tmpMyReviews = _cursor.getInt(_cursorIndexOfMyReviews);
            final long _tmpLastUpdateDbMs;
            _tmpLastUpdateDbMs = _cursor.getLong(_cursorIndexOfLastUpdateDbMs);
            _tmpShopDetails = new ShopDetails(_tmpId,_tmpDesc,_tmpFullDesc,_tmpMyOrders,_tmpMyReviews,_tmpLastUpdateDbMs);
          }  else  {
            _tmpShopDetails = null;
          }
          // Each relation list is looked up by the row's id; a missing list falls back to a new
          // empty one, so the model's child lists are never null.
          final ArrayList<CouponModel> _tmpCouponsCollection = _collectionCoupons.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<CouponModel> _tmpCoupons;
          if(_tmpCouponsCollection != null) {
            _tmpCoupons = _tmpCouponsCollection;
          } else {
            _tmpCoupons = new ArrayList<CouponModel>();
          }
          final ArrayList<ReviewModel> _tmpReviewsCollection = _collectionReviews.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<ReviewModel> _tmpReviews;
          if(_tmpReviewsCollection != null) {
            _tmpReviews = _tmpReviewsCollection;
          } else {
            _tmpReviews = new ArrayList<ReviewModel>();
          }
          final ArrayList<TariffModel> _tmpTariffsCollection = _collectionTariffs.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<TariffModel> _tmpTariffs;
          if(_tmpTariffsCollection != null) {
            _tmpTariffs = _tmpTariffsCollection;
          } else {
            _tmpTariffs = new ArrayList<TariffModel>();
          }
          // The model is built even when its ShopDetails part is null, carrying whatever child
          // lists were found.
          _result = new ShopDetailsModel(_tmpShopDetails,_tmpCoupons,_tmpReviews,_tmpTariffs);
        } else {
          _result = null;
        }
        // Marks the read-only transaction successful so endTransaction commits rather than rolls
        // back; no data was written in either case.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor and query are freed here, before the outer finally ends the transaction.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads only the ShopDetails row for an id, with no children and no transaction; returns null
   * when the id is absent.
   */
  @Override
  public ShopDetails loadShopDetailsById(final int shopId) {
    final String _sql = "SELECT * FROM shopDetails WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    // With false, the cursor is used as returned, without a copy.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
      final int _cursorIndexOfFullDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "full_desc");
      final int _cursorIndexOfMyOrders = CursorUtil.getColumnIndexOrThrow(_cursor, "my_orders");
      final int _cursorIndexOfMyReviews = CursorUtil.getColumnIndexOrThrow(_cursor, "my_reviews");
      final int _cursorIndexOfLastUpdateDbMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdateDbMs");
      final ShopDetails _result;
      // Only the first row is mapped; any further rows the query returns are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpDesc;
        _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        final String _tmpFullDesc;
        _tmpFullDesc = _cursor.getString(_cursorIndexOfFullDesc);
        final int _tmpMyOrders;
        _tmpMyOrders = _cursor.getInt(_cursorIndexOfMyOrders);
        final int _tmpMyReviews;
        _tmpMyReviews = _cursor.getInt(_cursorIndexOfMyReviews);
        final long _tmpLastUpdateDbMs;
        _tmpLastUpdateDbMs = _cursor.getLong(_cursorIndexOfLastUpdateDbMs);
        _result = new ShopDetails(_tmpId,_tmpDesc,_tmpFullDesc,_tmpMyOrders,_tmpMyReviews,_tmpLastUpdateDbMs);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every coupon of a shop in a list sized from the row count. There is no ORDER BY, so
   * rows come in whatever order SQLite yields, and an unknown shop gives an empty list, never
   * null.
   */
  @Override
  public List<CouponModel> loadCouponModelsById(final int shopId) {
    final String _sql = "SELECT * FROM couponmodel WHERE shop_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "dateEnd");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<CouponModel> _result = new ArrayList<CouponModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CouponModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpShopId;
        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDateEnd;
        _tmpDateEnd = _cursor.getString(_cursorIndexOfDateEnd);
        final String _tmpCode;
        _tmpCode = _cursor.getString(_cursorIndexOfCode);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _item = new CouponModel(_tmpId,_tmpShopId,_tmpTitle,_tmpDateEnd,_tmpCode,_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ReviewModel> loadReviewModelsById(final int shopId) {
    // Sorted ascending by the date column. The values were bound with bindString, so the order
    // follows SQLite's comparison of the stored values rather than any parsing of them as dates.
    final String _sql = "SELECT * FROM reviewmodel WHERE shop_id = ? ORDER BY date ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
      // The capacity from getCount avoids regrowth; the list is empty, not null, when the shop has
      // no reviews.
      final List<ReviewModel> _result = new ArrayList<ReviewModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ReviewModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpShopId;
        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
        final String _tmpText;
        _tmpText = _cursor.getString(_cursorIndexOfText);
        final String _tmpAnswer;
        _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpAuthor;
        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
        final String _tmpAvatar;
        _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final int _tmpMy;
        _tmpMy = _cursor.getInt(_cursorIndexOfMy);
        _item = new ReviewModel(_tmpId,_tmpShopId,_tmpText,_tmpAnswer,_tmpDate,_tmpAuthor,_tmpAvatar,_tmpRating,_tmpMy);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TariffModel> loadTariffModelsById(final int shopId) {
    // Tariffs for one shop come back unordered; each row's order column is copied into the model
    // but not used for sorting here.
    final String _sql = "SELECT * FROM tariffmodel WHERE shop_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "cashback");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
      final List<TariffModel> _result = new ArrayList<TariffModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TariffModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final boolean _tmpTo;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfTo);
        // Any non-zero integer decodes as true: 1 or 2 give true, and 0 gives false. percent below
        // follows the same rule.
        _tmpTo = _tmp != 0;
        final float _tmpCashback;
        // getFloat narrows the double written by bindDouble back to the model's float.
        _tmpCashback = _cursor.getFloat(_cursorIndexOfCashback);
        final boolean _tmpPercent;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPercent);
        _tmpPercent = _tmp_1 != 0;
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final int _tmpShopId;
        _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
        _item = new TariffModel(_tmpId,_tmpTitle,_tmpTo,_tmpCashback,_tmpPercent,_tmpOrder,_tmpShopId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every review flagged my = 1 in ascending id order, each paired with its ShopModel.
   * Reviews and shops are read in one transaction, and a review whose shop_id has no ShopModel row
   * is paired with null.
   */
  @Override
  public List<ReviewAndShop> getMyReviewAndShop() {
    final String _sql = "SELECT * FROM reviewmodel WHERE my = 1 ORDER BY id ASC";
    // Zero argument slots: the filter value 1 is written directly into the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shop_id");
        final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
        final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
        final int _cursorIndexOfMy = CursorUtil.getColumnIndexOrThrow(_cursor, "my");
        // Keys are shop ids taken from the reviews; the values start as null placeholders that the
        // fetch replaces with loaded shops.
        final HashMap<Long, ShopModel> _collectionShop = new HashMap<Long, ShopModel>();
        // Duplicate shop ids collapse into one key, so three reviews of shop 5 lead to one lookup
        // and share a single ShopModel instance.
        while (_cursor.moveToNext()) {
          final Long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfShopId);
          _collectionShop.put(_tmpKey, null);
        }
        // Rewinds so the second loop starts again at the first review.
        _cursor.moveToPosition(-1);
        // Must run before the second pass, because the pairing below reads each shop from this
        // map.
        __fetchRelationshipShopModelAscomSmartySaleSmartysaleModelShopShopModel(_collectionShop);
        final List<ReviewAndShop> _result = new ArrayList<ReviewAndShop>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ReviewAndShop _item;
          final ReviewModel _tmpReviewModel;
          // The review part is null only if all nine columns are NULL; otherwise a ReviewModel is
          // built from the row.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfShopId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfAnswer) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAuthor) && _cursor.isNull(_cursorIndexOfAvatar) && _cursor.isNull(_cursorIndexOfRating) && _cursor.isNull(_cursorIndexOfMy))) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpShopId;
            _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfText);
            final String _tmpAnswer;
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpAuthor;
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            final String _tmpAvatar;
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
            final int _tmpMy;
            _tmpMy = _cursor.getInt(_cursorIndexOfMy);
            _tmpReviewModel = new ReviewModel(_tmpId,_tmpShopId,_tmpText,_tmpAnswer,_tmpDate,_tmpAuthor,_tmpAvatar,_tmpRating,_tmpMy);
          }  else  {
            _tmpReviewModel = null;
          }
          final ShopModel _tmpShopModel;
          // Null when no ShopModel row exists for this shop id; the pair is still added to the
          // result.
          _tmpShopModel = _collectionShop.get(_cursor.getLong(_cursorIndexOfShopId));
          _item = new ReviewAndShop(_tmpReviewModel,_tmpShopModel);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Fills, in place, the coupon lists held in the map with every coupon whose shop_id is one of
   * the map's keys. It opens no transaction itself; loadById calls it inside its own transaction.
   */
  private void __fetchRelationshipCouponModelAscomSmartySaleSmartysaleModelShopCouponModel(
      final HashMap<Long, ArrayList<CouponModel>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, so the method returns before building an IN clause
    // with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query large key sets in chunks of 999 keys
    if (_map.size() > 999) {
      // The sub-map holds the same list objects as the outer map, so coupons added during the
      // recursive calls land directly in the caller's lists with no copy-back. 999 matches
      // SQLite's long-standing default limit on bound parameters; for example, 2500 keys run as
      // groups of 999, 999 and 502.
      final HashMap<Long, ArrayList<CouponModel>> _tmpInnerMap = new HashMap<Long, ArrayList<CouponModel>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        // A full group is queried, then the sub-map is cleared and the counter reset for the next
        // group.
        if (_tmpIndex == 999) {
          __fetchRelationshipCouponModelAscomSmartySaleSmartysaleModelShopCouponModel(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Queries the leftover keys that did not fill a final group; with exactly 1998 keys this
      // step is skipped because the counter is back at 0.
      if (_tmpIndex > 0) {
        __fetchRelationshipCouponModelAscomSmartySaleSmartysaleModelShopCouponModel(_tmpInnerMap);
      }
      return;
    }
    // Builds the IN list with one placeholder per key; for example, three keys give IN (?,?,?).
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`shop_id`,`title`,`dateEnd`,`code`,`url` FROM `CouponModel` WHERE `shop_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the key count, because the IN list holds the query's only
    // parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      // A null key binds NULL, which IN never matches, so such a key simply finds no coupons.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The cursor is used without copying and is closed in the finally.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing when a column is absent. Without the key
      // column no row can be assigned, so the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shop_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Every other column falls back to 0 or null below when its index is -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(_cursor, "shop_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfDateEnd = CursorUtil.getColumnIndex(_cursor, "dateEnd");
      final int _cursorIndexOfCode = CursorUtil.getColumnIndex(_cursor, "code");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose shop_id is not a key, or whose list is null, are skipped; matching coupons
        // are appended in cursor order.
        final ArrayList<CouponModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CouponModel _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpShopId;
          if (_cursorIndexOfShopId == -1) {
            _tmpShopId = 0;
          } else {
            _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpDateEnd;
          if (_cursorIndexOfDateEnd == -1) {
            _tmpDateEnd = null;
          } else {
            _tmpDateEnd = _cursor.getString(_cursorIndexOfDateEnd);
          }
          final String _tmpCode;
          if (_cursorIndexOfCode == -1) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          _item_1 = new CouponModel(_tmpId,_tmpShopId,_tmpTitle,_tmpDateEnd,_tmpCode,_tmpUrl);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same chunked IN-query fill as the coupon version, for review lists. This SQL has no ORDER BY,
   * so reviews reached through loadById are not sorted by date the way loadReviewModelsById sorts
   * them.
   */
  private void __fetchRelationshipReviewModelAscomSmartySaleSmartysaleModelShopReviewModel(
      final HashMap<Long, ArrayList<ReviewModel>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query large key sets in chunks of 999 keys
    if (_map.size() > 999) {
      // Shares list objects with the outer map, so no copy-back is needed after each group.
      final HashMap<Long, ArrayList<ReviewModel>> _tmpInnerMap = new HashMap<Long, ArrayList<ReviewModel>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipReviewModelAscomSmartySaleSmartysaleModelShopReviewModel(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipReviewModelAscomSmartySaleSmartysaleModelShopReviewModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all nine review columns without filtering on my, so both flagged and unflagged
    // reviews are attached.
    _stringBuilder.append("SELECT `id`,`shop_id`,`text`,`answer`,`date`,`author`,`avatar`,`rating`,`my` FROM `ReviewModel` WHERE `shop_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shop_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(_cursor, "shop_id");
      final int _cursorIndexOfText = CursorUtil.getColumnIndex(_cursor, "text");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndex(_cursor, "answer");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfAuthor = CursorUtil.getColumnIndex(_cursor, "author");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfMy = CursorUtil.getColumnIndex(_cursor, "my");
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // A review is added only to the list of its own shop id, and that list must already exist
        // from the caller's first pass.
        final ArrayList<ReviewModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final ReviewModel _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final int _tmpShopId;
          if (_cursorIndexOfShopId == -1) {
            _tmpShopId = 0;
          } else {
            _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
          }
          final String _tmpText;
          if (_cursorIndexOfText == -1) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpAnswer;
          if (_cursorIndexOfAnswer == -1) {
            _tmpAnswer = null;
          } else {
            _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
          }
          final String _tmpDate;
          if (_cursorIndexOfDate == -1) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final String _tmpAuthor;
          if (_cursorIndexOfAuthor == -1) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
          }
          final String _tmpAvatar;
          if (_cursorIndexOfAvatar == -1) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final int _tmpRating;
          if (_cursorIndexOfRating == -1) {
            _tmpRating = 0;
          } else {
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
          }
          final int _tmpMy;
          if (_cursorIndexOfMy == -1) {
            _tmpMy = 0;
          } else {
            _tmpMy = _cursor.getInt(_cursorIndexOfMy);
          }
          _item_1 = new ReviewModel(_tmpId,_tmpShopId,_tmpText,_tmpAnswer,_tmpDate,_tmpAuthor,_tmpAvatar,_tmpRating,_tmpMy);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same in-place fill for tariff lists, one IN query per group of up to 999 shop ids.
   */
  private void __fetchRelationshipTariffModelAscomSmartySaleSmartysaleModelShopTariffModel(
      final HashMap<Long, ArrayList<TariffModel>> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query large key sets in chunks of 999 keys
    if (_map.size() > 999) {
      final HashMap<Long, ArrayList<TariffModel>> _tmpInnerMap = new HashMap<Long, ArrayList<TariffModel>>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        final Long _key = _keyIterator.next();
        _tmpInnerMap.put(_key, _map.get(_key));
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipTariffModelAscomSmartySaleSmartysaleModelShopTariffModel(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipTariffModelAscomSmartySaleSmartysaleModelShopTariffModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Tariffs come back unordered; the order column is only copied into each model.
    _stringBuilder.append("SELECT `id`,`title`,`to`,`cashback`,`percent`,`order`,`shop_id` FROM `TariffModel` WHERE `shop_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "shop_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndex(_cursor, "to");
      final int _cursorIndexOfCashback = CursorUtil.getColumnIndex(_cursor, "cashback");
      final int _cursorIndexOfPercent = CursorUtil.getColumnIndex(_cursor, "percent");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndex(_cursor, "shop_id");
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<TariffModel> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final TariffModel _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          // Decoded as non-zero meaning true; a missing column yields false.
          final boolean _tmpTo;
          if (_cursorIndexOfTo == -1) {
            _tmpTo = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfTo);
            _tmpTo = _tmp != 0;
          }
          final float _tmpCashback;
          if (_cursorIndexOfCashback == -1) {
            // Missing numeric columns default to 0f or 0, as in the other relation readers.
            _tmpCashback = 0f;
          } else {
            _tmpCashback = _cursor.getFloat(_cursorIndexOfCashback);
          }
          final boolean _tmpPercent;
          if (_cursorIndexOfPercent == -1) {
            _tmpPercent = false;
          } else {
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPercent);
            _tmpPercent = _tmp_1 != 0;
          }
          final int _tmpOrder;
          if (_cursorIndexOfOrder == -1) {
            _tmpOrder = 0;
          } else {
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          }
          final int _tmpShopId;
          if (_cursorIndexOfShopId == -1) {
            _tmpShopId = 0;
          } else {
            _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
          }
          _item_1 = new TariffModel(_tmpId,_tmpTitle,_tmpTo,_tmpCashback,_tmpPercent,_tmpOrder,_tmpShopId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Loads ShopModel rows for the map's keys, which are shop ids whose values start as null, and
   * stores each loaded shop as the value of its key. Keys without a matching row keep their null
   * value.
   */
  private void __fetchRelationshipShopModelAscomSmartySaleSmartysaleModelShopShopModel(
      final HashMap<Long, ShopModel> _map) {
    final Set<Long> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Query large key sets in chunks of 999 keys and copy the results back
    if (_map.size() > 999) {
      // Unlike the list-based fetches, results here replace map values rather than change them in
      // place. Each group's sub-map is therefore copied back into the outer map with putAll after
      // its query.
      final HashMap<Long, ShopModel> _tmpInnerMap = new HashMap<Long, ShopModel>(999);
      int _tmpIndex = 0;
      final Iterator<Long> _keyIterator = __mapKeySet.iterator();
      while (_keyIterator.hasNext()) {
        // Keys enter the sub-map with null values, which the recursive call overwrites for every
        // shop it finds.
        _tmpInnerMap.put(_keyIterator.next(), null);
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipShopModelAscomSmartySaleSmartysaleModelShopShopModel(_tmpInnerMap);
          // putAll also writes back nulls for ids with no shop row; those keys were already null,
          // so nothing changes for them.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipShopModelAscomSmartySaleSmartysaleModelShopShopModel(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all 29 ShopModel columns for the listed ids; the key column here is id, not shop_id.
    _stringBuilder.append("SELECT `id`,`title`,`logo`,`logo_size`,`country`,`url`,`slug`,`date`,`reviews_count`,`coupons_count`,`on`,`rating`,`days_hold`,`search`,`sort`,`currency`,`tariff_to`,`tariff_cashback`,`tariff_percent`,`action`,`favorite`,`filter`,`default_category`,`custom_tabs`,`mode`,`categories_ids`,`queries_ids`,`cashBackPromo`,`categoryName` FROM `ShopModel` WHERE `id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Long _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The shop id column is the lookup key; if it is missing, every map value stays null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndex(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndex(_cursor, "logo_size");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndex(_cursor, "slug");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndex(_cursor, "reviews_count");
      final int _cursorIndexOfCouponsCount = CursorUtil.getColumnIndex(_cursor, "coupons_count");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndex(_cursor, "on");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndex(_cursor, "rating");
      final int _cursorIndexOfDaysHold = CursorUtil.getColumnIndex(_cursor, "days_hold");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndex(_cursor, "search");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndex(_cursor, "sort");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndex(_cursor, "currency");
      final int _cursorIndexOfTariffTo = CursorUtil.getColumnIndex(_cursor, "tariff_to");
      final int _cursorIndexOfTariffCashback = CursorUtil.getColumnIndex(_cursor, "tariff_cashback");
      final int _cursorIndexOfTariffPercent = CursorUtil.getColumnIndex(_cursor, "tariff_percent");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndex(_cursor, "action");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndex(_cursor, "favorite");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndex(_cursor, "filter");
      final int _cursorIndexOfDefaultCategory = CursorUtil.getColumnIndex(_cursor, "default_category");
      final int _cursorIndexOfCustomTabs = CursorUtil.getColumnIndex(_cursor, "custom_tabs");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndex(_cursor, "mode");
      final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndex(_cursor, "categories_ids");
      final int _cursorIndexOfQueriesIds = CursorUtil.getColumnIndex(_cursor, "queries_ids");
      final int _cursorIndexOfCashBackPromo = CursorUtil.getColumnIndex(_cursor, "cashBackPromo");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndex(_cursor, "categoryName");
      while (_cursor.moveToNext()) {
        final Long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Uses containsKey rather than a null check, since every value is still null at this
        // point; rows for ids that were not requested are skipped.
        if (_map.containsKey(_tmpKey)) {
          final ShopModel _item_1;
          final int _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = 0;
          } else {
            _tmpId = _cursor.getInt(_cursorIndexOfId);
          }
          final String _tmpTitle;
          if (_cursorIndexOfTitle == -1) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpLogo;
          if (_cursorIndexOfLogo == -1) {
            _tmpLogo = null;
          } else {
            _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          }
          final int _tmpLogoSize;
          if (_cursorIndexOfLogoSize == -1) {
            _tmpLogoSize = 0;
          } else {
            _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
          }
          final int _tmpCountry;
          if (_cursorIndexOfCountry == -1) {
            _tmpCountry = 0;
          } else {
            _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
          }
          final String _tmpUrl;
          if (_cursorIndexOfUrl == -1) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final String _tmpSlug;
          if (_cursorIndexOfSlug == -1) {
            _tmpSlug = null;
          } else {
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
          }
          final String _tmpDate;
          if (_cursorIndexOfDate == -1) {
            _tmpDate = null;
          } else {
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
          }
          final int _tmpReviewsCount;
          if (_cursorIndexOfReviewsCount == -1) {
            _tmpReviewsCount = 0;
          } else {
            _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
          }
          final int _tmpCouponsCount;
          if (_cursorIndexOfCouponsCount == -1) {
            _tmpCouponsCount = 0;
          } else {
            _tmpCouponsCount = _cursor.getInt(_cursorIndexOfCouponsCount);
          }
          final int _tmpOn;
          if (_cursorIndexOfOn == -1) {
            _tmpOn = 0;
          } else {
            _tmpOn = _cursor.getInt(_cursorIndexOfOn);
          }
          final int _tmpRating;
          if (_cursorIndexOfRating == -1) {
            _tmpRating = 0;
          } else {
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
          }
          final int _tmpDaysHold;
          if (_cursorIndexOfDaysHold == -1) {
            _tmpDaysHold = 0;
          } else {
            _tmpDaysHold = _cursor.getInt(_cursorIndexOfDaysHold);
          }
          final String _tmpSearch;
          if (_cursorIndexOfSearch == -1) {
            _tmpSearch = null;
          } else {
            _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
          }
          // sort, action and cashBackPromo are read as floats, and a missing column gives 0f.
          final float _tmpSort;
          if (_cursorIndexOfSort == -1) {
            _tmpSort = 0f;
          } else {
            _tmpSort = _cursor.getFloat(_cursorIndexOfSort);
          }
          final String _tmpCurrency;
          if (_cursorIndexOfCurrency == -1) {
            _tmpCurrency = null;
          } else {
            _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
          }
          final int _tmpTariffTo;
          if (_cursorIndexOfTariffTo == -1) {
            _tmpTariffTo = 0;
          } else {
            _tmpTariffTo = _cursor.getInt(_cursorIndexOfTariffTo);
          }
          // tariff_cashback is read as a string, unlike the float cashback column of TariffModel.
          final String _tmpTariffCashback;
          if (_cursorIndexOfTariffCashback == -1) {
            _tmpTariffCashback = null;
          } else {
            _tmpTariffCashback = _cursor.getString(_cursorIndexOfTariffCashback);
          }
          final int _tmpTariffPercent;
          if (_cursorIndexOfTariffPercent == -1) {
            _tmpTariffPercent = 0;
          } else {
            _tmpTariffPercent = _cursor.getInt(_cursorIndexOfTariffPercent);
          }
          final float _tmpAction;
          if (_cursorIndexOfAction == -1) {
            _tmpAction = 0f;
          } else {
            _tmpAction = _cursor.getFloat(_cursorIndexOfAction);
          }
          final int _tmpFavorite;
          if (_cursorIndexOfFavorite == -1) {
            _tmpFavorite = 0;
          } else {
            _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
          }
          final String _tmpFilter;
          if (_cursorIndexOfFilter == -1) {
            _tmpFilter = null;
          } else {
            _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
          }
          // default_category is the one nullable integer: a NULL value stays null instead of
          // becoming an int, and a missing column also gives null.
          final Integer _tmpDefaultCategory;
          if (_cursorIndexOfDefaultCategory == -1) {
            _tmpDefaultCategory = null;
          } else {
            if (_cursor.isNull(_cursorIndexOfDefaultCategory)) {
              _tmpDefaultCategory = null;
            } else {
              _tmpDefaultCategory = _cursor.getInt(_cursorIndexOfDefaultCategory);
            }
          }
          // custom_tabs is stored as an integer and decoded with != 0; a missing column gives
          // false.
          final boolean _tmpCustomTabs;
          if (_cursorIndexOfCustomTabs == -1) {
            _tmpCustomTabs = false;
          } else {
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfCustomTabs);
            _tmpCustomTabs = _tmp != 0;
          }
          final int _tmpMode;
          if (_cursorIndexOfMode == -1) {
            _tmpMode = 0;
          } else {
            _tmpMode = _cursor.getInt(_cursorIndexOfMode);
          }
          // categories_ids and queries_ids are stored as strings and turned into int arrays by the
          // shared Converters instance; a missing column gives a null array without calling the
          // converter.
          final int[] _tmpCategoriesIds;
          if (_cursorIndexOfCategoriesIds == -1) {
            _tmpCategoriesIds = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfCategoriesIds);
            _tmpCategoriesIds = __converters.strToIntArray(_tmp_1);
          }
          final int[] _tmpQueriesIds;
          if (_cursorIndexOfQueriesIds == -1) {
            _tmpQueriesIds = null;
          } else {
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfQueriesIds);
            _tmpQueriesIds = __converters.strToIntArray(_tmp_2);
          }
          final float _tmpCashBackPromo;
          if (_cursorIndexOfCashBackPromo == -1) {
            _tmpCashBackPromo = 0f;
          } else {
            _tmpCashBackPromo = _cursor.getFloat(_cursorIndexOfCashBackPromo);
          }
          final String _tmpCategoryName;
          if (_cursorIndexOfCategoryName == -1) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
          }
          _item_1 = new ShopModel(_tmpId,_tmpTitle,_tmpLogo,_tmpLogoSize,_tmpCountry,_tmpUrl,_tmpSlug,_tmpDate,_tmpReviewsCount,_tmpCouponsCount,_tmpOn,_tmpRating,_tmpDaysHold,_tmpSearch,_tmpSort,_tmpCurrency,_tmpTariffTo,_tmpTariffCashback,_tmpTariffPercent,_tmpAction,_tmpFavorite,_tmpFilter,_tmpDefaultCategory,_tmpCustomTabs,_tmpMode,_tmpCategoriesIds,_tmpQueriesIds,_tmpCashBackPromo,_tmpCategoryName);
          // Replaces the null placeholder for this id with the loaded shop; getMyReviewAndShop
          // reads it back by the same key.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
