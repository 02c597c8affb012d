package com.garrilix.common.bean.walk;


public class AnswerKingRedBean implements java.io.Serializable {
    /** The gold in the red packet. */
    public int gold;
    /** The user's gold with it. */
    public int total;
}
