/*
 * Holds a withdraw type code and two tip strings. The tip fields share their names with
 * WithdrawResultBean.Result, which has an int withdraw_id where this class has txType.
 */
package com.garrilix.common.bean.tx;


public class UserWithdrawResultBean implements java.io.Serializable {
    /**
     * An int, so it is 0 when never set.
     */
    public int txType;
    public String withdraw_tips;
    public String withdraw_tips2;
    public int getTxType() {
        return txType;
    }
    public void setTxType(int txType) {
        this.txType = txType;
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
