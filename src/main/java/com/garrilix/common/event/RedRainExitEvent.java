package com.garrilix.common.event;


public class RedRainExitEvent implements java.io.Serializable {
    public boolean withdrawDone;
    public RedRainExitEvent() {
    }
    public RedRainExitEvent(boolean withdrawDone) {
        this.withdrawDone = withdrawDone;
    }
    public boolean isWithdrawDone() {
        return withdrawDone;
    }
    public void setWithdrawDone(boolean withdrawDone) {
        this.withdrawDone = withdrawDone;
    }
}
