package com.garrilix.common.event;


public class QuickLoginEvent implements java.io.Serializable {
    public boolean success;
    public String message;
    public QuickLoginEvent() {
    }
    public QuickLoginEvent(boolean success) {
        this.success = success;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
}
