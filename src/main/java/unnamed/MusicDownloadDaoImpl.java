/*
 * Room data access implementation for the music_download table. It builds its SQL adapters once in
 * the constructor and runs delete and update of one or many entities inside a single transaction.
 * Each entity's id, musicName, musicPath, downloadTime and type are stored in the columns id, key,
 * data, time and type.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class MusicDownloadDaoImpl implements MusicDownloadDao {
  private final RoomDatabase __db;

  private final EntityDeletionOrUpdateAdapter<MusicDownload> __deletionAdapterOfMusicDownload;

  private final EntityDeletionOrUpdateAdapter<MusicDownload> __updateAdapterOfMusicDownload;

  public MusicDownloadDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    new EntityInsertionAdapter<MusicDownload>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id; OR ABORT fails
        // the statement on a constraint conflict.
        return "INSERT OR ABORT INTO `music_download` (`id`,`key`,`data`,`time`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDownload value) {
        stmt.bindLong(1, value.getId());
        // The name and path may be null, so these text columns bind SQL NULL explicitly instead of
        // a string.
        if (value.getMusicName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMusicName());
        }
        if (value.getMusicPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMusicPath());
        }
        stmt.bindLong(4, value.getDownloadTime());
        stmt.bindLong(5, value.getType());
      }
    };
    this.__deletionAdapterOfMusicDownload = new EntityDeletionOrUpdateAdapter<MusicDownload>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `music_download` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDownload value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfMusicDownload = new EntityDeletionOrUpdateAdapter<MusicDownload>(__db) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and in the WHERE clause, which is why position 6
        // repeats getId.
        return "UPDATE OR ABORT `music_download` SET `id` = ?,`key` = ?,`data` = ?,`time` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MusicDownload value) {
        stmt.bindLong(1, value.getId());
        if (value.getMusicName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMusicName());
        }
        if (value.getMusicPath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMusicPath());
        }
        stmt.bindLong(4, value.getDownloadTime());
        stmt.bindLong(5, value.getType());
        stmt.bindLong(6, value.getId());
      }
    };
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM music_download";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every bound field is a long or a String.
    return Collections.emptyList();
  }

  @Override
  public void delete(MusicDownload... userModels) {
    // Room rejects this blocking call inside a suspending transaction, and the check throws before
    // any row is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMusicDownload.handleMultiple(userModels);
      // Without setTransactionSuccessful, endTransaction rolls back, so an exception from
      // handleMultiple undoes every deletion in the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MusicDownload... userModels) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same transaction pattern as delete: all updates commit together or roll back on
      // an exception.
      __updateAdapterOfMusicDownload.handleMultiple(userModels);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
