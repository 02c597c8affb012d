package com.zzxy.httplibrary;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the key sets the config hands out, one per tag ("1", "2", "3": the tag a response names in poiuhjkl).
 * Each set is the six values of setPlatformKeys, in their order.
 */
public class PlatformKeyManager {
    private static final PlatformKeyManager INSTANCE = new PlatformKeyManager();
    private final Map<String, String[]> keys = new HashMap<>();

    public static PlatformKeyManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setPlatformKeys(String k1, String k2, String k3, String k4, String k5, String k6, String tag) {
        keys.put(tag, new String[]{k1, k2, k3, k4, k5, k6});
    }

    /** Drops the set under tag; with a non-null key only when that set holds it. */
    public synchronized void clearPlatformKeys(String key, String tag) {
        String[] set = keys.get(tag);
        if (set == null) {
            return;
        }
        if (key == null) {
            keys.remove(tag);
            return;
        }
        for (String k : set) {
            if (key.equals(k)) {
                keys.remove(tag);
                return;
            }
        }
    }

    /** The set under tag, or null when none is held. */
    public synchronized String[] getPlatformKeys(String tag) {
        return keys.get(tag);
    }
}
