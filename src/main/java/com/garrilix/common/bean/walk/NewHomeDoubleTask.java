package com.garrilix.common.bean.walk;


public class NewHomeDoubleTask implements java.io.Serializable {
    public Data data;
    public static class Data implements java.io.Serializable {
        public static class NewHomeDoubleTaskDataBean implements java.io.Serializable {
        }
    }
    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }
}
