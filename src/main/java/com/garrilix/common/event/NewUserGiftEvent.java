/*
 * Holds a single isDouble flag, taken from the constructor argument and read back by isDouble().
 */
package com.garrilix.common.event;


public class NewUserGiftEvent {
    public boolean isDouble;
    public NewUserGiftEvent(boolean isDouble) {
        this.isDouble = isDouble;
    }
    public boolean isDouble() {
        return isDouble;
    }
}
