package com.garrilix.common.event;


public class RedPacketEvent implements java.io.Serializable {
    public static final int POSITION_SQHB = 1701;
    public boolean isReward;
    public String tag;
    public int position;
    public String taskId;
    public RedPacketEvent() {
    }
    public RedPacketEvent(boolean isReward, String tag, int position, String taskId) {
        this.isReward = isReward;
        this.tag = tag;
        this.position = position;
        this.taskId = taskId;
    }
    public boolean isReward() {
        return isReward;
    }
    public void setReward(boolean isReward) {
        this.isReward = isReward;
    }
    public String getTag() {
        return tag;
    }
    public void setTag(String tag) {
        this.tag = tag;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
