// Stands in for OkGo (com.lzy.okgo, not served): a cached response (key, headers, body) and its row in the
// cache table (columns key, localExpire, head, data; the body is stored Java-serialized).
package com.lzy.okgo.cache;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import okhttp3.Headers;

public class CacheEntity<T> {
    public static final long CACHE_NEVER_EXPIRE = -1;

    private String key;
    private long localExpire;
    private Headers responseHeaders;
    private T data;
    private boolean isExpire;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getLocalExpire() {
        return localExpire;
    }

    public void setLocalExpire(long localExpire) {
        this.localExpire = localExpire;
    }

    public Headers getResponseHeaders() {
        return responseHeaders;
    }

    public void setResponseHeaders(Headers responseHeaders) {
        this.responseHeaders = responseHeaders;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isExpire() {
        return isExpire;
    }

    public void setExpire(boolean expire) {
        isExpire = expire;
    }

    /** Expired when cacheTime is not CACHE_NEVER_EXPIRE and the entry is older than cacheTime at baseTime. */
    public boolean checkExpire(CacheMode cacheMode, long cacheTime, long baseTime) {
        return cacheTime != CACHE_NEVER_EXPIRE && localExpire + cacheTime < baseTime;
    }

    public static ContentValues getContentValues(CacheEntity<?> entity) {
        ContentValues values = new ContentValues();
        values.put("key", entity.getKey());
        values.put("localExpire", entity.getLocalExpire());
        values.put("head", entity.getResponseHeaders() == null ? null : entity.getResponseHeaders().toString());
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream(); ObjectOutputStream oos = new ObjectOutputStream(bos)) {
            oos.writeObject(entity.getData());
            oos.flush();
            values.put("data", bos.toByteArray());
        } catch (Exception e) {
            values.putNull("data");
        }
        return values;
    }

    public static <T> CacheEntity<T> parseCursorToBean(Cursor cursor) {
        CacheEntity<T> entity = new CacheEntity<>();
        entity.setKey(cursor.getString(cursor.getColumnIndexOrThrow("key")));
        entity.setLocalExpire(cursor.getLong(cursor.getColumnIndexOrThrow("localExpire")));
        String head = cursor.getString(cursor.getColumnIndexOrThrow("head"));
        if (head != null) {
            Headers.Builder builder = new Headers.Builder();
            for (String line : head.split("\n")) if (!line.isEmpty()) builder.add(line);
            entity.setResponseHeaders(builder.build());
        }
        byte[] data = cursor.getBlob(cursor.getColumnIndexOrThrow("data"));
        if (data != null) {
            try (ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data))) {
                @SuppressWarnings("unchecked") T value = (T) ois.readObject();
                entity.setData(value);
            } catch (Exception e) {
                entity.setData(null);
            }
        }
        return entity;
    }
}
