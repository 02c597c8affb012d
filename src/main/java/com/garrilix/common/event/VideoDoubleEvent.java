/*
 * Carries a position, a times count and a success flag, all set by the constructor.
 */
package com.garrilix.common.event;


public class VideoDoubleEvent {
    public int position;
    /**
     * times is a plain int; nothing here bounds it or checks it against success.
     */
    public int times;
    public boolean success;
    public VideoDoubleEvent(int position, int times, boolean success) {
        this.position = position;
        this.times = times;
        this.success = success;
    }
    public int getPosition() {
        return position;
    }
    public int getTimes() {
        return times;
    }
    public boolean isSuccess() {
        return success;
    }
}
