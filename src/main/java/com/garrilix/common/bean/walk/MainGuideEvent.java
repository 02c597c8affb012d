/*
 * Carries a guide step number and a message, both set only through the constructor.
 */
package com.garrilix.common.bean.walk;


public class MainGuideEvent {
    public int step;
    public String msg;
    public MainGuideEvent(int step, String msg) {
        this.step = step;
        this.msg = msg;
    }
    public int getStep() {
        return step;
    }
    public String getMsg() {
        return msg;
    }
}
