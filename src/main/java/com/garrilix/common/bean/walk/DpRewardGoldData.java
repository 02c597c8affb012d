/*
 * Pairs a gold amount with a task id, both kept as strings with getters and setters.
 */
package com.garrilix.common.bean.walk;


public class DpRewardGoldData implements java.io.Serializable {
    public String gold;
    public String taskId;
    public String getGold() {
        return gold;
    }
    public void setGold(String gold) {
        this.gold = gold;
    }
    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
