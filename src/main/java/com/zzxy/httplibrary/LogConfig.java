package com.zzxy.httplibrary;

/** Switch for the network module's logging (LogUtil reads it once). */
public class LogConfig {
    public static boolean logEnabled = true;

    public static boolean isLogEnabled() {
        return logEnabled;
    }
}
