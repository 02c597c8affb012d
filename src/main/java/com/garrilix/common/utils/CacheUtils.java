/*
 * Deletes the app's internal cache directory and, when external storage is mounted, its external
 * cache directory, and reports their combined size in whole megabytes by walking each directory
 * tree recursively.
 */
package com.garrilix.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheUtils {

    public static void clearCache(Context context) {
        // The boolean result is not checked, and deleteDirectory removes the cache directory
        // itself once it is empty.
        deleteDirectory(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDirectory(context.getExternalCacheDir());
        }
    }

    public static int getCacheSizeMb(Context context) throws Exception {
        long byteCount = getDirectorySize(context.getCacheDir());

        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            byteCount += getDirectorySize(context.getExternalCacheDir());
        }

        int mCount = bytesToMb(byteCount);
        return mCount;
    }

    /**
     * Depth-first: children go before their parent, and the walk stops at the first failed delete,
     * returning false and leaving later siblings and the parent in place; a plain file skips the
     * loop and is deleted directly.
     */
    private static boolean deleteDirectory(File directory) {
        if (directory != null && directory.isDirectory()) {
            String[] children = directory.list();
            for (String child : children) {
                boolean success = deleteDirectory(new File(directory, child));
                if (!success) return false;
            }
        }
        // 目录此时为空，可以删除
        return directory != null && directory.delete();
    }

    public static long getDirectorySize(File directory) throws Exception {
        long size = 0;
        // Any exception while listing or summing is printed, and the bytes counted so far are
        // returned.
        try {
            File[] children = directory.listFiles();

            for (File child : children) {
                size += child.isDirectory() ? getDirectorySize(child) : child.length();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return size;
    }

    public static int bytesToMb(long bytes) {
        // Each integer division truncates, e.g. 3,145,727 bytes gives 3071 KB, then 2 MB.
        int i = (int) (bytes / 1024 / 1024);
        return i;
    }
}
