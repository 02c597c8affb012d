/*
 * Serializable wrapper around one nested DataBean that holds a video task's texts, icon, two
 * counters, status and remaining time. The outer class only stores and returns that bean. DataBean
 * has a getter for each of its ten fields but a setter only for remain_time.
 */
package com.garrilix.common.bean.walk;


public class VideoTaskInfo implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public int remain_time;
        public String rand_str;
        public String money;
        public String title;
        public int video_total;
        public int video_num;
        public String describe;
        public String btn_name;
        public int status;
        public String icon;
        public String getRand_str() {
            return rand_str;
        }
        public String getMoney() {
            return money;
        }
        public String getTitle() {
            return title;
        }
        public int getVideo_total() {
            return video_total;
        }
        public int getVideo_num() {
            return video_num;
        }
        public String getDescribe() {
            return describe;
        }
        public String getBtn_name() {
            return btn_name;
        }
        public int getStatus() {
            return status;
        }
        public String getIcon() {
            return icon;
        }
        public int getRemain_time() {
            return remain_time;
        }
        /**
         * The only setter in DataBean, so remain_time can be changed through a method without
         * replacing the bean.
         */
        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }
    }
    /**
     * Returns null until setData runs or the field is assigned, so callers check it before reading
     * DataBean fields.
     */
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
}
