package com.garrilix.common.bean.walk;


public class HomeShowListTitleEvent implements java.io.Serializable {
    public boolean show;
    public HomeShowListTitleEvent() {
    }
    public HomeShowListTitleEvent(boolean show) {
        this.show = show;
    }
    public boolean isShow() {
        return show;
    }
    public void setShow(boolean show) {
        this.show = show;
    }
}
