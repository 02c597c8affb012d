/*
 * Carries a reward flag, a string tag, an int position and a task id, all passed to the single
 * constructor.
 */
package com.garrilix.common.event;


public class RedPacketEvent {
    /**
     * A public int constant with the value 1701.
     */
    public static final int POSITION_SQHB = 1701;
    public boolean isReward;
    public String tag;
    /**
     * position accepts any int; nothing here checks it against POSITION_SQHB.
     */
    public int position;
    public String taskId;
    public RedPacketEvent(boolean isReward, String tag, int position, String taskId) {
        this.isReward = isReward;
        this.tag = tag;
        this.position = position;
        this.taskId = taskId;
    }
    public boolean isReward() {
        return isReward;
    }
    public String getTag() {
        return tag;
    }
    public int getPosition() {
        return position;
    }
    public String getTaskId() {
        return taskId;
    }
}
