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
            case 8:
                return "KEY_CP_AD_PASS_RED";
            case 36:
                return "KEY_XXL_STEP_DATE";
            case 7:
                return "KEY_CP_AD_LIFE";
            case 52:
                return "KEY_SHOW_ANSWER_LEVEL";
            default:
                throw new IllegalArgumentException("no day record " + id);
        }
    }

    /** True when the day stored under record {@code id} (36 step count, 7 energy ad, 8 pass-red ad, 52 level dialog) is today. */
    public static boolean isStepDataValid(int id) {
        return getToday().equals(MmkvStore.getString(dayKey(id), ""));
    }
}
