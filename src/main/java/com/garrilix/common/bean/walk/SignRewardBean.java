/*
 * Serializable holder of a gold amount kept as text, with getter and setter.
 */
package com.garrilix.common.bean.walk;


public class SignRewardBean implements java.io.Serializable {
    public String gold;
    public String getGold() {
        return gold;
    }
    public void setGold(String gold) {
        this.gold = gold;
    }
}
