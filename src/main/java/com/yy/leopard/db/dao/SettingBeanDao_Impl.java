/*
 * Stores and reads SettingBean rows in the table_setting SQLite table through Room. The
 * constructor builds reusable statements for insert-or-replace, update-or-replace by _id, and
 * delete by id. The public methods run writes inside transactions and map query rows back into
 * SettingBean objects. Both read methods map the same five columns (_id, id, localPath, url,
 * version) by name, so a schema change must update both bind methods and both mapping blocks
 * together.
 */
package com.yy.leopard.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.yy.leopard.entities.SettingBean;

import java.util.ArrayList;
import java.util.List;

public final class SettingBeanDao_Impl implements SettingBeanDao {
  /**
   * The single RoomDatabase that every statement, query and transaction in this class runs
   * against; each adapter below is created from it.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<SettingBean> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<SettingBean> deletionOrUpdateAdapter;

  private final SharedSQLiteStatement deleteStatement;

  public SettingBeanDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SettingBean>(database) {
      @Override
      public String createQuery() {
        // nullif turns a zero _id into NULL, so a bean whose _id is 0 is inserted without an
        // explicit key value. With OR REPLACE, a row that clashes on a unique key is replaced
        // rather than raising an error.
        return "INSERT OR REPLACE INTO `table_setting` (`_id`,`id`,`localPath`,`url`,`version`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingBean value) {
        // The three string columns get an explicit bindNull when the getter returns null, because
        // bindString cannot take a null value.
        stmt.bindLong(1, value.get_id());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getVersion());
      }
    };
    this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<SettingBean>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any other row that the new values would clash with on a
        // unique constraint, instead of failing the update.
        return "UPDATE OR REPLACE `table_setting` SET `_id` = ?,`id` = ?,`localPath` = ?,`url` = ?,`version` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SettingBean value) {
        stmt.bindLong(1, value.get_id());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getLocalPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLocalPath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getVersion());
        // The sixth parameter repeats _id for the WHERE clause, so an update never moves a row to
        // a different key; a bean whose _id has no row changes nothing.
        stmt.bindLong(6, value.get_id());
      }
    };
    this.deleteStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // SQLite identifiers are case-insensitive, so TABLE_SETTING and ID name the same table and
        // column as the lowercase names used by the adapters.
        final String _query = "DELETE FROM TABLE_SETTING WHERE ID = ?";
        return _query;
      }
    };
  }

  @Override
  public long[] insertSetting(final SettingBean... settingBeans) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      // The returned array holds one row id per bean, in argument order. If any insert throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every insert in the
      // call.
      long[] _result = this.insertionAdapter.insertAndReturnIdsArray(settingBeans);
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public int updateSetting(final SettingBean... settingBeans) {
    this.database.assertNotSuspendingTransaction();
    this.database.beginTransaction();
    try {
      int _total = 0;
      // Sums the rows changed across all beans; for example, two beans where only one _id exists
      // yield 1.
      _total += this.deletionOrUpdateAdapter.handleMultiple(settingBeans);
      this.database.setTransactionSuccessful();
      return _total;
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public SettingBean getSettingById(final String id) {
    final String _sql = "SELECT * FROM TABLE_SETTING WHERE ID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Each index lookup throws IllegalArgumentException if the column is missing, so a renamed
      // column fails here before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final SettingBean _result;
      // Only the first matching row is mapped; extra rows with the same id are ignored. If no row
      // matches, including when id is null, the method returns null.
      if (_cursor.moveToFirst()) {
        _result = new SettingBean();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _result.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfId_1);
        _result.setId(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLocalPath);
        _result.setLocalPath(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfUrl);
        _result.setUrl(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVersion);
        _result.setVersion(_tmp_4);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and then releasing the query returns both to Room; the finally block
      // ensures this also happens when mapping throws.
      _statement.release();
    }
  }

  @Override
  public int delete(final String id) {
    this.database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.deleteStatement.acquire();
    int _argIndex = 1;
    // As in getSettingById, a null id matches no row, so nothing is deleted and 0 is returned.
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    this.database.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      this.database.setTransactionSuccessful();
      return _result;
    } finally {
      this.database.endTransaction();
      // Releasing returns the shared compiled statement for reuse by later delete calls; it is
      // done after endTransaction so the statement is not reused while this delete is still in
      // progress.
      this.deleteStatement.release(_stmt);
    }
  }

  @Override
  public List<SettingBean> getAllSettingBean() {
    final String _sql = "SELECT * FROM TABLE_SETTING";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      // The list is sized from the cursor's row count. An empty table yields an empty list, never
      // null.
      final List<SettingBean> _result = new ArrayList<SettingBean>(_cursor.getCount());
      // The query has no ORDER BY, so callers must not rely on the order of the rows.
      while(_cursor.moveToNext()) {
        final SettingBean _item;
        _item = new SettingBean();
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfId_1);
        _item.setId(_tmp_1);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLocalPath);
        _item.setLocalPath(_tmp_2);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfUrl);
        _item.setUrl(_tmp_3);
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfVersion);
        _item.setVersion(_tmp_4);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
