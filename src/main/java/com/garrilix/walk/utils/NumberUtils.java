package com.garrilix.walk.utils;

import android.text.TextUtils;

import java.math.BigDecimal;

/**
 * Number texts of the walk pages.
 */
public class NumberUtils {

    /** A number text without trailing zeros ("12.50" gives "12.5", "3.0" gives "3"); a text that is no
     * number comes back unchanged, null gives "". */
    public static String formatNumber(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        try {
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /** Gold as yuan with two decimals (10000 gold make 1 yuan), e.g. 1500 gives "0.15". */
    public static String format(int gold) {
        return new BigDecimal(gold).divide(new BigDecimal(10000), 2, BigDecimal.ROUND_DOWN).toPlainString();
    }

    /** The whole part of a number text as progress (e.g. "30" or "30.6" give 30); no number gives 0. */
    public static int toProgress(String number) {
        try {
            return new BigDecimal(number.trim()).intValue();
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
