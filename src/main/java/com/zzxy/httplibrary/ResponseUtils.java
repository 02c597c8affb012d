package com.zzxy.httplibrary;

import okhttp3.Response;

public class ResponseUtils {
    /** True unless the answer carries no body by its method or code (HEAD, 1xx, 204, 304 without a length). */
    public static boolean hasBody(Response response) {
        if ("HEAD".equals(response.request().method())) {
            return false;
        }
        int code = response.code();
        if ((code < 100 || code >= 200) && code != 204 && code != 304) {
            return true;
        }
        return response.body() != null && response.body().contentLength() > 0
                || "chunked".equalsIgnoreCase(response.header("Transfer-Encoding"));
    }
}
