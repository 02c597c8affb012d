/*
 * Keeps a wall-clock reading taken when the object initializes and advances it by
 * SystemClock.elapsedRealtime, so nowMillis and nowSeconds don't jump if the system clock is
 * changed later. secondsUntilMidnight builds on nowMillis. The three format functions turn a count
 * of seconds into text and return all-zero text for null or negative input.
 */
package com.garrilix.common.utils

import android.os.SystemClock
import java.util.Calendar

//时间相关工具
object TimeUtils {

    //项目启动时间记录，记录毫秒
    private var startTimeMillis = System.currentTimeMillis()

    //项目启动时间记录，记录秒
    private var startTimeSeconds = System.currentTimeMillis() / 1000

    //项目启动时的elapsedRealtime（系统启动到现在的毫秒数，包含深度睡眠）
    private var startElapsedRealtime = SystemClock.elapsedRealtime()

    //获取当前秒
    @JvmStatic
    fun nowSeconds() = (SystemClock.elapsedRealtime() - startElapsedRealtime) / 1000 +
            startTimeSeconds

    //获取当前毫秒
    @JvmStatic
    fun nowMillis() = SystemClock.elapsedRealtime() - startElapsedRealtime +
            startTimeMillis

    @JvmStatic
    fun secondsUntilMidnight(): Long {
        // Calendar.getInstance uses the default time zone, so the midnight found is midnight in
        // the device's zone.
        val calendar = Calendar.getInstance()
        // Moves forward one day and zeroes every time field to reach the next midnight; at
        // 23:00:00 this returns 3600.
        calendar.timeInMillis = nowMillis()
        val startMillis = calendar.timeInMillis
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return (calendar.timeInMillis - startMillis) / 1000
    }


    @JvmStatic
    fun formatDuration(duration: Long?): String {
        if (duration == null || duration < 0) {
            return "0天0时0分0秒"
        }
        // For example, 90061 gives 1天1时1分1秒. Because 86400 is a multiple of 3600, duration % 86400
        // % 3600 equals duration % 3600.
        val days = duration / 86400
        val hours = duration % 86400 / 3600
        val minutes = duration % 86400 % 3600 / 60
        val seconds = duration % 86400 % 3600 % 60
        return "${days}天${hours}时${minutes}分${seconds}秒"
    }

    /**
     * 根据给定的秒数，返回时分秒格式
     * 例如：
     * 0 -> 00:00:00
     * 60 -> 00:01:00
     * 8 -> 00:00:08
     * 3660 -> 01:01:00
     */
    @JvmStatic
    fun formatHourMinuteSecond(duration: Long?): String {

        if (duration == null || duration < 0) {
            return "00:00:00"
        }

        //小时
        val hours = (duration / 3600).let {
            // Pads only to two digits, and hours don't wrap at 24: 90000 gives 25:00:00 and 360000
            // gives 100:00:00.
            if (it <= 9) {
                "0${it}"
            } else {
                "$it"
            }
        }

        //分钟
        val minutes = ((duration % 3600) / 60).let {
            if (it <= 9) {
                "0${it}"
            } else {
                "$it"
            }
        }

        //剩余秒
        val addSeconds = ((duration % 3600) % 60).let {
            if (it <= 9) {
                "0${it}"
            } else {
                "$it"
            }
        }

        return "$hours:$minutes:$addSeconds"
    }

    /**
     * 根据给定的秒数，返回分秒格式
     * 例如：
     * 0 -> 00:00
     * 60 -> 01:00
     * 90 -> 01:30
     */
    @JvmStatic
    fun formatMinuteSecond(duration: Long?): String {

        if (duration == null || duration < 0) {
            return "00:00"
        }

        //分钟
        val minutes = (duration / 60).let {
            if (it <= 9) {
                "0${it}"
            } else {
                "$it"
            }
        }

        //剩余秒
        val addSeconds = (duration % 60).let {
            if (it <= 9) {
                "0${it}"
            } else {
                "$it"
            }
        }

        return "$minutes:$addSeconds"
    }


}
