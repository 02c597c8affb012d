package com.garrilix.common.bean.walk;


public class MainGuideEvent implements java.io.Serializable {
    public int step;
    public String msg;
    public MainGuideEvent() {
    }
    public MainGuideEvent(int step, String msg) {
        this.step = step;
        this.msg = msg;
    }
    public int getStep() {
        return step;
    }
    public void setStep(int step) {
        this.step = step;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
}
