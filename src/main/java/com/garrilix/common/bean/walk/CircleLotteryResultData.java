package com.garrilix.common.bean.walk;


public class CircleLotteryResultData implements java.io.Serializable {
    /** The prize's place on the wheel, from 0. */
    public int index;
    /** The gold won. */
    public int gold;
    /** Draws left today. */
    public int num;
}
