package com.garrilix.common.bean.walk;


public class HomeMeUserInfo implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
}
