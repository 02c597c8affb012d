/*
 * Delegates to ResponseUtils.hasBody, so both classes apply one rule.
 */
package com.zzxy.httplibrary;

import okhttp3.Response;

public class HttpResponseUtils {
    public static boolean hasBody(Response response) {
        return ResponseUtils.hasBody(response);
    }
}
