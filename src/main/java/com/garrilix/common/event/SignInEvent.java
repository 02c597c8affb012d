package com.garrilix.common.event;


public class SignInEvent implements java.io.Serializable {
    public boolean isSuccess;
    public SignInEvent() {
    }
    public SignInEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
    public boolean isSuccess() {
        return isSuccess;
    }
    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
