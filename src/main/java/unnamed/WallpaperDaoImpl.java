/*
 * Stores and reads wallpaper records in the Room table wallpaper, whose columns are id, time and
 * wallpaperId. The constructor builds one insertion adapter and one update adapter that bind an
 * entity's fields to statement slots; insertWallpapers and update run them inside a transaction.
 * The three queries each acquire a pooled RoomSQLiteQuery, read a cursor and close and release
 * both in finally. Every call is blocking and first asserts it is not inside a suspending
 * transaction. getWallpaperList hands its work to WallpaperDao.DefaultImpls.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WallpaperDaoImpl implements WallpaperDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<WallpaperEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<WallpaperEntity> updateAdapter;

  public WallpaperDaoImpl(RoomDatabase database) {
    this.database = database;
    // Binding order follows the INSERT column list: key, then time, then wallpaperId, which is
    // bound as SQL NULL when the entity holds null.
    this.insertionAdapter = new EntityInsertionAdapter<WallpaperEntity>(database) {
          @Override
          public void bind(SupportSQLiteStatement statement, WallpaperEntity entity) {
            statement.bindLong(1, entity.getWallpaperKey());
            statement.bindLong(2, entity.getCreateTime());
            if (entity.getWallpaperId() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, entity.getWallpaperId());
            }
          }

          @Override
          public String createQuery() {
            // nullif(?, 0) turns a key of 0 into NULL, so an entity whose key is still 0 is not
            // stored with the literal id 0. OR ABORT makes a constraint conflict throw.
            return "INSERT OR ABORT INTO `wallpaper` (`id`,`time`,`wallpaperId`) VALUES (nullif(?, 0),?,?)";
          }
        };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<WallpaperEntity>(database) {
          @Override
          public void bind(SupportSQLiteStatement statement, WallpaperEntity entity) {
            statement.bindLong(1, entity.getWallpaperKey());
            statement.bindLong(2, entity.getCreateTime());
            if (entity.getWallpaperId() == null) {
              statement.bindNull(3);
            } else {
              statement.bindString(3, entity.getWallpaperId());
            }
            // Slot 4 is the WHERE key and repeats the key from slot 1, so the matched row is the
            // one with the entity's key and its id is rewritten to that same value.
            statement.bindLong(4, entity.getWallpaperKey());
          }

          @Override
          public String createQuery() {
            return "UPDATE OR ABORT `wallpaper` SET `id` = ?,`time` = ?,`wallpaperId` = ? WHERE `id` = ?";
          }
        };
  }

  /**
   * No type converters are needed because every column maps directly to an int, long or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void update(WallpaperEntity... wallpaper) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Entities are updated one by one. If any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back the earlier updates in the batch too.
      updateAdapter.handleMultiple(wallpaper);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<WallpaperEntity> queryWallpapers(long start, long end) {
    // Both bounds are inclusive: start=100 and end=200 return rows with time 100 and time 200. If
    // start is greater than end, nothing matches and an empty list comes back.
    final String _sql = "select * from wallpaper where time>=? and time <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, end);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _columnIndexOfWallpaperKey = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _columnIndexOfWallpaperId = CursorUtil.getColumnIndexOrThrow(_cursor, "wallpaperId");
      final List<WallpaperEntity> _result = new ArrayList<WallpaperEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final WallpaperEntity _item;
        _item = new WallpaperEntity();
        final int _tmpWallpaperKey;
        _tmpWallpaperKey = _cursor.getInt(_columnIndexOfWallpaperKey);
        _item.setWallpaperKey(_tmpWallpaperKey);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_columnIndexOfCreateTime);
        _item.setCreateTime(_tmpCreateTime);
        final String _tmpWallpaperId;
        if (_cursor.isNull(_columnIndexOfWallpaperId)) {
          _tmpWallpaperId = null;
        } else {
          _tmpWallpaperId = _cursor.getString(_columnIndexOfWallpaperId);
        }
        _item.setWallpaperId(_tmpWallpaperId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement is released, on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getLatestTime() {
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select time from wallpaper order by time desc limit 1", 0);
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      long _result;
      // With no rows the cursor has no first row and the result is 0; otherwise it is the largest
      // stored time.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insertWallpapers(WallpaperEntity... wallpaper) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new row ids in the order the entities were given. A failing insert skips
      // setTransactionSuccessful, so the whole batch rolls back.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(wallpaper);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<WallpaperEntity> getWallpaperList(long start, long end) {
    return WallpaperDao.DefaultImpls.getWallpaperList(this, start, end);
  }

  @Override
  public long getEarliestTime() {
    // Same pattern as getLatestTime but in ascending order: returns the smallest time, or 0 for an
    // empty table.
    RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select time from wallpaper order by time asc limit 1", 0);
    database.assertNotSuspendingTransaction();
    Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      long _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
