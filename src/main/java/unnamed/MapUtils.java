/*
 * Null-tolerant emptiness checks in which a null map counts as empty.
 */
package unnamed;

import java.util.Map;

public class MapUtils {
    public static boolean isMapEmpty(Map<?, ?> data) {
        return data == null || data.isEmpty();
    }

    public static boolean isMapNotEmpty(Map<?, ?> data) {
        return !isMapEmpty(data);
    }
}
