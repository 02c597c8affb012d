package com.garrilix.common.event;


public class GoldTaskEvent implements java.io.Serializable {
    public String taskId;
    public int position;
    public GoldTaskEvent() {
    }
    public GoldTaskEvent(String taskId, int position) {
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
