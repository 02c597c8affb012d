package com.garrilix.common.bean.walk;


public class BindWXEvent implements java.io.Serializable {
    public String code;
    public String position;
    public BindWXEvent() {
    }
    public BindWXEvent(String code, String position) {
        this.code = code;
        this.position = position;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getPosition() {
        return position;
    }
    public void setPosition(String position) {
        this.position = position;
    }
}
