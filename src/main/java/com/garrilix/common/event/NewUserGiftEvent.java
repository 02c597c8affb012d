package com.garrilix.common.event;


public class NewUserGiftEvent implements java.io.Serializable {
    public boolean isDouble;
    public NewUserGiftEvent() {
    }
    public NewUserGiftEvent(boolean isDouble) {
        this.isDouble = isDouble;
    }
    public boolean isDouble() {
        return isDouble;
    }
    public void setDouble(boolean isDouble) {
        this.isDouble = isDouble;
    }
}
