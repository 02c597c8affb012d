/*
 * Shares one fixed-size thread pool and one main-thread Handler, used for background work and for
 * work that must run on the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * At least five threads: 8 on an eight-core device, 5 on a four-core one.
     */
    private static final int CORE_POOL_SIZE = Math.max(CPU_COUNT, 5);

    /**
     * Core and maximum sizes are equal, and the queue holds 128 tasks. With every thread busy and
     * 128 tasks queued, execute rejects under the default policy.
     */
    private static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(128));
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The pool thread only posts the runnable, so the runnable itself runs on the main thread.
     */
    public static void executeThenPostToMain(final Runnable runnable) {
        threadPool.execute(new Runnable() {
            public void run() {
                if (ThreadUtils2.mainHandler != null) {
                    ThreadUtils2.mainHandler.post(runnable);
                }

            }
        });
    }

    public static void execute2(Runnable runnable) {
        if (threadPool != null) {
            threadPool.execute(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs at once; otherwise it is queued to the main
        // Handler.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else if (mainHandler != null) {
            mainHandler.post(runnable);
        }

    }
}
