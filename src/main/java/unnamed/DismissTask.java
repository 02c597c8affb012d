package unnamed;

/** A task posted to the main thread through MainThreadPoster. */
public abstract class DismissTask implements Runnable {
}
