/*
 * Carries a task id, a position and a status, all set once through the constructor. There are no
 * setters, but the fields stay public.
 */
package com.garrilix.common.bean.walk;


public class HomeRewardVideoTaskEvent {
    public static final int POSITION_FLOW_REWARD_TASK = 1801;
    public String taskId;
    public int position;
    public int status;
    public HomeRewardVideoTaskEvent(String taskId, int position, int status) {
        this.taskId = taskId;
        this.position = position;
        this.status = status;
    }
    public String getTaskId() {
        return taskId;
    }
    public int getPosition() {
        return position;
    }
    public int getStatus() {
        return status;
    }
}
