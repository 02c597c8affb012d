package com.garrilix.common.bean.walk;


public class YunDongEvent implements java.io.Serializable {
    public static final int POSITION_RED = 2001;
    public static final int POSITION_STEP = 2002;
    public static final int POSITION_MONEY_RED = 2003;
    public String taskId;
    public boolean isReward;
    public int position;
    public String ecpm;
    public YunDongEvent() {
    }
    public YunDongEvent(String taskId, boolean isReward, int position) {
        this.taskId = taskId;
        this.isReward = isReward;
        this.position = position;
    }
    public YunDongEvent(String taskId, boolean isReward, int position, String ecpm) {
        this.taskId = taskId;
        this.isReward = isReward;
        this.position = position;
        this.ecpm = ecpm;
    }
    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    public boolean isReward() {
        return isReward;
    }
    public void setReward(boolean isReward) {
        this.isReward = isReward;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
    public String getEcpm() {
        return ecpm;
    }
    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }
}
