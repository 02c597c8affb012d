/*
 * Holds a single count, read through getNum, and nothing else.
 */
package com.garrilix.common.bean.walk;


public class LuckyRedPageBean implements java.io.Serializable {
    /** Draws left today. */
    public int num;
    public int getNum() {
        return num;
    }
}
