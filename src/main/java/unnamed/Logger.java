/*
 * Static log entry point that forwards each call to the Printer when one is set and drops it
 * otherwise.
 */
package unnamed;

public class Logger {
    private static Printer printer;

    public static void log(String url, Throwable throwable, String format, Object... args) {
        if (printer != null) {
            printer.print(url, throwable, format, args);
        }
    }

    public interface Printer {
        public void print(String url, Throwable throwable, String format, Object... args);
    }

}
