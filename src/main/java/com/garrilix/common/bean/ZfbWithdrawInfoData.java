package com.garrilix.common.bean;


public class ZfbWithdrawInfoData implements java.io.Serializable {
    public String money;
    public int pay_type;
    public int prepay;
    public String type;
    public String withdraw_id;
    public String task_id;
    public String captcha_id;
    public String verify_mode;
    public boolean bind_wx;
    public boolean bind_zfb;
    public boolean is_verify_captcha;
    public boolean is_verify_phone;
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public int getPay_type() {
        return pay_type;
    }
    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }
    public int getPrepay() {
        return prepay;
    }
    public void setPrepay(int prepay) {
        this.prepay = prepay;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getWithdraw_id() {
        return withdraw_id;
    }
    public void setWithdraw_id(String withdraw_id) {
        this.withdraw_id = withdraw_id;
    }
    public String getTask_id() {
        return task_id;
    }
    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }
    public String getCaptcha_id() {
        return captcha_id;
    }
    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id;
    }
    public String getVerify_mode() {
        return verify_mode;
    }
    public void setVerify_mode(String verify_mode) {
        this.verify_mode = verify_mode;
    }
    public boolean isBind_wx() {
        return bind_wx;
    }
    public void setBind_wx(boolean bind_wx) {
        this.bind_wx = bind_wx;
    }
    public boolean isBind_zfb() {
        return bind_zfb;
    }
    public void setBind_zfb(boolean bind_zfb) {
        this.bind_zfb = bind_zfb;
    }
    public boolean isIs_verify_captcha() {
        return is_verify_captcha;
    }
    public void setIs_verify_captcha(boolean is_verify_captcha) {
        this.is_verify_captcha = is_verify_captcha;
    }
    public boolean isIs_verify_phone() {
        return is_verify_phone;
    }
    public void setIs_verify_phone(boolean is_verify_phone) {
        this.is_verify_phone = is_verify_phone;
    }
}
