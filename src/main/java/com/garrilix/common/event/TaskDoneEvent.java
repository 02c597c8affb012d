/*
 * Carries one int positionId, set by the constructor and returned by getPositionId.
 */
package com.garrilix.common.event;


public class TaskDoneEvent {
    public int positionId;
    public TaskDoneEvent(int positionId) {
        this.positionId = positionId;
    }
    public int getPositionId() {
        return positionId;
    }
}
