/*
 * Pairs a task id with an int position, both set by the constructor and read back through plain
 * getters.
 */
package com.garrilix.common.event;


public class GoldTaskEvent {
    public String taskId;
    public int position;
    public GoldTaskEvent(String taskId, int position) {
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
