/*
 * Static logging front end that forwards each message to one Logcat-backed LottieLogger.
 */
package unnamed;

import com.airbnb.lottie.LottieLogger;

public class Logger4 {
    /**
     * Created once when the class loads and shared by every call.
     */
    private static LottieLogger delegate = new com.airbnb.lottie.utils.LogcatLogger();

    public static void debug(String message) {
        delegate.debug(message);
    }

    public static void info(String message) {
        delegate.warning(message);
    }

    public static void error(String message, Throwable exception) {
        delegate.error(message, exception);
    }

    public static void warn(String message, Throwable exception) {
        delegate.warning(message, exception);
    }
}
