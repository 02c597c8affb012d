/*
 * Pairs a task id with an int position, both taken by the constructor and returned unchanged by
 * getters.
 */
package com.garrilix.common.event;


public class RewardTaskEvent {
    public String taskId;
    public int position;
    public RewardTaskEvent(String taskId, int position) {
        this.taskId = taskId;
        this.position = position;
    }
    public String getTaskId() {
        return taskId;
    }
    public int getPosition() {
        return position;
    }
}
