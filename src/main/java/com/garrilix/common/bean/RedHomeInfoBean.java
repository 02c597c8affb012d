/*
 * Holds a nullable Integer shengYuNum and a nested TaskList with two strings, textOne and textTwo.
 */
package com.garrilix.common.bean;


public class RedHomeInfoBean implements java.io.Serializable {
    /**
     * Null when unset, so unboxing it without a check throws NullPointerException.
     */
    public Integer shengYuNum;
    /**
     * TaskList is a static nested type, so it can be created and serialized without a
     * RedHomeInfoBean; this field is null until set.
     */
    public TaskList taskList;
    public static class TaskList implements java.io.Serializable {
        public String textOne;
        public String textTwo;
        public String getTextOne() {
            return textOne;
        }
        public void setTextOne(String textOne) {
            this.textOne = textOne;
        }
        public String getTextTwo() {
            return textTwo;
        }
        public void setTextTwo(String textTwo) {
            this.textTwo = textTwo;
        }
    }
    public Integer getShengYuNum() {
        return shengYuNum;
    }
    public void setShengYuNum(Integer shengYuNum) {
        this.shengYuNum = shengYuNum;
    }
    public TaskList getTaskList() {
        return taskList;
    }
    public void setTaskList(TaskList taskList) {
        this.taskList = taskList;
    }
}
