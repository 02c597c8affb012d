package com.garrilix.common.bean.walk;


public class LuckyFlopData implements java.io.Serializable {
    /** Flops left today. */
    public int num;
    /** The user's gold. */
    public int gold;
    public int getNum() {
        return num;
    }
    public int getGold() {
        return gold;
    }
}
