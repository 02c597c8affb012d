package com.garrilix.common.bean.walk;


public class GIPageBean implements java.io.Serializable {
    /** The question number, from 1. */
    public int level;
    /** The user's gold. */
    public int gold;
    /** Countdowns on this page; a question comes when one ends. */
    public int rounds;
    /** Seconds of each countdown. */
    public int seconds;
}
