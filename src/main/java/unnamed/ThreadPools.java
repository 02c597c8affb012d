/*
 * Lazily builds one shared ThreadPoolExecutor sized from the processor count, with named
 * non-daemon worker threads. getExecutor is synchronized, so concurrent first calls create only
 * one pool.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPools {
    private static ExecutorService executor;
    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * On 4 processors the core size is 5 and the maximum is 9.
     */
    private static final int corePoolSize = cpuCount + 1;
    private static final int maximumPoolSize = cpuCount * 2 + 1;


    /**
     * The queue has no capacity argument and accepts up to Integer.MAX_VALUE waiting tasks. Until
     * that limit the pool stays at core size, and the discard-oldest policy is not reached. The
     * one-second keep-alive only affects threads above core size.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();

    public synchronized static ExecutorService getExecutor() {
        if (executor == null) {
            executor = createExecutor();
        }
        return executor;
    }

    private static ExecutorService createExecutor() {
        return
                new ThreadPoolExecutor(corePoolSize,
                        maximumPoolSize,
                        1, TimeUnit.SECONDS,
                        workQueue,
                        new NamedThreadFactory(),
                        new ThreadPoolExecutor.DiscardOldestPolicy()
                );

    }


    static class NamedThreadFactory implements ThreadFactory {
        /**
         * poolCount and threadTotal are static, so they count across all factories, while
         * threadCounter restarts for each factory. The first thread is named
         * "pool-1-thread-1-threadTotal-1".
         */
        private static final AtomicInteger poolCount = new AtomicInteger(1);
        private final AtomicInteger threadCounter = new AtomicInteger(1);
        private final ThreadGroup group;
        private final String namePrefix;
        private static final AtomicInteger threadTotal= new AtomicInteger(1);

        NamedThreadFactory() {
            SecurityManager s = System.getSecurityManager();
            group = (s != null) ? s.getThreadGroup() :
                    Thread.currentThread().getThreadGroup();
            namePrefix = "pool-" +
                    poolCount.getAndIncrement() +
                    "-thread-";
        }

        public Thread newThread(Runnable r) {
            Thread thread = new Thread(group, r, namePrefix +
                    threadCounter.getAndIncrement()+
                    "-threadTotal-" +
                    threadTotal.getAndIncrement(),
                    0);
            // New threads inherit daemon status and priority from the creating thread, so both are
            // reset here.
            if (thread.isDaemon()) thread.setDaemon(false);
            if (thread.getPriority() != Thread.NORM_PRIORITY)
                thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    }

}
