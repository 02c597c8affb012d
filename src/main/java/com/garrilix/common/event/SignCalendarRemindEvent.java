package com.garrilix.common.event;


public class SignCalendarRemindEvent implements java.io.Serializable {
    public boolean isAdd;
    public boolean isSuccess;
    public SignCalendarRemindEvent() {
    }
    public SignCalendarRemindEvent(boolean isAdd, boolean isSuccess) {
        this.isAdd = isAdd;
        this.isSuccess = isSuccess;
    }
    public boolean isAdd() {
        return isAdd;
    }
    public void setAdd(boolean isAdd) {
        this.isAdd = isAdd;
    }
    public boolean isSuccess() {
        return isSuccess;
    }
    public void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
