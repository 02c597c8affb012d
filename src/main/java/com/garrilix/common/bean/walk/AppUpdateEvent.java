/*
 * Pairs a show flag with a type string, both set by the only constructor and read through getters.
 */
package com.garrilix.common.bean.walk;


public class AppUpdateEvent {
    public boolean show;
    public String type;
    public AppUpdateEvent(boolean show, String type) {
        this.show = show;
        this.type = type;
    }
    public boolean isShow() {
        return show;
    }
    public String getType() {
        return type;
    }
}
