package unnamed;

/**
 * A countdown the home page's host lends the old home presenter: start(millis, requestType) starts it
 * over the page's remaining time.
 */
public interface CountdownTimer {
    void start(long millis, int requestType);
}
