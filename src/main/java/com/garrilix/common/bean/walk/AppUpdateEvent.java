package com.garrilix.common.bean.walk;


public class AppUpdateEvent implements java.io.Serializable {
    public boolean show;
    public String type;
    public AppUpdateEvent() {
    }
    public AppUpdateEvent(boolean show, String type) {
        this.show = show;
        this.type = type;
    }
    public boolean isShow() {
        return show;
    }
    public void setShow(boolean show) {
        this.show = show;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
}
