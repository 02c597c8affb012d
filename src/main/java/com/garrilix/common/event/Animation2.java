/*
 * Carries a task id and an int position, set by the constructor; both public fields stay writable.
 */
package com.garrilix.common.event;


public class Animation2 {
    public String taskId;
    public int position;
    public Animation2(String taskId, int position) {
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
