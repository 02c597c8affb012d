package com.garrilix.common.bean.walk;


public class UserVerityEvent implements java.io.Serializable {
    public boolean success;
    public String position;
    public UserVerityEvent() {
    }
    public UserVerityEvent(boolean success, String position) {
        this.success = success;
        this.position = position;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public String getPosition() {
        return position;
    }
    public void setPosition(String position) {
        this.position = position;
    }
}
