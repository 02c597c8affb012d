/*
 * Carries a money amount as a String and two separate tip strings, withdraw_tips and
 * withdraw_tips2, each null until set. Money stays text, so any numeric use needs parsing and a
 * check for null or malformed values.
 */
package com.garrilix.common.bean;


public class NWithdrawResultBean implements java.io.Serializable {
    public String money;
    public String withdraw_tips;
    public String withdraw_tips2;
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public String getWithdraw_tips() {
        return withdraw_tips;
    }
    public void setWithdraw_tips(String withdraw_tips) {
        this.withdraw_tips = withdraw_tips;
    }
    public String getWithdraw_tips2() {
        return withdraw_tips2;
    }
    public void setWithdraw_tips2(String withdraw_tips2) {
        this.withdraw_tips2 = withdraw_tips2;
    }
}
