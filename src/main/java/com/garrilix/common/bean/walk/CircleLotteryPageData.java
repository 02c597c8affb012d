package com.garrilix.common.bean.walk;


public class CircleLotteryPageData implements java.io.Serializable {
    /** Draws left today. */
    public int num;
    /** The user's gold. */
    public int gold;
}
