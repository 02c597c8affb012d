/*
 * Carries what a withdrawal step reads: an amount, an int count, tips text, which accounts are
 * bound, whether captcha or phone verification applies, a txType and the verify mode. Each field
 * has a getter and a setter and defaults to 0, false or null until set.
 */
package com.garrilix.common.bean.walk;


public class HomeWithdrawMoneyInfo implements java.io.Serializable {
    public int hongbao;
    /**
     * money is a double, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004. Format
     * it before display.
     */
    public double money;
    public String tips;
    /**
     * captcha_id sits next to is_verify_captcha and verify_mode, but this class does not require
     * an id to be present when verification is flagged.
     */
    public String captcha_id;
    public boolean bind_ali;
    public boolean bind_wx;
    public boolean is_verify_captcha;
    public boolean is_verify_phone;
    public int txType;
    public String verify_mode;
    public int getHongbao() {
        return hongbao;
    }
    public void setHongbao(int hongbao) {
        this.hongbao = hongbao;
    }
    public double getMoney() {
        return money;
    }
    public void setMoney(double money) {
        this.money = money;
    }
    public String getTips() {
        return tips;
    }
    public void setTips(String tips) {
        this.tips = tips;
    }
    public String getCaptcha_id() {
        return captcha_id;
    }
    public void setCaptcha_id(String captcha_id) {
        this.captcha_id = captcha_id;
    }
    public boolean isBind_ali() {
        return bind_ali;
    }
    public void setBind_ali(boolean bind_ali) {
        this.bind_ali = bind_ali;
    }
    public boolean isBind_wx() {
        return bind_wx;
    }
    public void setBind_wx(boolean bind_wx) {
        this.bind_wx = bind_wx;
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
    public int getTxType() {
        return txType;
    }
    public void setTxType(int txType) {
        this.txType = txType;
    }
    public String getVerify_mode() {
        return verify_mode;
    }
    public void setVerify_mode(String verify_mode) {
        this.verify_mode = verify_mode;
    }
}
