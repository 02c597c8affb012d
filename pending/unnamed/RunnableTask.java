/*
 * Runs a BackgroundTask from any Runnable executor; an Exception from its execution is logged to
 * file instead of propagating.
 */
package unnamed;

public final class RunnableTask implements Runnable {
   public final BackgroundTask task;

    public RunnableTask(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            BackgroundTask.execute(task);
        } catch (Exception e) {
            FileLogger.logError(e);
            return;
        }
    }
}
