package unnamed;

import com.airbnb.lottie.LottieLogger;

public class Logger4 {
    /**
     * Static delegate shared by every caller. Each method forwards its arguments unchanged.
     */
    private static LottieLogger delegate = new LottieLoggerImpl();

    public static void debug(String message) {
        delegate.ሖ(message);
    }

    public static void info(String message) {
        delegate.ਗ਼(message);
    }

    public static void error(String message, Throwable exception) {
        delegate.ᮼ(message, exception);
    }

    public static void warn(String message, Throwable exception) {
        delegate.ᱟ(message, exception);
    }
}
