package com.garrilix.common.event;


public class TaskRewardEvent implements java.io.Serializable {
    public String taskId;
    public int position;
    public TaskRewardEvent() {
    }
    public TaskRewardEvent(String taskId, int position) {
        this.taskId = taskId;
        this.position = position;
    }
    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
