/*
 * Static string helpers: a base-31 hash and a check for null or empty strings.
 */
package unnamed;

import java.util.regex.Pattern;

public class StringHelper {
    private static final Pattern SPACES = Pattern.compile("([\t\r\n])+");

    public static int hash(String str) {
        String tmp = str;
        int h = 0;
        // A null argument throws here, since length is called without a null check.
        if (tmp.length() > 0) {
            char[] export = tmp.toCharArray();

            for (int i = 0; i < export.length; i++) {
                // Same polynomial as String.hashCode, e.g. "ab" gives 31*97+98 = 3105; int
                // overflow wraps.
                h = 31 * h + export[i];
            }
        }
        return h;
    }

    public static boolean isEmpty(String url) {
        if (url == null || url.length() <= 0) {
            return true;
        }
        return false;
    }
}
