package com.garrilix.common.bean.walk;


public class BaiYuanTKEvent implements java.io.Serializable {
    public Object data;
    public BaiYuanTKEvent() {
    }
    public BaiYuanTKEvent(Object data) {
        this.data = data;
    }
    public Object getData() {
        return data;
    }
    public void setData(Object data) {
        this.data = data;
    }
}
