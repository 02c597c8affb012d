package com.garrilix.common.utils;

import unnamed.MmkvStore;

/** The suffix stored under a key (empty when none), put after a notice text. */
public class SuffixUtils {
    public static String getSuffix(String key) {
        return MmkvStore.getString(key, "");
    }
}
