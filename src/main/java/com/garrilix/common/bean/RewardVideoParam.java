/*
 * Groups the parameters for a reward video: an int type, the taskId and did strings, and an int
 * position.
 */
package com.garrilix.common.bean;


public class RewardVideoParam implements java.io.Serializable {
    public int type;
    /**
     * taskId and did start as empty strings rather than null, so reads before any set return a
     * non-null value. The setters still accept null and would undo that.
     */
    public String taskId = "";
    public String did = "";
    public int position;
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public String getTaskId() {
        return taskId;
    }
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
    public String getDid() {
        return did;
    }
    public void setDid(String did) {
        this.did = did;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
