/*
 * Stores and reads HomeCacheEntity rows in the home_cache table through Room. The constructor
 * builds insert, delete-by-id and update adapters that bind an entity's id, data and timestamp,
 * with the timestamp kept in the time column. Each write method wraps all the given entities in
 * one transaction, and getAll maps every row of the table back into an entity.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HomeCacheDao implements HomeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<HomeCacheEntity> __insertionAdapterOfHomeCacheEntity;

  private final EntityDeletionOrUpdateAdapter<HomeCacheEntity> __deletionAdapterOfHomeCacheEntity;

  private final EntityDeletionOrUpdateAdapter<HomeCacheEntity> __updateAdapterOfHomeCacheEntity;

  public HomeCacheDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHomeCacheEntity = new EntityInsertionAdapter<HomeCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so the table can assign the key; OR ABORT makes a
        // conflicting row throw.
        return "INSERT OR ABORT INTO `home_cache` (`id`,`data`,`time`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HomeCacheEntity entity) {
        statement.bindLong(1, entity.getId());
        // A null data field is bound as SQL NULL instead of being passed to bindString.
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        statement.bindLong(3, entity.getTimestamp());
      }
    };
    this.__deletionAdapterOfHomeCacheEntity = new EntityDeletionOrUpdateAdapter<HomeCacheEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `home_cache` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HomeCacheEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfHomeCacheEntity = new EntityDeletionOrUpdateAdapter<HomeCacheEntity>(__db) {
      @Override
      public String createQuery() {
        // The id is bound twice, once as the new value and once in WHERE, so a row keeps its id
        // and an entity whose id is absent changes nothing.
        return "UPDATE OR ABORT `home_cache` SET `id` = ?,`data` = ?,`time` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final HomeCacheEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getData() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getData());
        }
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM home_cache";
        return _query;
      }
    };
  }

  @Override
  public void delete(final HomeCacheEntity... list) {
    // Room's guard that fails fast when this blocking method is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes match on id only; the other fields of each entity are ignored.
      __deletionAdapterOfHomeCacheEntity.handleMultiple(list);
      // Reached only when every entity was handled; otherwise endTransaction rolls back the whole
      // batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<HomeCacheEntity> getAll() {
    final String _sql = "SELECT * FROM home_cache";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // getColumnIndexOrThrow below throws if a column is absent, and the finally block still closes
    // the cursor and releases the pooled query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // Sized from the row count so the list need not grow; an empty table gives an empty list,
      // never null.
      final List<HomeCacheEntity> _result = new ArrayList<HomeCacheEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final HomeCacheEntity _item;
        _item = new HomeCacheEntity();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        _item.setTimestamp(_tmpTimestamp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void update(final HomeCacheEntity... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfHomeCacheEntity.handleMultiple(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final HomeCacheEntity... list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per entity in argument order; with OR ABORT a single conflict throws
      // and rolls back the earlier inserts of the same call, so for two entities where the second
      // conflicts, neither row remains.
      List<Long> _result = __insertionAdapterOfHomeCacheEntity.insertAndReturnIdsList(list);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
