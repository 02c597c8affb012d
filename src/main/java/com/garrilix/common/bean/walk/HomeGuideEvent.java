package com.garrilix.common.bean.walk;


public class HomeGuideEvent implements java.io.Serializable {
    public int position;
    public HomeGuideEvent() {
    }
    public HomeGuideEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
