package com.garrilix.common.event;


public class ContinueEvent implements java.io.Serializable {
    public static final int TYPE_DEFAULT = 4000;
    public int type;
    public int position;
    public String taskId;
    public String answer;
    public ContinueEvent() {
    }
    public ContinueEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }
    public ContinueEvent(int type, int position, String taskId) {
        this.type = type;
        this.position = position;
        this.taskId = taskId;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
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
    public String getAnswer() {
        return answer;
    }
    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
