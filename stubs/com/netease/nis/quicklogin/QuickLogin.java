// Stand-in for NetEase Yidun carrier one-tap login (com.netease.nis.quicklogin.QuickLogin). No carrier
// is asked and no login page is shown: answers come on the main thread as for a user whose SIM number
// is found and who taps the login button.
package com.netease.nis.quicklogin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.util.UUID;

public class QuickLogin {
    private static QuickLogin instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    private String businessId;
    private UnifyUiConfig uiConfig;
    private String ydToken;

    public static synchronized QuickLogin getInstance() {
        if (instance == null) {
            instance = new QuickLogin();
        }
        return instance;
    }

    public void init(Context context, String businessId) {
        this.context = context.getApplicationContext();
        this.businessId = businessId;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        this.uiConfig = config;
    }

    /** Answers the device's number masked in the middle (all masked when the device gives none). */
    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        final String token = businessId + "_" + UUID.randomUUID();
        ydToken = token;
        final String masked = maskedNumber();
        handler.post(() -> listener.onGetMobileNumberSuccess(token, masked));
    }

    /** Answers a token and a fresh access code, as when the user confirms on the login page. */
    public void onePass(final QuickLoginTokenListener listener) {
        final String token = ydToken != null ? ydToken : businessId + "_" + UUID.randomUUID();
        final String accessCode = UUID.randomUUID().toString().replace("-", "");
        handler.post(() -> listener.onGetTokenSuccess(token, accessCode));
    }

    /** Closes the login page; this stand-in never opens one, so there is nothing to close. */
    public void quitActivity() {
    }

    private String maskedNumber() {
        String number = null;
        try {
            TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            number = tm == null ? null : tm.getLine1Number();
        } catch (SecurityException e) {
            number = null;
        }
        if (number == null || number.length() < 7) {
            return "***********";
        }
        return number.substring(0, 3) + "****" + number.substring(number.length() - 4);
    }
}
