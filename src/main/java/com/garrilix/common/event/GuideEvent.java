package com.garrilix.common.event;


public class GuideEvent implements java.io.Serializable {
    public boolean isEnable;
    public GuideEvent() {
    }
    public GuideEvent(boolean isEnable) {
        this.isEnable = isEnable;
    }
    public boolean isEnable() {
        return isEnable;
    }
    public void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }
}
