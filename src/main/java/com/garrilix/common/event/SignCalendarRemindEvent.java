/*
 * Carries two flags, isAdd and isSuccess, set together by the constructor and each read by a
 * getter of the same name.
 */
package com.garrilix.common.event;


public class SignCalendarRemindEvent {
    public boolean isAdd;
    public boolean isSuccess;
    public SignCalendarRemindEvent(boolean isAdd, boolean isSuccess) {
        this.isAdd = isAdd;
        this.isSuccess = isSuccess;
    }
    public boolean isAdd() {
        return isAdd;
    }
    public boolean isSuccess() {
        return isSuccess;
    }
}
