/*
 * Carries the isType and oneGolds ints and a RedWithdrawInfoBean, plus two fields that have no
 * accessors and are reached directly.
 */
package com.garrilix.common.bean;


public class RedFallInfoBean implements java.io.Serializable {
    public int isType;
    public int oneGolds;
    /**
     * Java serialization of a non-null txInfo works only if RedWithdrawInfoBean is itself
     * Serializable.
     */
    public RedWithdrawInfoBean txInfo;
    /** The most gold one round can give. */
    public Integer maximumAvailable;
    /** Seconds of the round. */
    public int count_down;
    public int getIsType() {
        return isType;
    }
    public void setIsType(int isType) {
        this.isType = isType;
    }
    public int getOneGolds() {
        return oneGolds;
    }
    public void setOneGolds(int oneGolds) {
        this.oneGolds = oneGolds;
    }
    public RedWithdrawInfoBean getTxInfo() {
        return txInfo;
    }
    public void setTxInfo(RedWithdrawInfoBean txInfo) {
        this.txInfo = txInfo;
    }
}
