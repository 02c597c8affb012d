package com.garrilix.common.event;


public class InterstitialAdEvent implements java.io.Serializable {
    public int position;
    public InterstitialAdEvent() {
    }
    public InterstitialAdEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public int position() { return position; }
}
