package com.garrilix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Battery state from the sticky ACTION_BATTERY_CHANGED broadcast. */
public class PowerUtil {

    private static Intent batteryIntent(Context context) {
        return context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    /** Charge level on the scale of getFullBatteryLevel. */
    public static int getBatteryLevel(Context context) {
        Intent intent = batteryIntent(context);
        return intent == null ? 0 : intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
    }

    /** The level of a full battery (the broadcast's scale, 100 when it gives none). */
    public static int getFullBatteryLevel(Context context) {
        Intent intent = batteryIntent(context);
        int scale = intent == null ? -1 : intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        return scale > 0 ? scale : 100;
    }

    /** True while charging or full on the charger. */
    public static boolean isCharging(Context context) {
        Intent intent = batteryIntent(context);
        int status = intent == null ? -1 : intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }
}
