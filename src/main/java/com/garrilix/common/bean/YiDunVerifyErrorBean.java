package com.garrilix.common.bean;


/** The captcha's failure count state: whether the user is out of tries, and the text telling so. */
public class YiDunVerifyErrorBean implements java.io.Serializable {
    public boolean captcha_verify_out;
    public String captcha_verify_out_text;

    public boolean isCaptcha_verify_out() {
        return captcha_verify_out;
    }

    public String getCaptcha_verify_out_text() {
        return captcha_verify_out_text;
    }
}
