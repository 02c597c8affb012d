/*
 * Holds a single hongbao_gold value as text, so "50" stays a String until parsed.
 */
package com.garrilix.common.bean.walk;


public class RedPacketBean implements java.io.Serializable {
    public String hongbao_gold;
    public String getHongbao_gold() {
        return hongbao_gold;
    }
    public void setHongbao_gold(String hongbao_gold) {
        this.hongbao_gold = hongbao_gold;
    }
}
