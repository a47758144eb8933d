/*
 * Stores ShopModel objects in the ShopModel table of a Room database and reads them back. The
 * constructor builds the write statements once: an insert adapter and an update adapter, which
 * bind all 29 fields in the same column order as their SQL, and a shared statement that empties
 * the table. Each write runs inside its own transaction on __db. Each read takes a pooled query,
 * looks up column indexes by name once, then turns every cursor row into a ShopModel, undoing the
 * conversions the adapters apply on write. One Converters instance turns the two int-array fields
 * into strings and back on both paths.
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
import com.dalsalin.sale.smartysale.model.shop.ShopModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ShopDao over the RoomDatabase passed to the constructor. Every method blocks the
 * calling thread and starts with assertNotSuspendingTransaction, so none of them can run inside a
 * suspending transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ShopDao_Impl implements ShopDao {
  // The database every statement and query runs against. Its beginTransaction,
  // setTransactionSuccessful and endTransaction calls wrap each write, and DBUtil.query runs each
  // read on it.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement that both insert and insertAll hand their models to. It
  // is built once in the constructor and kept for the life of this object.
  private final EntityInsertionAdapter<ShopModel> __insertionAdapterOfShopModel;

  // A single Converters instance shared by both bind methods and by every read loop. Because of
  // this, the string form written for categories_ids and queries_ids is produced by the same
  // object that later parses it back into an int array.
  private final Converters __converters = new Converters();

  // Holds the UPDATE statement keyed on id. Only update() uses it.
  private final EntityDeletionOrUpdateAdapter<ShopModel> __updateAdapterOfShopModel;

  // Holds the statement that deletes every row. delete() acquires it and releases it on each call.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Builds all three write statements before any method can run. They capture __db and
  // __converters, and the field initializer has already set __converters by the time this body
  // runs, so the bind methods never see it as null.
  public ShopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShopModel = new EntityInsertionAdapter<ShopModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that conflicts with the new one, such as the row with the same
        // primary key id, is deleted and the new row takes its place. Re-inserting a shop with an
        // existing id therefore overwrites every column instead of failing. The 29 placeholders
        // follow the column list from left to right, and bind must fill them in exactly that
        // order.
        return "INSERT OR REPLACE INTO `ShopModel` (`id`,`title`,`logo`,`logo_size`,`country`,`url`,`slug`,`date`,`reviews_count`,`coupons_count`,`on`,`rating`,`days_hold`,`search`,`sort`,`currency`,`tariff_to`,`tariff_cashback`,`tariff_percent`,`action`,`favorite`,`filter`,`default_category`,`custom_tabs`,`mode`,`categories_ids`,`queries_ids`,`cashBackPromo`,`categoryName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills positions 1 to 29 from the model. Each object-typed field is checked first and bound
      // as SQL NULL when it is null, instead of passing null to bindString. Primitive fields are
      // bound directly, so their columns never receive NULL from this path.
      @Override
      public void bind(SupportSQLiteStatement stmt, ShopModel value) {
        // Position 1 is the id, bound as a plain long, so an id of 0 is stored as 0 and is not
        // treated as absent.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        // Int fields are widened to long for bindLong. Reading them back with getInt gives the
        // same number, because any int fits in a long.
        stmt.bindLong(4, value.getLogoSize());
        stmt.bindLong(5, value.getCountry());
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        // The date is bound as the plain string the model holds; nothing here parses or formats
        // it.
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        stmt.bindLong(9, value.getReviewsCount());
        stmt.bindLong(10, value.getCouponsCount());
        stmt.bindLong(11, value.getOn());
        stmt.bindLong(12, value.getRating());
        stmt.bindLong(13, value.getDaysHold());
        if (value.getSearch() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSearch());
        }
        // sort is a float widened to double for bindDouble. Reading it back with getFloat narrows
        // it to the same float, so the value ORDER BY sort DESC sorts on matches the model's
        // value.
        stmt.bindDouble(15, value.getSort());
        if (value.getCurrency() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrency());
        }
        stmt.bindLong(17, value.getTariffTo());
        if (value.getTariffCashback() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTariffCashback());
        }
        stmt.bindLong(19, value.getTariffPercent());
        // action follows the same float-to-double rule as sort.
        stmt.bindDouble(20, value.getAction());
        stmt.bindLong(21, value.getFavorite());
        if (value.getFilter() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFilter());
        }
        // default_category is the only nullable number. A null Integer becomes SQL NULL; otherwise
        // it is unboxed and bound as a long. Keeping NULL apart from 0 lets the read paths tell no
        // category from category 0.
        if (value.getDefaultCategory() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getDefaultCategory());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; this adapter writes no other values
        // to custom_tabs.
        _tmp = value.isCustomTabs() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        stmt.bindLong(25, value.getMode());
        final String _tmp_1;
        // The int array is turned into a string by Converters before binding. If the converter
        // returns null, for whatever input, NULL is stored in place of a string.
        _tmp_1 = __converters.intArrayToStr(value.getCategoriesIds());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
        final String _tmp_2;
        // queries_ids goes through the same converter and the same null check as categories_ids at
        // position 26.
        _tmp_2 = __converters.intArrayToStr(value.getQueriesIds());
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_2);
        }
        // cashBackPromo is written as a double here. getIncreasedCashBackShops later filters on it
        // with > 0, so the exact value stored decides whether a shop appears there.
        stmt.bindDouble(28, value.getCashBackPromo());
        if (value.getCategoryName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCategoryName());
        }
      }
    };
    // Binds the same 29 fields in the same order as the insert adapter, plus a 30th position for
    // the WHERE clause. The two bind bodies have to be kept in step whenever a column is added,
    // removed or reordered.
    this.__updateAdapterOfShopModel = new EntityDeletionOrUpdateAdapter<ShopModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and surface as an exception,
        // instead of replacing a row the way the insert does. SET id = ? writes back the same
        // value the WHERE matches, because both positions are filled from getId().
        return "UPDATE OR ABORT `ShopModel` SET `id` = ?,`title` = ?,`logo` = ?,`logo_size` = ?,`country` = ?,`url` = ?,`slug` = ?,`date` = ?,`reviews_count` = ?,`coupons_count` = ?,`on` = ?,`rating` = ?,`days_hold` = ?,`search` = ?,`sort` = ?,`currency` = ?,`tariff_to` = ?,`tariff_cashback` = ?,`tariff_percent` = ?,`action` = ?,`favorite` = ?,`filter` = ?,`default_category` = ?,`custom_tabs` = ?,`mode` = ?,`categories_ids` = ?,`queries_ids` = ?,`cashBackPromo` = ?,`categoryName` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopModel value) {
        // Position 1 sets the id column to the model's id, the same value used at position 30, so
        // an update never changes a row's key.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getLogo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLogo());
        }
        stmt.bindLong(4, value.getLogoSize());
        stmt.bindLong(5, value.getCountry());
        if (value.getUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUrl());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSlug());
        }
        if (value.getDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDate());
        }
        stmt.bindLong(9, value.getReviewsCount());
        stmt.bindLong(10, value.getCouponsCount());
        stmt.bindLong(11, value.getOn());
        stmt.bindLong(12, value.getRating());
        stmt.bindLong(13, value.getDaysHold());
        if (value.getSearch() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSearch());
        }
        stmt.bindDouble(15, value.getSort());
        if (value.getCurrency() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCurrency());
        }
        stmt.bindLong(17, value.getTariffTo());
        if (value.getTariffCashback() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getTariffCashback());
        }
        stmt.bindLong(19, value.getTariffPercent());
        stmt.bindDouble(20, value.getAction());
        stmt.bindLong(21, value.getFavorite());
        if (value.getFilter() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFilter());
        }
        // This null check matches the insert path, so a null default category is stored as NULL by
        // updates as well.
        if (value.getDefaultCategory() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getDefaultCategory());
        }
        final int _tmp;
        // Same 1 or 0 encoding as the insert adapter, so reads decode custom_tabs the same way
        // whichever statement wrote the row.
        _tmp = value.isCustomTabs() ? 1 : 0;
        stmt.bindLong(24, _tmp);
        stmt.bindLong(25, value.getMode());
        final String _tmp_1;
        // Runs the same Converters call as the insert adapter, so an updated row stores its arrays
        // in the same string form as an inserted one.
        _tmp_1 = __converters.intArrayToStr(value.getCategoriesIds());
        if (_tmp_1 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converters.intArrayToStr(value.getQueriesIds());
        if (_tmp_2 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_2);
        }
        stmt.bindDouble(28, value.getCashBackPromo());
        if (value.getCategoryName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getCategoryName());
        }
        // Position 30 fills WHERE id = ?, so only rows whose id equals the model's id are changed.
        // A model whose id has no row changes nothing.
        stmt.bindLong(30, value.getId());
      }
    };
    // There is no WHERE clause, so every row is removed. SQLite table names ignore case, so
    // shopModel here names the same table as `ShopModel` in the write SQL.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shopModel";
        return _query;
      }
    };
  }

  // Runs a single insert inside its own transaction. setTransactionSuccessful is reached only if
  // the insert does not throw, so endTransaction in finally commits on success and rolls back on
  // failure.
  @Override
  public void insert(final ShopModel shop) {
    // Room check that throws if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopModel.insert(shop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes the whole list inside one transaction: either every row is written or, if any row
  // throws, none are. Rows are inserted in list order, so with OR REPLACE, two entries with the
  // same id leave only the later one stored. An empty list commits a transaction that changes
  // nothing.
  @Override
  public void insertAll(final List<ShopModel> shops) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShopModel.insert(shops);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed, as counted by handle. The result is 1 when a row with the
  // shop's id exists and 0 when none does; in that case no row is inserted, unlike insert.
  @Override
  public int update(final ShopModel shop) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final int _total =  __updateAdapterOfShopModel.handle(shop);
      __db.setTransactionSuccessful();
      // Returning inside try still runs the finally block, so endTransaction commits before the
      // caller receives the count.
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties the table in one transaction. It returns nothing, so callers cannot learn how many
  // rows were removed.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in finally after
    // endTransaction, so it goes back to its holder whether the delete succeeds or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this call returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Returns every shop, highest sort value first, with no filter. An empty table gives an empty
  // list, never null.
  @Override
  public List<ShopModel> getAll() {
    // Rows with equal sort values have no defined order among themselves, so repeated calls may
    // list ties differently.
    final String _sql = "SELECT * FROM shopModel ORDER BY sort DESC";
    // Takes a pooled query object with zero bind arguments. It must go back to the pool, which the
    // finally block does after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is passed. The cursor stays open until finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop, so SELECT * works whatever the
      // physical column order is. A missing column throws here, before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
      final int _cursorIndexOfCouponsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coupons_count");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDaysHold = CursorUtil.getColumnIndexOrThrow(_cursor, "days_hold");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTariffTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_to");
      final int _cursorIndexOfTariffCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_cashback");
      final int _cursorIndexOfTariffPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_percent");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfDefaultCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category");
      final int _cursorIndexOfCustomTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_tabs");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categories_ids");
      final int _cursorIndexOfQueriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "queries_ids");
      final int _cursorIndexOfCashBackPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "cashBackPromo");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // The list is sized from getCount, so it does not grow while being filled.
      final List<ShopModel> _result = new ArrayList<ShopModel>(_cursor.getCount());
      // The cursor starts before the first row, so this loop visits each row once and does not run
      // at all for an empty result.
      while(_cursor.moveToNext()) {
        final ShopModel _item;
        final int _tmpId;
        // getInt cannot return null, so a NULL stored in a primitive int column would come back as
        // 0.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        // getString returns null for a NULL column, matching the null that the adapters bind for a
        // null field.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final int _tmpLogoSize;
        _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
        final int _tmpCountry;
        _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        final int _tmpCouponsCount;
        _tmpCouponsCount = _cursor.getInt(_cursorIndexOfCouponsCount);
        final int _tmpOn;
        _tmpOn = _cursor.getInt(_cursorIndexOfOn);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final int _tmpDaysHold;
        _tmpDaysHold = _cursor.getInt(_cursorIndexOfDaysHold);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        final float _tmpSort;
        // sort, action and cashBackPromo are read as floats, which undoes the float-to-double
        // widening done by the bindDouble writes.
        _tmpSort = _cursor.getFloat(_cursorIndexOfSort);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final int _tmpTariffTo;
        _tmpTariffTo = _cursor.getInt(_cursorIndexOfTariffTo);
        final String _tmpTariffCashback;
        _tmpTariffCashback = _cursor.getString(_cursorIndexOfTariffCashback);
        final int _tmpTariffPercent;
        _tmpTariffPercent = _cursor.getInt(_cursorIndexOfTariffPercent);
        final float _tmpAction;
        _tmpAction = _cursor.getFloat(_cursorIndexOfAction);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        final Integer _tmpDefaultCategory;
        // The isNull check keeps a stored NULL as a null Integer. getInt alone would return 0 and
        // lose the difference between no category and category 0.
        if (_cursor.isNull(_cursorIndexOfDefaultCategory)) {
          _tmpDefaultCategory = null;
        } else {
          _tmpDefaultCategory = _cursor.getInt(_cursorIndexOfDefaultCategory);
        }
        final boolean _tmpCustomTabs;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCustomTabs);
        // Any non-zero value reads as true; only 0 gives false. A value of 2 put in by some other
        // path would therefore read as true.
        _tmpCustomTabs = _tmp != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int[] _tmpCategoriesIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategoriesIds);
        // Converters turns the stored string back into an array. A NULL column reaches it as a
        // null string, and the result in that case depends on strToIntArray.
        _tmpCategoriesIds = __converters.strToIntArray(_tmp_1);
        final int[] _tmpQueriesIds;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQueriesIds);
        _tmpQueriesIds = __converters.strToIntArray(_tmp_2);
        final float _tmpCashBackPromo;
        _tmpCashBackPromo = _cursor.getFloat(_cursorIndexOfCashBackPromo);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        // The argument order must match the ShopModel constructor's parameter order exactly. Many
        // arguments share a type, so swapping two of them would still compile and would silently
        // put values in the wrong fields.
        _item = new ShopModel(_tmpId,_tmpTitle,_tmpLogo,_tmpLogoSize,_tmpCountry,_tmpUrl,_tmpSlug,_tmpDate,_tmpReviewsCount,_tmpCouponsCount,_tmpOn,_tmpRating,_tmpDaysHold,_tmpSearch,_tmpSort,_tmpCurrency,_tmpTariffTo,_tmpTariffCashback,_tmpTariffPercent,_tmpAction,_tmpFavorite,_tmpFilter,_tmpDefaultCategory,_tmpCustomTabs,_tmpMode,_tmpCategoriesIds,_tmpQueriesIds,_tmpCashBackPromo,_tmpCategoryName);
        _result.add(_item);
      }
      // The list is returned after the loop; its order is the cursor order set by ORDER BY sort
      // DESC.
      return _result;
    } finally {
      // The cursor is closed before the query is released, and both happen even when mapping a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same mapping as getAll, but keeps only rows where on, country and favorite are all 1. A row
  // with any other value in any of those three, for example favorite = 0, is left out.
  @Override
  public List<ShopModel> getFavorites() {
    // on is wrapped in backquotes because ON is an SQL keyword and would otherwise break the
    // parse. country and favorite are ordinary names and need no quoting. The integers are
    // compared exactly, so only a stored 1 passes each test.
    final String _sql = "SELECT * FROM shopModel WHERE `on` = 1 AND country = 1 AND favorite = 1 ORDER BY sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without binding anything, since the filter values are written directly into
    // the SQL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These name lookups and the row mapping below are the same in every read method. A schema
      // change has to be made in each copy, or that method will throw or read the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
      final int _cursorIndexOfCouponsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coupons_count");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDaysHold = CursorUtil.getColumnIndexOrThrow(_cursor, "days_hold");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTariffTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_to");
      final int _cursorIndexOfTariffCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_cashback");
      final int _cursorIndexOfTariffPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_percent");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfDefaultCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category");
      final int _cursorIndexOfCustomTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_tabs");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categories_ids");
      final int _cursorIndexOfQueriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "queries_ids");
      final int _cursorIndexOfCashBackPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "cashBackPromo");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // An empty result, such as having no favorites, gives an empty list here too, never null.
      final List<ShopModel> _result = new ArrayList<ShopModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final int _tmpLogoSize;
        _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
        final int _tmpCountry;
        _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        final int _tmpCouponsCount;
        _tmpCouponsCount = _cursor.getInt(_cursorIndexOfCouponsCount);
        final int _tmpOn;
        _tmpOn = _cursor.getInt(_cursorIndexOfOn);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final int _tmpDaysHold;
        _tmpDaysHold = _cursor.getInt(_cursorIndexOfDaysHold);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        final float _tmpSort;
        _tmpSort = _cursor.getFloat(_cursorIndexOfSort);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final int _tmpTariffTo;
        _tmpTariffTo = _cursor.getInt(_cursorIndexOfTariffTo);
        final String _tmpTariffCashback;
        _tmpTariffCashback = _cursor.getString(_cursorIndexOfTariffCashback);
        final int _tmpTariffPercent;
        _tmpTariffPercent = _cursor.getInt(_cursorIndexOfTariffPercent);
        final float _tmpAction;
        _tmpAction = _cursor.getFloat(_cursorIndexOfAction);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        final Integer _tmpDefaultCategory;
        // Needed here as in getAll, because both adapters can write NULL to default_category.
        if (_cursor.isNull(_cursorIndexOfDefaultCategory)) {
          _tmpDefaultCategory = null;
        } else {
          _tmpDefaultCategory = _cursor.getInt(_cursorIndexOfDefaultCategory);
        }
        final boolean _tmpCustomTabs;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCustomTabs);
        // Decodes custom_tabs from the stored 1 or 0 in the same way as the other read loops.
        _tmpCustomTabs = _tmp != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int[] _tmpCategoriesIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategoriesIds);
        // Decodes the stored array string with the same Converters instance that wrote it.
        _tmpCategoriesIds = __converters.strToIntArray(_tmp_1);
        final int[] _tmpQueriesIds;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQueriesIds);
        _tmpQueriesIds = __converters.strToIntArray(_tmp_2);
        final float _tmpCashBackPromo;
        _tmpCashBackPromo = _cursor.getFloat(_cursorIndexOfCashBackPromo);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        // Builds the model with the same argument order as getAll. Its favorite field is 1 for
        // every row, because of the WHERE clause.
        _item = new ShopModel(_tmpId,_tmpTitle,_tmpLogo,_tmpLogoSize,_tmpCountry,_tmpUrl,_tmpSlug,_tmpDate,_tmpReviewsCount,_tmpCouponsCount,_tmpOn,_tmpRating,_tmpDaysHold,_tmpSearch,_tmpSort,_tmpCurrency,_tmpTariffTo,_tmpTariffCashback,_tmpTariffPercent,_tmpAction,_tmpFavorite,_tmpFilter,_tmpDefaultCategory,_tmpCustomTabs,_tmpMode,_tmpCategoriesIds,_tmpQueriesIds,_tmpCashBackPromo,_tmpCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query whether the loop finished or threw.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the shops with on = 1 and country = 1, whatever their favorite value. For the same
  // data, its result therefore contains every row getFavorites returns, in the same sort order.
  @Override
  public List<ShopModel> getOnShops() {
    // For example, a row with on = 1 and country = 2 is excluded, and so is a row with on = 0 and
    // country = 1.
    final String _sql = "SELECT * FROM shopModel WHERE `on` = 1 AND country = 1 ORDER BY sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Like the other reads, this runs the query straight away on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
      final int _cursorIndexOfCouponsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coupons_count");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDaysHold = CursorUtil.getColumnIndexOrThrow(_cursor, "days_hold");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTariffTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_to");
      final int _cursorIndexOfTariffCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_cashback");
      final int _cursorIndexOfTariffPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_percent");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfDefaultCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category");
      final int _cursorIndexOfCustomTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_tabs");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categories_ids");
      final int _cursorIndexOfQueriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "queries_ids");
      final int _cursorIndexOfCashBackPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "cashBackPromo");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // The list starts with room for every matching row, so it never has to resize while being
      // filled.
      final List<ShopModel> _result = new ArrayList<ShopModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final int _tmpLogoSize;
        _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
        final int _tmpCountry;
        _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        final int _tmpCouponsCount;
        _tmpCouponsCount = _cursor.getInt(_cursorIndexOfCouponsCount);
        final int _tmpOn;
        _tmpOn = _cursor.getInt(_cursorIndexOfOn);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final int _tmpDaysHold;
        _tmpDaysHold = _cursor.getInt(_cursorIndexOfDaysHold);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        final float _tmpSort;
        _tmpSort = _cursor.getFloat(_cursorIndexOfSort);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final int _tmpTariffTo;
        _tmpTariffTo = _cursor.getInt(_cursorIndexOfTariffTo);
        final String _tmpTariffCashback;
        _tmpTariffCashback = _cursor.getString(_cursorIndexOfTariffCashback);
        final int _tmpTariffPercent;
        _tmpTariffPercent = _cursor.getInt(_cursorIndexOfTariffPercent);
        final float _tmpAction;
        _tmpAction = _cursor.getFloat(_cursorIndexOfAction);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        final Integer _tmpDefaultCategory;
        // Keeps a NULL default category as null, just as the other read methods do.
        if (_cursor.isNull(_cursorIndexOfDefaultCategory)) {
          _tmpDefaultCategory = null;
        } else {
          _tmpDefaultCategory = _cursor.getInt(_cursorIndexOfDefaultCategory);
        }
        final boolean _tmpCustomTabs;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCustomTabs);
        _tmpCustomTabs = _tmp != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int[] _tmpCategoriesIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategoriesIds);
        // Each returned model gets its own arrays, built from its row's stored strings.
        _tmpCategoriesIds = __converters.strToIntArray(_tmp_1);
        final int[] _tmpQueriesIds;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQueriesIds);
        _tmpQueriesIds = __converters.strToIntArray(_tmp_2);
        final float _tmpCashBackPromo;
        _tmpCashBackPromo = _cursor.getFloat(_cursorIndexOfCashBackPromo);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        // Argument order is the same as in every other read method.
        _item = new ShopModel(_tmpId,_tmpTitle,_tmpLogo,_tmpLogoSize,_tmpCountry,_tmpUrl,_tmpSlug,_tmpDate,_tmpReviewsCount,_tmpCouponsCount,_tmpOn,_tmpRating,_tmpDaysHold,_tmpSearch,_tmpSort,_tmpCurrency,_tmpTariffTo,_tmpTariffCashback,_tmpTariffPercent,_tmpAction,_tmpFavorite,_tmpFilter,_tmpDefaultCategory,_tmpCustomTabs,_tmpMode,_tmpCategoriesIds,_tmpQueriesIds,_tmpCashBackPromo,_tmpCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block runs on every exit from the try, including exceptions thrown while
      // building a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Adds cashBackPromo > 0 to the on and country filter used by getOnShops, so its result is a
  // subset of what getOnShops returns.
  @Override
  public List<ShopModel> getIncreasedCashBackShops() {
    // The comparison is strict: a promo of 0.0 is left out and 0.5 is kept. A NULL cashBackPromo
    // would also be left out, because comparing NULL gives no true result; the adapters, however,
    // always bind a number to this column.
    final String _sql = "SELECT * FROM shopModel WHERE `on` = 1 AND country = 1 AND cashBackPromo > 0 ORDER BY sort DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // There are no bind arguments; the threshold 0 is written directly into the SQL.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
      final int _cursorIndexOfCouponsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coupons_count");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDaysHold = CursorUtil.getColumnIndexOrThrow(_cursor, "days_hold");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTariffTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_to");
      final int _cursorIndexOfTariffCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_cashback");
      final int _cursorIndexOfTariffPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_percent");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfDefaultCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category");
      final int _cursorIndexOfCustomTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_tabs");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categories_ids");
      final int _cursorIndexOfQueriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "queries_ids");
      final int _cursorIndexOfCashBackPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "cashBackPromo");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // The list starts with room for every matching row; an empty result gives an empty list.
      final List<ShopModel> _result = new ArrayList<ShopModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final int _tmpLogoSize;
        _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
        final int _tmpCountry;
        _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        final int _tmpCouponsCount;
        _tmpCouponsCount = _cursor.getInt(_cursorIndexOfCouponsCount);
        final int _tmpOn;
        _tmpOn = _cursor.getInt(_cursorIndexOfOn);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final int _tmpDaysHold;
        _tmpDaysHold = _cursor.getInt(_cursorIndexOfDaysHold);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        final float _tmpSort;
        _tmpSort = _cursor.getFloat(_cursorIndexOfSort);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final int _tmpTariffTo;
        _tmpTariffTo = _cursor.getInt(_cursorIndexOfTariffTo);
        final String _tmpTariffCashback;
        _tmpTariffCashback = _cursor.getString(_cursorIndexOfTariffCashback);
        final int _tmpTariffPercent;
        _tmpTariffPercent = _cursor.getInt(_cursorIndexOfTariffPercent);
        final float _tmpAction;
        _tmpAction = _cursor.getFloat(_cursorIndexOfAction);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        final Integer _tmpDefaultCategory;
        if (_cursor.isNull(_cursorIndexOfDefaultCategory)) {
          _tmpDefaultCategory = null;
        } else {
          _tmpDefaultCategory = _cursor.getInt(_cursorIndexOfDefaultCategory);
        }
        final boolean _tmpCustomTabs;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCustomTabs);
        _tmpCustomTabs = _tmp != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int[] _tmpCategoriesIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategoriesIds);
        _tmpCategoriesIds = __converters.strToIntArray(_tmp_1);
        final int[] _tmpQueriesIds;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQueriesIds);
        _tmpQueriesIds = __converters.strToIntArray(_tmp_2);
        final float _tmpCashBackPromo;
        // Read as a float, the same as in the other methods. Its values passed the > 0 test when
        // stored as a double.
        _tmpCashBackPromo = _cursor.getFloat(_cursorIndexOfCashBackPromo);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        // Same constructor argument order as every other read loop.
        _item = new ShopModel(_tmpId,_tmpTitle,_tmpLogo,_tmpLogoSize,_tmpCountry,_tmpUrl,_tmpSlug,_tmpDate,_tmpReviewsCount,_tmpCouponsCount,_tmpOn,_tmpRating,_tmpDaysHold,_tmpSearch,_tmpSort,_tmpCurrency,_tmpTariffTo,_tmpTariffCashback,_tmpTariffPercent,_tmpAction,_tmpFavorite,_tmpFilter,_tmpDefaultCategory,_tmpCustomTabs,_tmpMode,_tmpCategoriesIds,_tmpQueriesIds,_tmpCashBackPromo,_tmpCategoryName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the shops whose id appears in shopIds, building the SQL at call time because the number
  // of placeholders depends on the list size. Results are ordered by sort, not by the order of
  // shopIds. An id with no row is simply absent, and an id listed twice still gives its row only
  // once.
  @Override
  public List<ShopModel> loadShopsBy(final List<Integer> shopIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Column names are not listed here; the rows are read below by name lookup, as in the fixed
    // queries.
    _stringBuilder.append(" FROM shopModel WHERE id in (");
    // shopIds must not be null, because size() is called on it directly.
    final int _inputSize = shopIds.size();
    // Writes one ? for each id, separated by commas. For three ids the SQL becomes SELECT * FROM
    // shopModel WHERE id in (?,?,?) ORDER BY sort DESC. For an empty list it writes nothing,
    // leaving an empty IN list, which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY sort DESC");
    final String _sql = _stringBuilder.toString();
    // No fixed parameters come before the list, so the argument count is just the list size, for
    // example 3 for three ids.
    final int _argCount = 0 + _inputSize;
    // The pooled query is sized to that count, so each call with a different list size gets a
    // query with enough bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, so the id at list index k goes to position k + 1.
    int _argIndex = 1;
    for (Integer _item : shopIds) {
      // A null element is bound as NULL. id in (..., NULL) never matches through that slot,
      // because comparing with NULL is never true, so a null id adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        // The Integer is unboxed and widened to long for binding.
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // The query runs only after every placeholder has been bound.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookup and row mapping are the same as in the fixed-SQL reads, so rows found here
      // come back in the same shape.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
      final int _cursorIndexOfCouponsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coupons_count");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDaysHold = CursorUtil.getColumnIndexOrThrow(_cursor, "days_hold");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTariffTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_to");
      final int _cursorIndexOfTariffCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_cashback");
      final int _cursorIndexOfTariffPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_percent");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfDefaultCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category");
      final int _cursorIndexOfCustomTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_tabs");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categories_ids");
      final int _cursorIndexOfQueriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "queries_ids");
      final int _cursorIndexOfCashBackPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "cashBackPromo");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // The list may be shorter than shopIds when some ids have no row.
      final List<ShopModel> _result = new ArrayList<ShopModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Named _item_1 because _item is already the loop variable of the binding loop above.
        final ShopModel _item_1;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final int _tmpLogoSize;
        _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
        final int _tmpCountry;
        _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        final int _tmpCouponsCount;
        _tmpCouponsCount = _cursor.getInt(_cursorIndexOfCouponsCount);
        final int _tmpOn;
        _tmpOn = _cursor.getInt(_cursorIndexOfOn);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final int _tmpDaysHold;
        _tmpDaysHold = _cursor.getInt(_cursorIndexOfDaysHold);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        final float _tmpSort;
        _tmpSort = _cursor.getFloat(_cursorIndexOfSort);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final int _tmpTariffTo;
        _tmpTariffTo = _cursor.getInt(_cursorIndexOfTariffTo);
        final String _tmpTariffCashback;
        _tmpTariffCashback = _cursor.getString(_cursorIndexOfTariffCashback);
        final int _tmpTariffPercent;
        _tmpTariffPercent = _cursor.getInt(_cursorIndexOfTariffPercent);
        final float _tmpAction;
        _tmpAction = _cursor.getFloat(_cursorIndexOfAction);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        final Integer _tmpDefaultCategory;
        if (_cursor.isNull(_cursorIndexOfDefaultCategory)) {
          _tmpDefaultCategory = null;
        } else {
          _tmpDefaultCategory = _cursor.getInt(_cursorIndexOfDefaultCategory);
        }
        final boolean _tmpCustomTabs;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCustomTabs);
        _tmpCustomTabs = _tmp != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int[] _tmpCategoriesIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategoriesIds);
        _tmpCategoriesIds = __converters.strToIntArray(_tmp_1);
        final int[] _tmpQueriesIds;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQueriesIds);
        _tmpQueriesIds = __converters.strToIntArray(_tmp_2);
        final float _tmpCashBackPromo;
        _tmpCashBackPromo = _cursor.getFloat(_cursorIndexOfCashBackPromo);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        // Each matched row becomes a new ShopModel, built with the same argument order as the
        // other reads.
        _item_1 = new ShopModel(_tmpId,_tmpTitle,_tmpLogo,_tmpLogoSize,_tmpCountry,_tmpUrl,_tmpSlug,_tmpDate,_tmpReviewsCount,_tmpCouponsCount,_tmpOn,_tmpRating,_tmpDaysHold,_tmpSearch,_tmpSort,_tmpCurrency,_tmpTariffTo,_tmpTariffCashback,_tmpTariffPercent,_tmpAction,_tmpFavorite,_tmpFilter,_tmpDefaultCategory,_tmpCustomTabs,_tmpMode,_tmpCategoriesIds,_tmpQueriesIds,_tmpCashBackPromo,_tmpCategoryName);
        _result.add(_item_1);
      }
      // The list holds the matched rows in sort order. Callers needing the input order must
      // rearrange it themselves.
      return _result;
    } finally {
      // The cursor is closed and the query goes back to the pool on every exit path.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the shop with the given id, or null when no row has that id.
  @Override
  public ShopModel loadById(final int shopId) {
    final String _sql = "SELECT * FROM shopModel WHERE id = ?";
    // One bind argument, for the single ? in the WHERE clause.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long and bound at position 1.
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    // The query is not copied into memory and has no cancellation signal, the same as the list
    // reads.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "logo");
      final int _cursorIndexOfLogoSize = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_size");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfReviewsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reviews_count");
      final int _cursorIndexOfCouponsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "coupons_count");
      final int _cursorIndexOfOn = CursorUtil.getColumnIndexOrThrow(_cursor, "on");
      final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfDaysHold = CursorUtil.getColumnIndexOrThrow(_cursor, "days_hold");
      final int _cursorIndexOfSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "search");
      final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
      final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
      final int _cursorIndexOfTariffTo = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_to");
      final int _cursorIndexOfTariffCashback = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_cashback");
      final int _cursorIndexOfTariffPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "tariff_percent");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "favorite");
      final int _cursorIndexOfFilter = CursorUtil.getColumnIndexOrThrow(_cursor, "filter");
      final int _cursorIndexOfDefaultCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category");
      final int _cursorIndexOfCustomTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_tabs");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      final int _cursorIndexOfCategoriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "categories_ids");
      final int _cursorIndexOfQueriesIds = CursorUtil.getColumnIndexOrThrow(_cursor, "queries_ids");
      final int _cursorIndexOfCashBackPromo = CursorUtil.getColumnIndexOrThrow(_cursor, "cashBackPromo");
      final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
      // Assigned once on each branch below: either the mapped row or null.
      final ShopModel _result;
      // moveToFirst returns false for an empty result, which leads to the null return. If several
      // rows matched, only the first would be mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLogo;
        _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
        final int _tmpLogoSize;
        _tmpLogoSize = _cursor.getInt(_cursorIndexOfLogoSize);
        final int _tmpCountry;
        _tmpCountry = _cursor.getInt(_cursorIndexOfCountry);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final int _tmpReviewsCount;
        _tmpReviewsCount = _cursor.getInt(_cursorIndexOfReviewsCount);
        final int _tmpCouponsCount;
        _tmpCouponsCount = _cursor.getInt(_cursorIndexOfCouponsCount);
        final int _tmpOn;
        _tmpOn = _cursor.getInt(_cursorIndexOfOn);
        final int _tmpRating;
        _tmpRating = _cursor.getInt(_cursorIndexOfRating);
        final int _tmpDaysHold;
        _tmpDaysHold = _cursor.getInt(_cursorIndexOfDaysHold);
        final String _tmpSearch;
        _tmpSearch = _cursor.getString(_cursorIndexOfSearch);
        final float _tmpSort;
        _tmpSort = _cursor.getFloat(_cursorIndexOfSort);
        final String _tmpCurrency;
        _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
        final int _tmpTariffTo;
        _tmpTariffTo = _cursor.getInt(_cursorIndexOfTariffTo);
        final String _tmpTariffCashback;
        _tmpTariffCashback = _cursor.getString(_cursorIndexOfTariffCashback);
        final int _tmpTariffPercent;
        _tmpTariffPercent = _cursor.getInt(_cursorIndexOfTariffPercent);
        final float _tmpAction;
        _tmpAction = _cursor.getFloat(_cursorIndexOfAction);
        final int _tmpFavorite;
        _tmpFavorite = _cursor.getInt(_cursorIndexOfFavorite);
        final String _tmpFilter;
        _tmpFilter = _cursor.getString(_cursorIndexOfFilter);
        final Integer _tmpDefaultCategory;
        // Keeps a NULL default category as null, matching the list reads.
        if (_cursor.isNull(_cursorIndexOfDefaultCategory)) {
          _tmpDefaultCategory = null;
        } else {
          _tmpDefaultCategory = _cursor.getInt(_cursorIndexOfDefaultCategory);
        }
        final boolean _tmpCustomTabs;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfCustomTabs);
        _tmpCustomTabs = _tmp != 0;
        final int _tmpMode;
        _tmpMode = _cursor.getInt(_cursorIndexOfMode);
        final int[] _tmpCategoriesIds;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfCategoriesIds);
        _tmpCategoriesIds = __converters.strToIntArray(_tmp_1);
        final int[] _tmpQueriesIds;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfQueriesIds);
        _tmpQueriesIds = __converters.strToIntArray(_tmp_2);
        final float _tmpCashBackPromo;
        _tmpCashBackPromo = _cursor.getFloat(_cursorIndexOfCashBackPromo);
        final String _tmpCategoryName;
        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
        // Built with the same constructor argument order as the list reads.
        _result = new ShopModel(_tmpId,_tmpTitle,_tmpLogo,_tmpLogoSize,_tmpCountry,_tmpUrl,_tmpSlug,_tmpDate,_tmpReviewsCount,_tmpCouponsCount,_tmpOn,_tmpRating,_tmpDaysHold,_tmpSearch,_tmpSort,_tmpCurrency,_tmpTariffTo,_tmpTariffCashback,_tmpTariffPercent,_tmpAction,_tmpFavorite,_tmpFilter,_tmpDefaultCategory,_tmpCustomTabs,_tmpMode,_tmpCategoriesIds,_tmpQueriesIds,_tmpCashBackPromo,_tmpCategoryName);
      } else {
        // A missing id is not treated as an error; callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor and the pooled query on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }
}
