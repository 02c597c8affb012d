package unnamed;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date and countdown texts. */
public class TimeFormatUtils {
    public static final String FORMAT_DATE = "yyyy.MM.dd";
    public static final String FORMAT_WEEK = "EEEE";
    public static final String FORMAT_DAY = "dd";

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /** True when the time (milliseconds) falls on today's date. */
    public static boolean isToday(long timeMillis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        Calendar now = Calendar.getInstance();
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }

    /** A duration in milliseconds as "HH:mm:ss", or "mm:ss" under an hour. */
    public static String formatTime(long millis) {
        long total = Math.max(millis, 0) / 1000;
        long h = total / 3600, m = total / 60 % 60, s = total % 60;
        return h > 0 ? String.format(Locale.US, "%02d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /** A duration in seconds, formatted as formatTime does. */
    public static String formatSeconds(int seconds) {
        return formatTime(seconds * 1000L);
    }
}
