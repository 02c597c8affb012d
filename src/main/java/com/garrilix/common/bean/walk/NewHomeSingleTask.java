package com.garrilix.common.bean.walk;


public class NewHomeSingleTask implements java.io.Serializable {
    public Data data;
    public static class Data implements java.io.Serializable {
        public static class NewHomeSingleTaskDataBean implements java.io.Serializable {
        }
    }
    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }
}
