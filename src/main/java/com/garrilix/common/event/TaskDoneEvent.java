package com.garrilix.common.event;


public class TaskDoneEvent implements java.io.Serializable {
    public int positionId;
    public TaskDoneEvent() {
    }
    public TaskDoneEvent(int positionId) {
        this.positionId = positionId;
    }
    public int getPositionId() {
        return positionId;
    }
    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }
}
