/*
 * Carries the captcha_verify_out flag and its matching text inside a static nested Result. The two
 * fields are set independently of each other.
 */
package com.garrilix.common.bean.qcjb;


public class YiDunVerifyErrorBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * A boxed Boolean, so null means unset. Testing it with Boolean.TRUE.equals avoids a
         * NullPointerException on unboxing.
         */
        public Boolean captcha_verify_out;
        public String captcha_verify_out_text;
        public Boolean getCaptcha_verify_out() {
            return captcha_verify_out;
        }
        public void setCaptcha_verify_out(Boolean captcha_verify_out) {
            this.captcha_verify_out = captcha_verify_out;
        }
        public String getCaptcha_verify_out_text() {
            return captcha_verify_out_text;
        }
        public void setCaptcha_verify_out_text(String captcha_verify_out_text) {
            this.captcha_verify_out_text = captcha_verify_out_text;
        }
    }
}
