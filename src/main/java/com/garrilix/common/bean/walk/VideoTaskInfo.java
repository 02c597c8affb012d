package com.garrilix.common.bean.walk;


public class VideoTaskInfo implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public int remain_time;
        public int getRemain_time() {
            return remain_time;
        }
        public void setRemain_time(int remain_time) {
            this.remain_time = remain_time;
        }
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
}
