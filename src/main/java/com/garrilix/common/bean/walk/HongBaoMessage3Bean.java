/*
 * Holds a message row with msg, name and touxiang like HongBaoMessage1Bean, plus one more String,
 * zj_sq. All four have getters and setters and are null until set.
 */
package com.garrilix.common.bean.walk;


public class HongBaoMessage3Bean implements java.io.Serializable {
    public String msg;
    public String name;
    public String zj_sq;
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
    public String getZj_sq() {
        return zj_sq;
    }
    public void setZj_sq(String zj_sq) {
        this.zj_sq = zj_sq;
    }
    public String getTouxiang() {
        return touxiang;
    }
    public void setTouxiang(String touxiang) {
        this.touxiang = touxiang;
    }
}
