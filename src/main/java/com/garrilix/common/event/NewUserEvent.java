package com.garrilix.common.event;


public class NewUserEvent implements java.io.Serializable {
    public boolean isDouble;
    public NewUserEvent() {
    }
    public NewUserEvent(boolean isDouble) {
        this.isDouble = isDouble;
    }
    public boolean isDouble() {
        return isDouble;
    }
    public void setDouble(boolean isDouble) {
        this.isDouble = isDouble;
    }
}
