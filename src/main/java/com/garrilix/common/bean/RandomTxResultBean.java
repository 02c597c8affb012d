/*
 * Holds one money value as a String, null until set.
 */
package com.garrilix.common.bean;


public class RandomTxResultBean implements java.io.Serializable {
    public String money;
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
}
