/*
 * Carries one withdrawal's amount and ids as strings, with four boolean flags for the isZf and
 * isWx accounts and the phone and captcha checks. Each field is public and also exposed through an
 * accessor pair. The booleans start false, so a bean nobody filled in reports every flag as off.
 */
package com.garrilix.common.bean;


public class RedWithdrawInfoBean implements java.io.Serializable {
    public String money;
    public String tid;
    public String type;
    /**
     * The fields keep the is prefix while the setters drop it: setZf writes isZf, and isZf() reads
     * it back.
     */
    public boolean isZf;
    public boolean isWx;
    public boolean isVerifyPhone;
    public boolean isVerifyCaptcha;
    /**
     * captchaId and verifyMode stay null until set, and nothing here checks them against
     * isVerifyCaptcha.
     */
    public String captchaId;
    public String verifyMode;
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public String getTid() {
        return tid;
    }
    public void setTid(String tid) {
        this.tid = tid;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public boolean isZf() {
        return isZf;
    }
    public void setZf(boolean isZf) {
        this.isZf = isZf;
    }
    public boolean isWx() {
        return isWx;
    }
    public void setWx(boolean isWx) {
        this.isWx = isWx;
    }
    public boolean isVerifyPhone() {
        return isVerifyPhone;
    }
    public void setVerifyPhone(boolean isVerifyPhone) {
        this.isVerifyPhone = isVerifyPhone;
    }
    public boolean isVerifyCaptcha() {
        return isVerifyCaptcha;
    }
    public void setVerifyCaptcha(boolean isVerifyCaptcha) {
        this.isVerifyCaptcha = isVerifyCaptcha;
    }
    public String getCaptchaId() {
        return captchaId;
    }
    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }
    public String getVerifyMode() {
        return verifyMode;
    }
    public void setVerifyMode(String verifyMode) {
        this.verifyMode = verifyMode;
    }
}
