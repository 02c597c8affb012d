package com.garrilix.common.bean.walk;


public class GuideTouchEvent implements java.io.Serializable {
    public int position;
    public GuideTouchEvent() {
    }
    public GuideTouchEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
