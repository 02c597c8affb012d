package com.garrilix.common.event;


public class VideoDoubleEvent implements java.io.Serializable {
    public int position;
    public int times;
    public boolean success;
    public VideoDoubleEvent() {
    }
    public VideoDoubleEvent(int position, int times, boolean success) {
        this.position = position;
        this.times = times;
        this.success = success;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public int getTimes() {
        return times;
    }
    public void setTimes(int times) {
        this.times = times;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
}
