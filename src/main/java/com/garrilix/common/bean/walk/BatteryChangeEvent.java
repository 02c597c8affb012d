package com.garrilix.common.bean.walk;


public class BatteryChangeEvent implements java.io.Serializable {
    public boolean batteryChanging;
    public int status;
    public int changedStatus;
    public BatteryChangeEvent() {
    }
    public BatteryChangeEvent(boolean batteryChanging, int status, int changedStatus) {
        this.batteryChanging = batteryChanging;
        this.status = status;
        this.changedStatus = changedStatus;
    }
    public boolean isBatteryChanging() {
        return batteryChanging;
    }
    public void setBatteryChanging(boolean batteryChanging) {
        this.batteryChanging = batteryChanging;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public int getChangedStatus() {
        return changedStatus;
    }
    public void setChangedStatus(int changedStatus) {
        this.changedStatus = changedStatus;
    }
}
