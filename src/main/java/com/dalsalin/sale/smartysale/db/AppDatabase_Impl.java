/*
 * Builds and checks the SQLite schema behind AppDatabase and hands out its DAOs. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates the fourteen tables on a new file, drops them on a
 * destructive migration, and compares each table with the expected columns. The delegate also
 * passes lifecycle events to the callbacks registered on the builder. The same fourteen table
 * names reach the InvalidationTracker and clearAllTables, so a table added to createAllTables must
 * also be added to dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables.
 * Each DAO accessor builds one implementation bound to this database on first use and caches it in
 * a volatile field.
 */
package com.dalsalin.sale.smartysale.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dalsalin.sale.smartysale.db.dao.ShopDao;
import com.dalsalin.sale.smartysale.db.dao.ShopDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.CategoryDao;
import com.dalsalin.sale.smartysale.db.dao.CategoryDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.QueryDao;
import com.dalsalin.sale.smartysale.db.dao.QueryDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.SliderDao;
import com.dalsalin.sale.smartysale.db.dao.SliderDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.ShopDetailsDao;
import com.dalsalin.sale.smartysale.db.dao.ShopDetailsDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.RuleDao;
import com.dalsalin.sale.smartysale.db.dao.RuleDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.FaqDao;
import com.dalsalin.sale.smartysale.db.dao.FaqDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.TicketDao;
import com.dalsalin.sale.smartysale.db.dao.TicketDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.TicketMessageDao;
import com.dalsalin.sale.smartysale.db.dao.TicketMessageDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.PromoCodeDao;
import com.dalsalin.sale.smartysale.db.dao.PromoCodeDao_Impl;
import com.dalsalin.sale.smartysale.db.dao.OrderDao;
import com.dalsalin.sale.smartysale.db.dao.OrderDao_Impl;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database Room.databaseBuilder opens for AppDatabase, version 1: one table per entity, with
 * the columns the DAO implementations read and write.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // These are cached DAO instances, null until the first call to the matching accessor. They are
  // volatile so that a DAO written under the lock in one thread is seen fully built by the
  // unlocked read in another thread.
  private volatile ShopDao _shopDao;

  private volatile CategoryDao _categoryDao;

  private volatile QueryDao _queryDao;

  private volatile SliderDao _sliderDao;

  private volatile ShopDetailsDao _shopDetailsDao;

  private volatile RuleDao _ruleDao;

  private volatile FaqDao _faqDao;

  private volatile TicketDao _ticketDao;

  private volatile TicketMessageDao _ticketMessageDao;

  private volatile PromoCodeDao _promoCodeDao;

  private volatile OrderDao _orderDao;

  // RoomDatabase calls this while the builder initialises it. It returns the helper that opens the
  // configured database and runs the delegate below on create, upgrade and open.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 1. The identity hash and legacy hash passed after it are
    // the same string that createAllTables stores in room_master_table, and RoomOpenHelper
    // compares the stored value with them when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs on a newly created file, and again after dropAllTables in a destructive migration. IF
      // NOT EXISTS turns each statement into a no-op for a table that is already there, so a rerun
      // does not fail on existing tables.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ShopModel has 29 columns, with id as the only primary key. Backticks quote every name,
        // which keywords such as `on` and `action` need. Columns marked NOT NULL reject a null on
        // insert, while the TEXT columns and default_category accept one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopModel` (`id` INTEGER NOT NULL, `title` TEXT, `logo` TEXT, `logo_size` INTEGER NOT NULL, `country` INTEGER NOT NULL, `url` TEXT, `slug` TEXT, `date` TEXT, `reviews_count` INTEGER NOT NULL, `coupons_count` INTEGER NOT NULL, `on` INTEGER NOT NULL, `rating` INTEGER NOT NULL, `days_hold` INTEGER NOT NULL, `search` TEXT, `sort` REAL NOT NULL, `currency` TEXT, `tariff_to` INTEGER NOT NULL, `tariff_cashback` TEXT, `tariff_percent` INTEGER NOT NULL, `action` REAL NOT NULL, `favorite` INTEGER NOT NULL, `filter` TEXT, `default_category` INTEGER, `custom_tabs` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `categories_ids` TEXT, `queries_ids` TEXT, `cashBackPromo` REAL NOT NULL, `categoryName` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryModel` (`id` INTEGER NOT NULL, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QueryModel` (`id` INTEGER NOT NULL, `title` TEXT, `queries` TEXT, PRIMARY KEY(`id`))");
        // SliderModel and TariffModel use INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns the
        // id for a row inserted without one and does not hand out an id it has used before. The
        // other tables store whatever id the entity supplies.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SliderModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `pos` INTEGER NOT NULL, `need_auth` INTEGER NOT NULL, `action` TEXT, `action_id` INTEGER NOT NULL, `imagesJson` TEXT, `images` TEXT)");
        // No table here declares a foreign key or an index. The column name `desc` only works
        // quoted, because DESC is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShopDetails` (`id` INTEGER NOT NULL, `desc` TEXT, `full_desc` TEXT, `my_orders` INTEGER NOT NULL, `my_reviews` INTEGER NOT NULL, `lastUpdateDbMs` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // CouponModel's dateEnd and ReviewModel's date are TEXT, so sorting by them follows string
        // comparison rather than time order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CouponModel` (`id` INTEGER NOT NULL, `shop_id` INTEGER NOT NULL, `title` TEXT, `dateEnd` TEXT, `code` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReviewModel` (`id` INTEGER NOT NULL, `shop_id` INTEGER NOT NULL, `text` TEXT, `answer` TEXT, `date` TEXT, `author` TEXT, `avatar` TEXT, `rating` INTEGER NOT NULL, `my` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // `to` and `order` are keywords and only work quoted. Here cashback is REAL NOT NULL,
        // while the Order table keeps its cashback as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TariffModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `to` INTEGER NOT NULL, `cashback` REAL NOT NULL, `percent` INTEGER NOT NULL, `order` INTEGER NOT NULL, `shop_id` INTEGER NOT NULL)");
        // RuleModel is keyed on number rather than id, so inserting a row with an existing number
        // collides on that key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RuleModel` (`number` INTEGER NOT NULL, `title` TEXT, `paragraphs` TEXT, PRIMARY KEY(`number`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FaqModel` (`id` INTEGER NOT NULL, `question` TEXT, `answer` TEXT, `pos` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Ticket's updated_at is TEXT as well, so any date ordering over it depends on the format
        // of the stored string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ticket` (`id` INTEGER NOT NULL, `subject` TEXT, `updated_at` TEXT, `new_messages` INTEGER NOT NULL, `status` INTEGER NOT NULL, `priority` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ticketId is a plain INTEGER NOT NULL with no foreign key. Deleting a Ticket row
        // therefore does not touch TicketMessage rows whose ticketId matches it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TicketMessage` (`id` INTEGER NOT NULL, `ticketId` INTEGER NOT NULL, `text` TEXT, `date` TEXT, `isManager` INTEGER NOT NULL, `attachmentsList` TEXT, PRIMARY KEY(`id`))");
        // `all` is a keyword and must stay quoted. It is the only REAL column of PromoCodeModel
        // and may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PromoCodeModel` (`id` INTEGER NOT NULL, `code` TEXT, `title` TEXT, `start_date` TEXT, `end_date` TEXT, `all` REAL NOT NULL, `conditions` TEXT, PRIMARY KEY(`id`))");
        // The table name Order is itself a keyword, so every statement in this class writes it as
        // `Order`. Any other SQL that names this table must quote it the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Order` (`id` INTEGER NOT NULL, `date` TEXT, `shop_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `cashback` TEXT, `currency` TEXT, `convert` TEXT, `sended` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `note` TEXT, `note_date` TEXT, `order_sum` TEXT, `order_id` TEXT, `cashback_percent` TEXT, `time` TEXT, `friend_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // This is Room's bookkeeping table. It holds the schema identity hash that RoomOpenHelper
        // reads on open to check that the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with the fixed id 42 keeps a single row, so running this again
        // overwrites the stored hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11d5c0623f20034c673f498ea84526b0')");
      }

      // Used for a destructive migration. It drops all fourteen tables but leaves
      // room_master_table, and RoomOpenHelper then rebuilds the schema through createAllTables.
      // Every stored row is lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `ShopModel`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `QueryModel`");
        _db.execSQL("DROP TABLE IF EXISTS `SliderModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ShopDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `CouponModel`");
        _db.execSQL("DROP TABLE IF EXISTS `ReviewModel`");
        _db.execSQL("DROP TABLE IF EXISTS `TariffModel`");
        _db.execSQL("DROP TABLE IF EXISTS `RuleModel`");
        _db.execSQL("DROP TABLE IF EXISTS `FaqModel`");
        _db.execSQL("DROP TABLE IF EXISTS `Ticket`");
        _db.execSQL("DROP TABLE IF EXISTS `TicketMessage`");
        _db.execSQL("DROP TABLE IF EXISTS `PromoCodeModel`");
        _db.execSQL("DROP TABLE IF EXISTS `Order`");
        // mCallbacks holds the RoomDatabase.Callback objects added on the builder and may be null
        // when none were added. Each callback hears of the destructive migration only after all
        // the drops are done.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after createAllTables on a new file, so callbacks can seed data into tables that
      // already exist.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open. mDatabase is stored first so that code reached from the tracker setup
      // or the callbacks finds this connection. The tracker is then installed before any callback
      // writes, so writes made in onOpen callbacks are already tracked.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, this removes the triggers Room uses to keep full-text-search tables
      // in sync. This schema creates no such table, so the call only matters if one is added.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // There is nothing to restore after a migration, because this schema has no FTS triggers or
      // views to rebuild.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks each table in turn against its expected layout and returns at the first mismatch,
      // so one failure reports only one table. A false ValidationResult makes Room refuse the
      // database and report the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 29 matches the 29 columns of ShopModel. Each Column gives, in order: name,
        // declared type, NOT NULL flag, position in the primary key (1 for id, 0 for all others),
        // no default value, and that it comes from the entity.
        final HashMap<String, TableInfo.Column> _columnsShopModel = new HashMap<String, TableInfo.Column>(29);
        _columnsShopModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("logo", new TableInfo.Column("logo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("logo_size", new TableInfo.Column("logo_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("country", new TableInfo.Column("country", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("reviews_count", new TableInfo.Column("reviews_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("coupons_count", new TableInfo.Column("coupons_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("on", new TableInfo.Column("on", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("days_hold", new TableInfo.Column("days_hold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("search", new TableInfo.Column("search", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("sort", new TableInfo.Column("sort", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("tariff_to", new TableInfo.Column("tariff_to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("tariff_cashback", new TableInfo.Column("tariff_cashback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("tariff_percent", new TableInfo.Column("tariff_percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("action", new TableInfo.Column("action", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("favorite", new TableInfo.Column("favorite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("filter", new TableInfo.Column("filter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // default_category is the only INTEGER column of ShopModel that may be null, matching the
        // CREATE statement above where it lacks NOT NULL.
        _columnsShopModel.put("default_category", new TableInfo.Column("default_category", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("custom_tabs", new TableInfo.Column("custom_tabs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("mode", new TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("categories_ids", new TableInfo.Column("categories_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("queries_ids", new TableInfo.Column("queries_ids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("cashBackPromo", new TableInfo.Column("cashBackPromo", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopModel.put("categoryName", new TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected foreign key and index sets are empty. TableInfo equality compares these as
        // well, so any index or foreign key on the table in the file makes it unequal.
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopModel = new TableInfo("ShopModel", _columnsShopModel, _foreignKeysShopModel, _indicesShopModel);
        // TableInfo.read asks SQLite for the table as it exists in the file. A missing table reads
        // back with no columns, so it fails the comparison.
        final TableInfo _existingShopModel = TableInfo.read(_db, "ShopModel");
        // The comparison covers name, columns, foreign keys and indices. A column with the wrong
        // type, NOT NULL flag or key position fails it.
        if (! _infoShopModel.equals(_existingShopModel)) {
          // The message names the table and entity class and prints the expected and found
          // layouts, so a mismatch can be traced to the exact column.
          return new RoomOpenHelper.ValidationResult(false, "ShopModel(com.dalsalin.sale.smartysale.model.shop.ShopModel).\n"
                  + " Expected:\n" + _infoShopModel + "\n"
                  + " Found:\n" + _existingShopModel);
        }
        // CategoryModel has two columns, id at primary key position 1 and a nullable title. The
        // same read-and-compare steps follow for every table below.
        final HashMap<String, TableInfo.Column> _columnsCategoryModel = new HashMap<String, TableInfo.Column>(2);
        _columnsCategoryModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategoryModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategoryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategoryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategoryModel = new TableInfo("CategoryModel", _columnsCategoryModel, _foreignKeysCategoryModel, _indicesCategoryModel);
        final TableInfo _existingCategoryModel = TableInfo.read(_db, "CategoryModel");
        if (! _infoCategoryModel.equals(_existingCategoryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryModel(com.dalsalin.sale.smartysale.model.shop.CategoryModel).\n"
                  + " Expected:\n" + _infoCategoryModel + "\n"
                  + " Found:\n" + _existingCategoryModel);
        }
        // QueryModel keeps queries as one TEXT column, so validation sees a single nullable
        // string, whatever it holds.
        final HashMap<String, TableInfo.Column> _columnsQueryModel = new HashMap<String, TableInfo.Column>(3);
        _columnsQueryModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueryModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQueryModel.put("queries", new TableInfo.Column("queries", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQueryModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQueryModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQueryModel = new TableInfo("QueryModel", _columnsQueryModel, _foreignKeysQueryModel, _indicesQueryModel);
        final TableInfo _existingQueryModel = TableInfo.read(_db, "QueryModel");
        if (! _infoQueryModel.equals(_existingQueryModel)) {
          return new RoomOpenHelper.ValidationResult(false, "QueryModel(com.dalsalin.sale.smartysale.model.shop.QueryModel).\n"
                  + " Expected:\n" + _infoQueryModel + "\n"
                  + " Found:\n" + _existingQueryModel);
        }
        // SliderModel's id is checked at primary key position 1 too. AUTOINCREMENT from the CREATE
        // statement is not part of what TableInfo compares.
        final HashMap<String, TableInfo.Column> _columnsSliderModel = new HashMap<String, TableInfo.Column>(7);
        _columnsSliderModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliderModel.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliderModel.put("need_auth", new TableInfo.Column("need_auth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliderModel.put("action", new TableInfo.Column("action", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliderModel.put("action_id", new TableInfo.Column("action_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliderModel.put("imagesJson", new TableInfo.Column("imagesJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliderModel.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSliderModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSliderModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSliderModel = new TableInfo("SliderModel", _columnsSliderModel, _foreignKeysSliderModel, _indicesSliderModel);
        final TableInfo _existingSliderModel = TableInfo.read(_db, "SliderModel");
        if (! _infoSliderModel.equals(_existingSliderModel)) {
          return new RoomOpenHelper.ValidationResult(false, "SliderModel(com.dalsalin.sale.smartysale.model.SliderModel).\n"
                  + " Expected:\n" + _infoSliderModel + "\n"
                  + " Found:\n" + _existingSliderModel);
        }
        // For ShopDetails, lastUpdateDbMs must be INTEGER NOT NULL. Both the declared type and the
        // nullability have to match, or the file is rejected.
        final HashMap<String, TableInfo.Column> _columnsShopDetails = new HashMap<String, TableInfo.Column>(6);
        _columnsShopDetails.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopDetails.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopDetails.put("full_desc", new TableInfo.Column("full_desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopDetails.put("my_orders", new TableInfo.Column("my_orders", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopDetails.put("my_reviews", new TableInfo.Column("my_reviews", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShopDetails.put("lastUpdateDbMs", new TableInfo.Column("lastUpdateDbMs", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShopDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShopDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShopDetails = new TableInfo("ShopDetails", _columnsShopDetails, _foreignKeysShopDetails, _indicesShopDetails);
        final TableInfo _existingShopDetails = TableInfo.read(_db, "ShopDetails");
        if (! _infoShopDetails.equals(_existingShopDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ShopDetails(com.dalsalin.sale.smartysale.model.shop.ShopDetails).\n"
                  + " Expected:\n" + _infoShopDetails + "\n"
                  + " Found:\n" + _existingShopDetails);
        }
        // CouponModel has six columns. shop_id is NOT NULL, so each coupon row stores a number
        // there.
        final HashMap<String, TableInfo.Column> _columnsCouponModel = new HashMap<String, TableInfo.Column>(6);
        _columnsCouponModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponModel.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponModel.put("dateEnd", new TableInfo.Column("dateEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponModel.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCouponModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCouponModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCouponModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCouponModel = new TableInfo("CouponModel", _columnsCouponModel, _foreignKeysCouponModel, _indicesCouponModel);
        final TableInfo _existingCouponModel = TableInfo.read(_db, "CouponModel");
        if (! _infoCouponModel.equals(_existingCouponModel)) {
          return new RoomOpenHelper.ValidationResult(false, "CouponModel(com.dalsalin.sale.smartysale.model.shop.CouponModel).\n"
                  + " Expected:\n" + _infoCouponModel + "\n"
                  + " Found:\n" + _existingCouponModel);
        }
        // ReviewModel has nine columns. rating and my are INTEGER NOT NULL, and the text fields
        // are nullable.
        final HashMap<String, TableInfo.Column> _columnsReviewModel = new HashMap<String, TableInfo.Column>(9);
        _columnsReviewModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewModel.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewModel.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewModel.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewModel.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewModel.put("author", new TableInfo.Column("author", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewModel.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewModel.put("rating", new TableInfo.Column("rating", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReviewModel.put("my", new TableInfo.Column("my", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReviewModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReviewModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReviewModel = new TableInfo("ReviewModel", _columnsReviewModel, _foreignKeysReviewModel, _indicesReviewModel);
        final TableInfo _existingReviewModel = TableInfo.read(_db, "ReviewModel");
        if (! _infoReviewModel.equals(_existingReviewModel)) {
          return new RoomOpenHelper.ValidationResult(false, "ReviewModel(com.dalsalin.sale.smartysale.model.shop.ReviewModel).\n"
                  + " Expected:\n" + _infoReviewModel + "\n"
                  + " Found:\n" + _existingReviewModel);
        }
        // TariffModel's column names to and order are matched here as plain strings. Quoting only
        // matters inside SQL text.
        final HashMap<String, TableInfo.Column> _columnsTariffModel = new HashMap<String, TableInfo.Column>(7);
        _columnsTariffModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffModel.put("to", new TableInfo.Column("to", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffModel.put("cashback", new TableInfo.Column("cashback", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffModel.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffModel.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTariffModel.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTariffModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTariffModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTariffModel = new TableInfo("TariffModel", _columnsTariffModel, _foreignKeysTariffModel, _indicesTariffModel);
        final TableInfo _existingTariffModel = TableInfo.read(_db, "TariffModel");
        if (! _infoTariffModel.equals(_existingTariffModel)) {
          return new RoomOpenHelper.ValidationResult(false, "TariffModel(com.dalsalin.sale.smartysale.model.shop.TariffModel).\n"
                  + " Expected:\n" + _infoTariffModel + "\n"
                  + " Found:\n" + _existingTariffModel);
        }
        // RuleModel's primary key column is number, so position 1 sits on it rather than on an id
        // column.
        final HashMap<String, TableInfo.Column> _columnsRuleModel = new HashMap<String, TableInfo.Column>(3);
        _columnsRuleModel.put("number", new TableInfo.Column("number", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRuleModel.put("paragraphs", new TableInfo.Column("paragraphs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRuleModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRuleModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRuleModel = new TableInfo("RuleModel", _columnsRuleModel, _foreignKeysRuleModel, _indicesRuleModel);
        final TableInfo _existingRuleModel = TableInfo.read(_db, "RuleModel");
        if (! _infoRuleModel.equals(_existingRuleModel)) {
          return new RoomOpenHelper.ValidationResult(false, "RuleModel(com.dalsalin.sale.smartysale.model.RuleModel).\n"
                  + " Expected:\n" + _infoRuleModel + "\n"
                  + " Found:\n" + _existingRuleModel);
        }
        // In FaqModel, pos is INTEGER NOT NULL, while question and answer may be null.
        final HashMap<String, TableInfo.Column> _columnsFaqModel = new HashMap<String, TableInfo.Column>(4);
        _columnsFaqModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqModel.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqModel.put("answer", new TableInfo.Column("answer", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFaqModel.put("pos", new TableInfo.Column("pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaqModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaqModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaqModel = new TableInfo("FaqModel", _columnsFaqModel, _foreignKeysFaqModel, _indicesFaqModel);
        final TableInfo _existingFaqModel = TableInfo.read(_db, "FaqModel");
        if (! _infoFaqModel.equals(_existingFaqModel)) {
          return new RoomOpenHelper.ValidationResult(false, "FaqModel(com.dalsalin.sale.smartysale.model.FaqModel).\n"
                  + " Expected:\n" + _infoFaqModel + "\n"
                  + " Found:\n" + _existingFaqModel);
        }
        // Ticket has six columns, and new_messages, status and priority may not be null.
        final HashMap<String, TableInfo.Column> _columnsTicket = new HashMap<String, TableInfo.Column>(6);
        _columnsTicket.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("new_messages", new TableInfo.Column("new_messages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicket.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicket = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicket = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicket = new TableInfo("Ticket", _columnsTicket, _foreignKeysTicket, _indicesTicket);
        final TableInfo _existingTicket = TableInfo.read(_db, "Ticket");
        if (! _infoTicket.equals(_existingTicket)) {
          return new RoomOpenHelper.ValidationResult(false, "Ticket(com.dalsalin.sale.smartysale.model.support.Ticket).\n"
                  + " Expected:\n" + _infoTicket + "\n"
                  + " Found:\n" + _existingTicket);
        }
        // TicketMessage's ticketId is INTEGER NOT NULL, with no foreign key to compare.
        final HashMap<String, TableInfo.Column> _columnsTicketMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsTicketMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketMessage.put("ticketId", new TableInfo.Column("ticketId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketMessage.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketMessage.put("isManager", new TableInfo.Column("isManager", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTicketMessage.put("attachmentsList", new TableInfo.Column("attachmentsList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTicketMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTicketMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTicketMessage = new TableInfo("TicketMessage", _columnsTicketMessage, _foreignKeysTicketMessage, _indicesTicketMessage);
        final TableInfo _existingTicketMessage = TableInfo.read(_db, "TicketMessage");
        if (! _infoTicketMessage.equals(_existingTicketMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "TicketMessage(com.dalsalin.sale.smartysale.model.support.TicketMessage).\n"
                  + " Expected:\n" + _infoTicketMessage + "\n"
                  + " Found:\n" + _existingTicketMessage);
        }
        // PromoCodeModel has seven columns, and the REAL column all may not be null.
        final HashMap<String, TableInfo.Column> _columnsPromoCodeModel = new HashMap<String, TableInfo.Column>(7);
        _columnsPromoCodeModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeModel.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeModel.put("start_date", new TableInfo.Column("start_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeModel.put("end_date", new TableInfo.Column("end_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeModel.put("all", new TableInfo.Column("all", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPromoCodeModel.put("conditions", new TableInfo.Column("conditions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPromoCodeModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPromoCodeModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPromoCodeModel = new TableInfo("PromoCodeModel", _columnsPromoCodeModel, _foreignKeysPromoCodeModel, _indicesPromoCodeModel);
        final TableInfo _existingPromoCodeModel = TableInfo.read(_db, "PromoCodeModel");
        if (! _infoPromoCodeModel.equals(_existingPromoCodeModel)) {
          return new RoomOpenHelper.ValidationResult(false, "PromoCodeModel(com.dalsalin.sale.smartysale.model.PromoCodeModel).\n"
                  + " Expected:\n" + _infoPromoCodeModel + "\n"
                  + " Found:\n" + _existingPromoCodeModel);
        }
        // Capacity 16 matches the 16 columns of the Order table. TableInfo takes the bare name
        // Order, because quoting is only needed inside SQL text such as createAllTables.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(16);
        _columnsOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("shop_id", new TableInfo.Column("shop_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("cashback", new TableInfo.Column("cashback", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("convert", new TableInfo.Column("convert", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("sended", new TableInfo.Column("sended", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("archive", new TableInfo.Column("archive", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("note_date", new TableInfo.Column("note_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_sum", new TableInfo.Column("order_sum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("cashback_percent", new TableInfo.Column("cashback_percent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("time", new TableInfo.Column("time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrder.put("friend_id", new TableInfo.Column("friend_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("Order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "Order");
        if (! _infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "Order(com.dalsalin.sale.smartysale.model.Order).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        // Reached only when all fourteen tables matched. A true result lets Room go on opening the
        // database.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "11d5c0623f20034c673f498ea84526b0", "11d5c0623f20034c673f498ea84526b0");
    // The helper opens the database named in the builder's configuration and routes create,
    // upgrade and open events to _openCallback. A null name, as an in-memory builder gives, means
    // no file on disk.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete SQLite binding. The helper comes
    // back unopened, so the file is created or migrated on the first writable or readable database
    // request.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the fourteen tables whose changes the tracker reports to observers. A table left out
  // here would not notify them when its rows change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables, because the schema has no FTS tables, and the next map is empty
    // because there are no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ShopModel","CategoryModel","QueryModel","SliderModel","ShopDetails","CouponModel","ReviewModel","TariffModel","RuleModel","FaqModel","Ticket","TicketMessage","PromoCodeModel","Order");
  }

  // Empties every table but keeps the schema, room_master_table and the version.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes plus VACUUM can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All fourteen DELETEs share one transaction, so a failure part way through rolls back and
      // leaves every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ShopModel`");
      _db.execSQL("DELETE FROM `CategoryModel`");
      _db.execSQL("DELETE FROM `QueryModel`");
      _db.execSQL("DELETE FROM `SliderModel`");
      _db.execSQL("DELETE FROM `ShopDetails`");
      _db.execSQL("DELETE FROM `CouponModel`");
      _db.execSQL("DELETE FROM `ReviewModel`");
      _db.execSQL("DELETE FROM `TariffModel`");
      _db.execSQL("DELETE FROM `RuleModel`");
      _db.execSQL("DELETE FROM `FaqModel`");
      _db.execSQL("DELETE FROM `Ticket`");
      _db.execSQL("DELETE FROM `TicketMessage`");
      _db.execSQL("DELETE FROM `PromoCodeModel`");
      _db.execSQL("DELETE FROM `Order`");
      // Marks success only after the last DELETE. If any DELETE throws, this line is skipped and
      // endTransaction rolls the work back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure, so the transaction is always closed before the file maintenance
      // below.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped when an outer transaction is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each of the eleven DAOs to the type converters it needs. Every list is empty, so no
  // converter instances have to be supplied on the builder for them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShopDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CategoryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(QueryDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(SliderDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShopDetailsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RuleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FaqDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TicketDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TicketMessageDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(PromoCodeDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrderDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // No auto-migration specs are required, so the builder needs none added.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No automatic migrations exist for this schema, so moving off version 1 needs migrations added
  // on the builder or a destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Uses double-checked locking. The unlocked read returns the cached DAO on most calls, and only
  // the first callers enter the lock, where the second null check stops two threads from each
  // building a ShopDao_Impl.
  @Override
  public ShopDao shopDao() {
    if (_shopDao != null) {
      return _shopDao;
    } else {
      // Locks on the database object itself, the same monitor every other accessor here uses, so
      // concurrent first calls to different DAOs wait on each other briefly.
      synchronized(this) {
        if(_shopDao == null) {
          // The DAO receives this database, and from then on it is the single ShopDao that this
          // accessor returns.
          _shopDao = new ShopDao_Impl(this);
        }
        return _shopDao;
      }
    }
  }

  // Returns the one CategoryDao_Impl for this database, built under the lock on the first call.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      synchronized(this) {
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        return _categoryDao;
      }
    }
  }

  // Returns the cached QueryDao_Impl; only a call that finds the field null takes the lock.
  @Override
  public QueryDao queryDao() {
    if (_queryDao != null) {
      return _queryDao;
    } else {
      synchronized(this) {
        if(_queryDao == null) {
          _queryDao = new QueryDao_Impl(this);
        }
        return _queryDao;
      }
    }
  }

  // Returns the cached SliderDao_Impl, creating it under the lock on the first call.
  @Override
  public SliderDao sliderDao() {
    if (_sliderDao != null) {
      return _sliderDao;
    } else {
      synchronized(this) {
        if(_sliderDao == null) {
          _sliderDao = new SliderDao_Impl(this);
        }
        return _sliderDao;
      }
    }
  }

  // Returns the one ShopDetailsDao_Impl for this database, built on first use.
  @Override
  public ShopDetailsDao shopDetailsDao() {
    if (_shopDetailsDao != null) {
      return _shopDetailsDao;
    } else {
      synchronized(this) {
        if(_shopDetailsDao == null) {
          _shopDetailsDao = new ShopDetailsDao_Impl(this);
        }
        return _shopDetailsDao;
      }
    }
  }

  // Returns the cached RuleDao_Impl; the inner null check keeps concurrent first calls from
  // building two.
  @Override
  public RuleDao ruleDao() {
    if (_ruleDao != null) {
      return _ruleDao;
    } else {
      synchronized(this) {
        if(_ruleDao == null) {
          _ruleDao = new RuleDao_Impl(this);
        }
        return _ruleDao;
      }
    }
  }

  // Returns the one FaqDao_Impl bound to this database, created lazily under the lock.
  @Override
  public FaqDao faqDao() {
    if (_faqDao != null) {
      return _faqDao;
    } else {
      synchronized(this) {
        if(_faqDao == null) {
          _faqDao = new FaqDao_Impl(this);
        }
        return _faqDao;
      }
    }
  }

  // Returns the cached TicketDao_Impl, built on the first call.
  @Override
  public TicketDao ticketDao() {
    if (_ticketDao != null) {
      return _ticketDao;
    } else {
      synchronized(this) {
        if(_ticketDao == null) {
          _ticketDao = new TicketDao_Impl(this);
        }
        return _ticketDao;
      }
    }
  }

  // Returns the one TicketMessageDao_Impl for this database, created under the lock if still null.
  @Override
  public TicketMessageDao ticketMessageDao() {
    if (_ticketMessageDao != null) {
      return _ticketMessageDao;
    } else {
      synchronized(this) {
        if(_ticketMessageDao == null) {
          _ticketMessageDao = new TicketMessageDao_Impl(this);
        }
        return _ticketMessageDao;
      }
    }
  }

  // Returns the cached PromoCodeDao_Impl, created lazily on the first call.
  @Override
  public PromoCodeDao promoCodeDao() {
    if (_promoCodeDao != null) {
      return _promoCodeDao;
    } else {
      synchronized(this) {
        if(_promoCodeDao == null) {
          _promoCodeDao = new PromoCodeDao_Impl(this);
        }
        return _promoCodeDao;
      }
    }
  }

  // Returns the one OrderDao_Impl for this database; like the other accessors, later calls skip
  // the lock once the field is set.
  @Override
  public OrderDao orderDao() {
    if (_orderDao != null) {
      return _orderDao;
    } else {
      synchronized(this) {
        if(_orderDao == null) {
          _orderDao = new OrderDao_Impl(this);
        }
        return _orderDao;
      }
    }
  }
}
