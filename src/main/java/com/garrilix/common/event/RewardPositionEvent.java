package com.garrilix.common.event;


public class RewardPositionEvent implements java.io.Serializable {
    public int position;
    public RewardPositionEvent() {
    }
    public RewardPositionEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
