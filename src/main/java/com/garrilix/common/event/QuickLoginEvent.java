/*
 * Carries a success flag taken from the constructor.
 */
package com.garrilix.common.event;


public class QuickLoginEvent {
    public boolean success;
    /**
     * No constructor sets message, so it is null unless the field is assigned directly.
     */
    public String message;
    public QuickLoginEvent(boolean success) {
        this.success = success;
    }
    public boolean isSuccess() {
        return success;
    }
    public String getMessage() {
        return message;
    }
}
