// Part of the replacement for the app's backend server (see ReplacementServer): the tool page's word of the day,
// computed from the date (Chinese calendar through ICU).
package com.garrilix.server;

import android.icu.util.ChineseCalendar;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import static com.garrilix.server.ReplacementServer.obj;

final class Calendar2 {
    private static final String STEMS = "甲乙丙丁戊己庚辛壬癸";
    private static final String BRANCHES = "子丑寅卯辰巳午未申酉戌亥";
    private static final String ANIMALS = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAYS_TENS = {"初", "十", "廿", "三"};
    private static final String DIGITS = "一二三四五六七八九十";
    private static final String[] WORDS = {"不积跬步，无以至千里。", "业精于勤，荒于嬉。", "锲而不舍，金石可镂。",
            "千里之行，始于足下。", "天行健，君子以自强不息。", "少壮不努力，老大徒伤悲。", "学而不思则罔，思而不学则殆。"};

    private Calendar2() {
    }

    static JsonObject dayWord(Date date) {
        ChineseCalendar cc = new ChineseCalendar(date);
        int cycleYear = cc.get(ChineseCalendar.YEAR) - 1;
        int month = cc.get(ChineseCalendar.MONTH);
        int day = cc.get(ChineseCalendar.DAY_OF_MONTH);
        boolean leap = cc.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
        String dayText = day == 10 ? "初十" : day == 20 ? "二十" : day == 30 ? "三十"
                : DAYS_TENS[day / 10] + DIGITS.charAt(day % 10 - 1);
        String lunar = (leap ? "闰" : "") + MONTHS[month] + "月" + dayText;
        String lunarYear = "" + STEMS.charAt(cycleYear % 10) + BRANCHES.charAt(cycleYear % 12);
        String animal = "" + ANIMALS.charAt(cycleYear % 12); // the page joins them around 属: 甲辰属龙
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        JsonObject data = obj("lunar", lunar, "lunarYear", lunarYear, "animalsYear", animal,
                "date", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date));
        return obj("dayRili", obj("data", data), "jitang", obj("text", WORDS[c.get(Calendar.DAY_OF_YEAR) % WORDS.length]));
    }
}
