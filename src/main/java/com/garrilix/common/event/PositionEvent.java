package com.garrilix.common.event;


public class PositionEvent implements java.io.Serializable {
    public int position;
    public PositionEvent() {
    }
    public PositionEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
