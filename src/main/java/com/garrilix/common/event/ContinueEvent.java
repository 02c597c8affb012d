/*
 * Carries an int type, a position and an optional task id. TYPE_DEFAULT offers a ready type value
 * of 4000.
 */
package com.garrilix.common.event;


public class ContinueEvent {
    public static final int TYPE_DEFAULT = 4000;
    public int type;
    public int position;
    public String taskId;
    /**
     * No constructor sets answer, so it stays null until a caller assigns the public field.
     */
    public String answer;
    /**
     * This constructor leaves taskId null.
     */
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
    public int getPosition() {
        return position;
    }
    public String getTaskId() {
        return taskId;
    }
    public String getAnswer() {
        return answer;
    }
}
