package com.garrilix.common.bean;


public class RedFallInfoBean implements java.io.Serializable {
    public int isType;
    public int getIsType() {
        return isType;
    }
    public void setIsType(int isType) {
        this.isType = isType;
    }
}
