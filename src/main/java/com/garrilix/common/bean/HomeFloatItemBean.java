/*
 * Describes one entry with two counts, a flag, a status, a rule id and an untyped tixian value.
 */
package com.garrilix.common.bean;


public class HomeFloatItemBean implements java.io.Serializable {
    /**
     * Every number and flag here is a wrapper type, so unset values are null and unboxing them, as
     * in finishNum < needNum, throws NullPointerException.
     */
    public Integer needNum;
    public Integer finishNum;
    public Boolean isTx;
    public Integer status;
    public Integer ruleId;
    /**
     * Typed Object, so readers must cast, and Java serialization needs its runtime value to be
     * Serializable.
     */
    public Object tixian;
    public Integer getNeedNum() {
        return needNum;
    }
    public void setNeedNum(Integer needNum) {
        this.needNum = needNum;
    }
    public Integer getFinishNum() {
        return finishNum;
    }
    public void setFinishNum(Integer finishNum) {
        this.finishNum = finishNum;
    }
    public Boolean getIsTx() {
        return isTx;
    }
    public void setIsTx(Boolean isTx) {
        this.isTx = isTx;
    }
    public Integer getStatus() {
        return status;
    }
    public void setStatus(Integer status) {
        this.status = status;
    }
    public Integer getRuleId() {
        return ruleId;
    }
    public void setRuleId(Integer ruleId) {
        this.ruleId = ruleId;
    }
    public Object getTixian() {
        return tixian;
    }
    public void setTixian(Object tixian) {
        this.tixian = tixian;
    }
}
