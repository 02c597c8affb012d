package com.garrilix.common.bean.walk;


public class HomeRewardVideoTaskEvent implements java.io.Serializable {
    public static final int POSITION_FLOW_REWARD_TASK = 1801;
    public String taskId;
    public int position;
    public int status;
    public HomeRewardVideoTaskEvent() {
    }
    public HomeRewardVideoTaskEvent(String taskId, int position, int status) {
        this.taskId = taskId;
        this.position = position;
        this.status = status;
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
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
