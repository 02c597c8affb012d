package com.garrilix.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** Money texts: amounts in yuan as the server sends them (strings). */
public class MoneyUtils {

    /** The withdraw limit as shown: two decimals, "0.00" when empty or not a number. */
    public static String formatMoney(String money) {
        return scale(money, 2);
    }

    /** An opened red packet's amount: two decimals ("0.3" -> "0.30"). */
    public static String formatAmount(String money) {
        return scale(money, 2);
    }

    private static String scale(String money, int digits) {
        try {
            return new BigDecimal(money.trim()).setScale(digits, RoundingMode.DOWN).toPlainString();
        } catch (RuntimeException e) {
            return BigDecimal.ZERO.setScale(digits).toPlainString();
        }
    }
}
