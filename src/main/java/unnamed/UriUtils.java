/*
 * Static helpers for splitting a URI's query into decoded name-value pairs, formatting stack
 * frames as text, and checking for null or empty text.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UriUtils {
    public static Map<String, String> parseQuery(Uri uri) {
        String encodedQuery = uri.getEncodedQuery();
        if (encodedQuery == null) {
            return Collections.emptyMap();
        }
        // LinkedHashMap keeps the order in which names are first seen; a repeated name keeps its
        // first position but takes its last value.
        Map<String, String> result = new LinkedHashMap<>();
        int start = 0;
        do {
            int next = encodedQuery.indexOf('&', start);
            int end = (next == -1) ? encodedQuery.length() : next;

            int separator = encodedQuery.indexOf('=', start);
            // An equals sign beyond the next ampersand belongs to a later pair, so this pair has
            // no value; for a&b=1, a maps to an empty string and b to 1.
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = encodedQuery.substring(start, separator);
            // Pairs with an empty name, such as the gap in a&&b, are skipped.
            if (!TextUtils.isEmpty(name)) {
                String value = separator == end ? "" : encodedQuery.substring(separator + 1, end);
                result.put(Uri.decode(name), Uri.decode(value));
            }

            // A trailing ampersand moves start to the length, which ends the loop with no extra
            // pair.
            start = end + 1;
        } while (start < encodedQuery.length());

        // The returned map is read-only, as is the empty map returned when there is no query.
        return Collections.unmodifiableMap(result);
    }
    public  static String stackTraceToString(StackTraceElement[] stackTrace) {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement stack : stackTrace) {
            // Each frame goes on its own line, prefixed with four spaces and at.
            sb.append("    at ");
            sb.append(stack.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }
}
