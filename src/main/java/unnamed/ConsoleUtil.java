/*
 * Keeps a per-thread Integer that starts at 0 on each thread, and the system line separator
 * string.
 */
package unnamed;

public class ConsoleUtil {
    private static final ThreadLocal<Integer> data = new ThreadLocal<Integer>() {
        @Override
        protected Integer initialValue() {
            return 0;
        }
    };

    private static final String LINE_SEP = System.getProperty("line.separator");

    public static void launch(String ... cmds) throws Exception {
    }

}
