/*
 * Holds one string, uGold, reachable both as a public field and through its getter and setter.
 */
package com.garrilix.common.bean;


public class RedSignInfoBean implements java.io.Serializable {
    public String uGold;
    public String getUGold() {
        return uGold;
    }
    public void setUGold(String uGold) {
        this.uGold = uGold;
    }
}
