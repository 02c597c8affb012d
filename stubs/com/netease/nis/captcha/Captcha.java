// Stand-in for NetEase Yidun captcha (com.netease.nis.captcha.Captcha). No puzzle is shown:
// validate() answers on the main thread as a user who passes: onReady, then onValidate with a
// fresh validate token, then onClose(VERIFY_SUCCESS_CLOSE).
package com.netease.nis.captcha;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class Captcha {
    public enum CloseType { USER_CLOSE, TIP_CLOSE, VERIFY_SUCCESS_CLOSE }

    private static Captcha instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private CaptchaConfiguration configuration;

    public static synchronized Captcha getInstance() {
        if (instance == null) {
            instance = new Captcha();
        }
        return instance;
    }

    public Captcha init(CaptchaConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public void validate() {
        final CaptchaConfiguration config = configuration;
        if (config == null || config.listener == null) {
            return;
        }
        final CaptchaListener listener = config.listener;
        if (config.debug) Log.d("Captcha", "validate " + config.captchaId + " mode " + config.mode);
        handler.post(listener::onReady);
        handler.post(() -> listener.onValidate("true", config.captchaId + "_" + UUID.randomUUID(), ""));
        handler.post(() -> listener.onClose(CloseType.VERIFY_SUCCESS_CLOSE));
    }

    /** Drops the configuration and any answer not yet delivered. */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        configuration = null;
    }
}
