// Stands in for OkGo (com.lzy.okgo, not served): the progress of a transfer: bytes done of the total, as a fraction.
package com.lzy.okgo.model;

import android.os.SystemClock;

public class Progress {
    public static final int LOADING = 2;

    public String tag;
    public String url;
    public String fileName;
    public String filePath;
    public float fraction;
    public long totalSize = -1;
    public long currentSize;
    public int status;
    private long lastRefreshTime;

    public interface Action {
        void call(Progress progress);
    }

    /** Adds writeSize bytes; reports at most every 100 ms, and always when the total is reached. */
    public static Progress changeProgress(Progress progress, long writeSize, Action action) {
        progress.currentSize += writeSize;
        if (progress.totalSize > 0) progress.fraction = progress.currentSize * 1.0f / progress.totalSize;
        long now = SystemClock.elapsedRealtime();
        boolean done = progress.totalSize > 0 && progress.currentSize >= progress.totalSize;
        if (now - progress.lastRefreshTime >= 100 || done) {
            progress.lastRefreshTime = now;
            if (action != null) action.call(progress);
        }
        return progress;
    }
}
