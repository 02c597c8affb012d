/*
 * Process-wide debug and log switches, both off until code assigns them.
 */
package unnamed;

public class FlagHolder {
    public static boolean debugEnabled = false;

    public static boolean logEnabled = false;
}
