/*
 * Room data-access code for the SliderModel table. insert writes a list of sliders through one
 * prepared INSERT OR REPLACE inside a single transaction. delete empties the table with a shared
 * prepared DELETE, and getAll reads every row back sorted by pos. The images column goes through
 * Converters in both directions, while imagesJson is stored and read as plain text. Both prepared
 * statements are built once in the constructor and reused on each call.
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
import com.dalsalin.sale.smartysale.model.SliderImagesModel;
import com.dalsalin.sale.smartysale.model.SliderModel;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SliderDao_Impl implements SliderDao {
  private final RoomDatabase __db;

  // Binds one SliderModel per row to the insert statement and is reused for every insert call.
  private final EntityInsertionAdapter<SliderModel> __insertionAdapterOfSliderModel;

  // Turns the images to and from the JSON text of the images column.
  private final Converters __converters = new Converters();

  // Pooled DELETE statement; each acquire must be paired with a release so the statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public SliderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSliderModel = new EntityInsertionAdapter<SliderModel>(__db) {
      @Override
      public String createQuery() {
        // The server sends no slider id, so every slider arrives with id 0; nullif lets the table
        // number them instead of each replacing the one before.
        return "INSERT OR REPLACE INTO `SliderModel` (`id`,`pos`,`need_auth`,`action`,`action_id`,`imagesJson`,`images`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SliderModel value) {
        // nullif turns id 0 into NULL, so a new row is added; any other id can replace an existing
        // row with the same id.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPos());
        stmt.bindLong(3, value.getNeedAuth());
        // A null action or imagesJson is bound as SQL NULL, because bindString does not accept
        // null.
        if (value.getAction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAction());
        }
        stmt.bindLong(5, value.getActionId());
        if (value.getImagesJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImagesJson());
        }
        final String _tmp;
        // Converted before binding; a null result is stored as NULL.
        _tmp = __converters.sliderImagesToStr(value.getImages());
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
        final String _query = "DELETE FROM SliderModel";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<SliderModel> sliders) {
    // All sliders go in one transaction. If any row fails, endTransaction runs without
    // setTransactionSuccessful and none of the list is kept. An empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSliderModel.insert(sliders);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The row count from executeUpdateDelete is not used, and the statement is released only after
    // the transaction ends.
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
  public List<SliderModel> getAll() {
    // Rows with equal pos come back in no fixed order.
    final String _sql = "SELECT * FROM SliderModel ORDER BY pos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final int _cursorIndexOfNeedAuth = CursorUtil.getColumnIndexOrThrow(_cursor, "need_auth");
      final int _cursorIndexOfAction = CursorUtil.getColumnIndexOrThrow(_cursor, "action");
      final int _cursorIndexOfActionId = CursorUtil.getColumnIndexOrThrow(_cursor, "action_id");
      final int _cursorIndexOfImagesJson = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesJson");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<SliderModel> _result = new ArrayList<SliderModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SliderModel _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final int _tmpPos;
        _tmpPos = _cursor.getInt(_cursorIndexOfPos);
        final int _tmpNeedAuth;
        _tmpNeedAuth = _cursor.getInt(_cursorIndexOfNeedAuth);
        final String _tmpAction;
        _tmpAction = _cursor.getString(_cursorIndexOfAction);
        final int _tmpActionId;
        _tmpActionId = _cursor.getInt(_cursorIndexOfActionId);
        final String _tmpImagesJson;
        _tmpImagesJson = _cursor.getString(_cursorIndexOfImagesJson);
        final SliderImagesModel _tmpImages;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfImages);
        // images is rebuilt from its column text, while imagesJson is returned as stored; the two
        // columns are not checked against each other.
        _tmpImages = __converters.strToSliderImages(_tmp);
        _item = new SliderModel(_tmpId,_tmpPos,_tmpNeedAuth,_tmpAction,_tmpActionId,_tmpImagesJson,_tmpImages);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both happen even when reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
