/*
 * Stores OkGo cache entries in the "cache" table through the inherited AbstractDao, turning rows
 * into entries and back with CacheEntity's own cursor and ContentValues converters. Callers share
 * one instance from getInstance and look up, remove or add entries by their key column.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import com.lzy.okgo.cache.CacheEntity;

import java.util.List;

public class CacheStore extends AbstractDao<CacheEntity<?>> {

    /**
     * The holder class loads on the first getInstance call, so the JVM's class initialisation
     * builds the instance lazily and only once.
     */
    private static class SingletonHolder {
        private static final CacheStore instance = new CacheStore();
    }

    public static CacheStore getInstance() {
        return CacheStore.SingletonHolder.instance;
    }

    @Override
    public String getTableName() {
        return "cache";
    }

    @Override
    public CacheEntity<?> fromCursor(Cursor cursor) {
        return CacheEntity.parseCursorToBean(cursor);
    }

    @Override
    public ContentValues toContentValues(CacheEntity<?> object) {
        return CacheEntity.getContentValues(object);
    }

    public CacheEntity<?> getByKey(String key) {
        // A null key matches nothing, so no query runs and null comes back.
        if (key == null) return null;
        List<CacheEntity<?>> list = query("key=?", new String[]{key});
        if (list.size() > 0) return list.get(0);
        return null;
    }

    public boolean deleteByKey(String key) {
        if (key == null) return false;
        boolean result = delete("key=?", new String[]{key});
        return result;
    }

    /**
     * The key is written into the caller's own object before the insert, so the passed entity is
     * changed and then returned.
     */
    public <T> CacheEntity<T> put(String key, CacheEntity<T> object) {
        object.setKey(key);
        insert(object);
        return object;
    }

    private CacheStore() {
        super(new DatabaseHelper());
    }
}
