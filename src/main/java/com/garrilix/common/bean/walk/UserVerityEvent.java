/*
 * Event pairing a success flag with a String position, both set by the constructor and read
 * through getters.
 */
package com.garrilix.common.bean.walk;


public class UserVerityEvent {
    public boolean success;
    public String position;
    public UserVerityEvent(boolean success, String position) {
        this.success = success;
        this.position = position;
    }
    public boolean isSuccess() {
        return success;
    }
    public String getPosition() {
        return position;
    }
}
