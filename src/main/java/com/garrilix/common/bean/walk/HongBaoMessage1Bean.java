/*
 * Holds a message row of msg, name and touxiang strings, each null until set. It has the same
 * fields as HongBaoMessage2Bean but is kept as a separate type.
 */
package com.garrilix.common.bean.walk;


public class HongBaoMessage1Bean implements java.io.Serializable {
    public String msg;
    public String name;
    public String touxiang;
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getTouxiang() {
        return touxiang;
    }
    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }
}
