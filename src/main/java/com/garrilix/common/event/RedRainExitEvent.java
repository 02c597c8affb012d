/*
 * Carries one withdrawDone flag, set by the constructor and read through isWithdrawDone.
 */
package com.garrilix.common.event;


public class RedRainExitEvent {
    public boolean withdrawDone;
    public RedRainExitEvent(boolean withdrawDone) {
        this.withdrawDone = withdrawDone;
    }
    public boolean isWithdrawDone() {
        return withdrawDone;
    }
}
