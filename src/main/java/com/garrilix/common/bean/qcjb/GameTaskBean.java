/*
 * Result wraps a list of TaskItemBean entries and can be built empty or with a list already in
 * hand.
 */
package com.garrilix.common.bean.qcjb;

import java.util.List;

public class GameTaskBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        public List<TaskItemBean> taskList;
        /**
         * id and status are primitive ints that read 0 when unset, while type is a boxed Integer
         * that reads null.
         */
        public static class TaskItemBean implements java.io.Serializable {
            public int id;
            public int status;
            public Integer type;
            public String title;
            public String desc;
            /**
             * type, title and desc have getters only; id and status have both getters and setters.
             */
            public Integer getType() {
                return type;
            }
            public String getTitle() {
                return title;
            }
            public String getDesc() {
                return desc;
            }
            public int getId() {
                return id;
            }
            public void setId(int id) {
                this.id = id;
            }
            public int getStatus() {
                return status;
            }
            public void setStatus(int status) {
                this.status = status;
            }
        }
        public Result() {
        }
        /**
         * Stores the passed list reference itself, so later changes to that list show through
         * getTaskList.
         */
        public Result(List<TaskItemBean> taskList) {
            this.taskList = taskList;
        }
        public List<TaskItemBean> getTaskList() {
            return taskList;
        }
        public void setTaskList(List<TaskItemBean> taskList) {
            this.taskList = taskList;
        }
    }
}
