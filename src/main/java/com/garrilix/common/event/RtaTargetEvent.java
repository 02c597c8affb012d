package com.garrilix.common.event;


public class RtaTargetEvent implements java.io.Serializable {
    public boolean target;
    public boolean isTarget() {
        return target;
    }
    public void setTarget(boolean target) {
        this.target = target;
    }
}
