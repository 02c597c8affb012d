/*
 * Bundles a charging flag with a status and a changed status, all fixed by the constructor and
 * exposed through getters.
 */
package com.garrilix.common.bean.walk;


public class BatteryChangeEvent {
    public boolean batteryChanging;
    /**
     * Raw int codes whose values this class does not define.
     */
    public int status;
    public int changedStatus;
    public BatteryChangeEvent(boolean batteryChanging, int status, int changedStatus) {
        this.batteryChanging = batteryChanging;
        this.status = status;
        this.changedStatus = changedStatus;
    }
    public boolean isBatteryChanging() {
        return batteryChanging;
    }
    public int getStatus() {
        return status;
    }
    public int getChangedStatus() {
        return changedStatus;
    }
}
