package com.garrilix.common.bean.walk;


public class LuckyRedGoBean implements java.io.Serializable {
    /** Amount of the red envelope drawn, in yuan. */
    public String money;
    /** Draws left today. */
    public int num;
    public String getMoney() {
        return money;
    }
    public int getNum() {
        return num;
    }
}
