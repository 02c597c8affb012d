/*
 * Data access for the `battery` table, built on Room. Inserts and updates run inside a transaction
 * and use two adapters, which the constructor creates once and which hold the SQL and the binding
 * order. Each read acquires a pooled query, binds its arguments, walks the cursor and releases
 * both in a finally block. The range query maps each row into a new BatteryEntity, and the
 * earliest and latest helpers return 0 on an empty table.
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

@SuppressWarnings({"unchecked", "deprecation"})
public final class BatteryDaoImpl implements BatteryDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<BatteryEntity> insertionAdapter;

  private final EntityDeletionOrUpdateAdapter<BatteryEntity> updateAdapter;

  public BatteryDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<BatteryEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the next rowid; an entity
        // with id 5 is stored as 5, and if 5 already exists, OR ABORT fails the insert.
        return "INSERT OR ABORT INTO `battery` (`id`,`time`,`powerConsumption`,`chargingCapacity`,`todayChargingNum`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatteryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        stmt.bindLong(3, value.getPowerConsumption());
        stmt.bindLong(4, value.getChargingCapacity());
        stmt.bindLong(5, value.getTodayChargingNum());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<BatteryEntity>(database) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `battery` SET `id` = ?,`time` = ?,`powerConsumption` = ?,`chargingCapacity` = ?,`todayChargingNum` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BatteryEntity value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTime());
        stmt.bindLong(3, value.getPowerConsumption());
        stmt.bindLong(4, value.getChargingCapacity());
        stmt.bindLong(5, value.getTodayChargingNum());
        // The sixth placeholder binds the same id again for the WHERE clause, so the row is found
        // by the id the entity already carries, and the id column is rewritten with its own value.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed because every column is bound and read as a plain integer.
    return Collections.emptyList();
  }

  @Override
  public void update(final BatteryEntity... battery) {
    // Room throws here if the current thread is inside a suspending transaction, so this blocking
    // call does not run within one.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // All entities are updated in one transaction; if any statement throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every update in the
      // batch.
      updateAdapter.handleMultiple(battery);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public List<BatteryEntity> queryBetween(long startTime, long endTime) {
    // Both bounds are inclusive, so start 100 and end 200 also return rows whose time is exactly
    // 100 or 200; with no ORDER BY, the row order is left to SQLite.
    final String _sql = "select * from battery where time>=? and time <=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, endTime);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfPowerConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "powerConsumption");
      final int _cursorIndexOfChargingCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "chargingCapacity");
      final int _cursorIndexOfTodayChargingNum = CursorUtil.getColumnIndexOrThrow(_cursor, "todayChargingNum");
      final List<BatteryEntity> _result = new ArrayList<BatteryEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BatteryEntity _item;
        _item = new BatteryEntity();
        final int _tmpId;
        // The id is read as an int, although the adapters bind it as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmpTime);
        final int _tmpPowerConsumption;
        _tmpPowerConsumption = _cursor.getInt(_cursorIndexOfPowerConsumption);
        _item.setPowerConsumption(_tmpPowerConsumption);
        final int _tmpChargingCapacity;
        _tmpChargingCapacity = _cursor.getInt(_cursorIndexOfChargingCapacity);
        _item.setChargingCapacity(_tmpChargingCapacity);
        final int _tmpTodayChargingNum;
        _tmpTodayChargingNum = _cursor.getInt(_cursorIndexOfTodayChargingNum);
        _item.setTodayChargingNum(_tmpTodayChargingNum);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query is returned to Room's pool even when mapping throws;
      // without this, each call would leak both.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long getLatestTime() {
    final String _sql = "select time from battery order by time desc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        // An empty table gives 0, which callers cannot tell apart from a stored time of 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insert(final BatteryEntity... battery) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns the new rowids in the same order as the entities passed in; a failure aborts and
      // rolls back the whole batch.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(battery);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Delegates to the interface's default implementation
  @Override
  public List<BatteryEntity> queryInRange(long startTime, long endTime) {
    // Room generates no SQL for this method; it runs the interface's default body with this DAO.
    return BatteryDao.DefaultImpls.queryInRange(this, startTime, endTime);
  }

  @Override
  public long getEarliestTime() {
    // Same as getLatestTime but ascending, so it returns the smallest stored time.
    final String _sql = "select time from battery order by time asc limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
