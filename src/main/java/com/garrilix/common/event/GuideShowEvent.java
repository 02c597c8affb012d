package com.garrilix.common.event;


public class GuideShowEvent implements java.io.Serializable {
    public boolean show;
    public GuideShowEvent() {
    }
    public GuideShowEvent(boolean show) {
        this.show = show;
    }
    public boolean isShow() {
        return show;
    }
    public void setShow(boolean show) {
        this.show = show;
    }
}
