package com.garrilix.common.bean;


public class GoldDoubleSuccessEvent implements java.io.Serializable {
    public GoldBean data;
    public int position;
    public GoldDoubleSuccessEvent() {
    }
    public GoldDoubleSuccessEvent(GoldBean data, int position) {
        this.data = data;
        this.position = position;
    }
    public GoldBean getData() {
        return data;
    }
    public void setData(GoldBean data) {
        this.data = data;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
