package com.garrilix.common.bean.walk;


public class LuckyFlopInfoData implements java.io.Serializable {
    /** Gold the turned card gave. */
    public int gold;
    public int getGold() {
        return gold;
    }
}
