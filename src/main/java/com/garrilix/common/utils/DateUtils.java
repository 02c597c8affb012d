package com.garrilix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.MmkvStore;

/**
 * Day stamps. The app stores the day something happened under an MMKV key (e.g. KEY_XXL_STEP_DATE) and
 * asks by the key's number whether that day is today.
 */
public class DateUtils {
    private static final String PATTERN = "yyyy-MM-dd";

    public static String getToday() {
        return new SimpleDateFormat(PATTERN, Locale.US).format(new Date());
    }

    /** The MMKV key that holds the day of record number {@code id}. */
    private static String dayKey(int id) {
        switch (id) {
            case 36:
                return "KEY_XXL_STEP_DATE";
            default:
                throw new IllegalArgumentException("no day record " + id);
        }
    }

    /** True when the step count stored under record 36 was written today. */
    public static boolean isStepDataValid(int id) {
        return getToday().equals(MmkvStore.getString(dayKey(id), ""));
    }
}
