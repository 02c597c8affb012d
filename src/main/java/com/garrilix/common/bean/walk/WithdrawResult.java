/*
 * Serializable result holder for a withdraw: codes for withdraw, button and pay type, two tip
 * strings, a flag for a calendar reminder, a money string and a status code. Getter and setter
 * pairs cover the three type codes, both tips and the reminder flag. Money and status have no
 * accessors, so they are read and written through their public fields.
 */
package com.garrilix.common.bean.walk;


public class WithdrawResult implements java.io.Serializable {
    public int withdrawType;
    public int btnType;
    public int payType;
    public String withdraw_tips;
    public String withdraw_tips2;
    public boolean showCalendarRemind;
    public String money;
    /** The request code the withdraw answered with (set by the red-rain withdraw). */
    public int status;
    public int getWithdrawType() {
        return withdrawType;
    }
    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
    }
    public int getBtnType() {
        return btnType;
    }
    public void setBtnType(int btnType) {
        this.btnType = btnType;
    }
    public int getPayType() {
        return payType;
    }
    public void setPayType(int payType) {
        this.payType = payType;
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
    public boolean isShowCalendarRemind() {
        return showCalendarRemind;
    }
    public void setShowCalendarRemind(boolean showCalendarRemind) {
        this.showCalendarRemind = showCalendarRemind;
    }
}
