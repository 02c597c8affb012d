/*
 * Event carrying a task id, a reward flag, an int position and optionally an ecpm string. The
 * POSITION_ constants 2001 to 2003 are int values of the same type as position.
 */
package com.garrilix.common.bean.walk;


public class YunDongEvent {
    public static final int POSITION_RED = 2001;
    public static final int POSITION_STEP = 2002;
    public static final int POSITION_MONEY_RED = 2003;
    public String taskId;
    public boolean isReward;
    public int position;
    public String ecpm;
    /**
     * This constructor leaves ecpm null, so readers of getEcpm must handle null.
     */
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
    public boolean isReward() {
        return isReward;
    }
    public int getPosition() {
        return position;
    }
    public String getEcpm() {
        return ecpm;
    }
}
