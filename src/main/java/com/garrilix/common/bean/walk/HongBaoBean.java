/*
 * Describes one row with an hb_title, a name and touxiang, plus two flags, done and showFinger,
 * that start false. Each field has both a getter and a setter.
 */
package com.garrilix.common.bean.walk;


public class HongBaoBean implements java.io.Serializable {
    public String hb_title;
    public String name;
    public String touxiang;
    /**
     * done and showFinger are independent, and nothing here clears showFinger when done becomes
     * true.
     */
    public boolean done;
    public boolean showFinger;
    public String getHb_title() {
        return hb_title;
    }
    public void setHb_title(String hb_title) {
        this.hb_title = hb_title;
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
    public boolean isDone() {
        return done;
    }
    public void setDone(boolean done) {
        this.done = done;
    }
    public boolean isShowFinger() {
        return showFinger;
    }
    public void setShowFinger(boolean showFinger) {
        this.showFinger = showFinger;
    }
}
