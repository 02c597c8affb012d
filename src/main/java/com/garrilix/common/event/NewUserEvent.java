/*
 * Carries one isDouble flag, set at construction and returned by the getter of the same name.
 */
package com.garrilix.common.event;


public class NewUserEvent {
    public boolean isDouble;
    public NewUserEvent(boolean isDouble) {
        this.isDouble = isDouble;
    }
    public boolean isDouble() {
        return isDouble;
    }
}
