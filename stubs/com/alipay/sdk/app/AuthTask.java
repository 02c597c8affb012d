// Stand-in for Alipay account authorisation (com.alipay.sdk.app.AuthTask). Alipay is not there:
// authV2 answers as a user who agrees, with resultStatus "9000" and a result string
// "success=true&result_code=200&auth_code=<fresh code>&user_id=<the run's user>".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    /** The one Alipay user of this run. */
    private static final String USER_ID = String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 10000000000000000L));

    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        String authCode = UUID.randomUUID().toString().replace("-", "");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=" + authCode + "&user_id=" + USER_ID);
        result.put("memo", "");
        return result;
    }
}
