/*
 * Carries one isSuccess flag, set by the constructor and returned by isSuccess().
 */
package com.garrilix.common.event;


public class SignInEvent {
    public boolean isSuccess;
    public SignInEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
    public boolean isSuccess() {
        return isSuccess;
    }
}
