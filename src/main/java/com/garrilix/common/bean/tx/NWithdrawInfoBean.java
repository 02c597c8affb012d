/*
 * Holds withdraw settings as flat fields: the bind_wx and bind_zfb flags, whether captcha and
 * phone checks apply, the captcha id and verify mode, the amount, a pay type, a type string and a
 * withdraw id. Every field is a reference type, so each can be null when not set.
 */
package com.garrilix.common.bean.tx;


public class NWithdrawInfoBean implements java.io.Serializable {
    public Boolean bind_wx;
    public Boolean bind_zfb;
    public String captcha_id;
    /**
     * is_verify_captcha and is_verify_phone are Boolean, so a null value unboxed in a condition
     * throws NullPointerException.
     */
    public Boolean is_verify_captcha;
    public Boolean is_verify_phone;
    public String money;
    /**
     * Integer rather than int, so an unset pay type is null, not 0.
     */
    public Integer pay_type;
    public String type;
    public String verify_mode;
    /**
     * A String here, whereas WithdrawResultBean.Result holds withdraw_id as an int, so moving a
     * value between them needs parsing.
     */
    public String withdraw_id;
    public Boolean getBind_wx() {
        return bind_wx;
    }
    public void setBind_wx(Boolean bind_wx) {
        this.bind_wx = bind_wx;
    }
    public Boolean getBind_zfb() {
        return bind_zfb;
    }
    public void setBind_zfb(Boolean bind_zfb) {
        this.bind_zfb = bind_zfb;
    }
    public String getCaptcha_id() {
        return captcha_id;
    }
    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id;
    }
    public Boolean getIs_verify_captcha() {
        return is_verify_captcha;
    }
    public void setIs_verify_captcha(Boolean is_verify_captcha) {
        this.is_verify_captcha = is_verify_captcha;
    }
    public Boolean getIs_verify_phone() {
        return is_verify_phone;
    }
    public void setIs_verify_phone(Boolean is_verify_phone) {
        this.is_verify_phone = is_verify_phone;
    }
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public Integer getPay_type() {
        return pay_type;
    }
    public void setPay_type(Integer pay_type) {
        this.pay_type = pay_type;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getVerify_mode() {
        return verify_mode;
    }
    public void setVerify_mode(String verify_mode) {
        this.verify_mode = verify_mode;
    }
    public String getWithdraw_id() {
        return withdraw_id;
    }
    public void setWithdraw_id(String withdraw_id) {
        this.withdraw_id = withdraw_id;
    }
}
