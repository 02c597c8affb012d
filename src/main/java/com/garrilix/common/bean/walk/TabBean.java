package com.garrilix.common.bean.walk;


public class TabBean implements java.io.Serializable {
    public int id;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
}
