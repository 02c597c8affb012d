package com.zzxy.httplibrary;

import okhttp3.Response;

public class HttpUtils {
    /** A successful GET/POST answer whose headers don't forbid storing it. */
    public static boolean isCacheable(Response response) {
        if (response == null || !response.isSuccessful()) {
            return false;
        }
        String cc = response.header("Cache-Control");
        return cc == null || !(cc.contains("no-store") || cc.contains("private"));
    }
}
