package com.garrilix.common.event;


public class ScratchEvent implements java.io.Serializable {
    public int position;
    public ScratchEvent() {
    }
    public ScratchEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
