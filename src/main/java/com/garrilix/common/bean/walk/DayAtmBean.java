package com.garrilix.common.bean.walk;

import java.util.List;

/**
 * The daily ATM page (DayAtmActivity): the user's balance (yuan), the cash all users withdrew today, how many people
 * are on, today's reward videos watched of those needed, whether today's cash is taken, the rules, and the days.
 */
public class DayAtmBean implements java.io.Serializable {
    public String money;
    public String sent;
    public int online;
    public int videos;
    public int need;
    public boolean taken;
    public String rule;
    public List<Day> list;

    /** One day's cash; status 0 locked, 1 videos to watch, 2 to take, 3 taken, 4 missed; countdown in seconds. */
    public static class Day implements java.io.Serializable {
        public int day;
        public String money;
        public int status;
        public long countdown;
    }
}
