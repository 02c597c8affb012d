/*
 * Holds a task id and an int position from the constructor, each read back through its own getter.
 */
package com.garrilix.common.event;


public class SevenDaySignEvent {
    public String taskId;
    public int position;
    public SevenDaySignEvent(String taskId, int position) {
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
