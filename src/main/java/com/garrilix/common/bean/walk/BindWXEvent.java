/*
 * Carries a code string and a position string, both set by its constructor and read through
 * getters.
 */
package com.garrilix.common.bean.walk;


public class BindWXEvent {
    public String code;
    public String position;
    public BindWXEvent(String code, String position) {
        this.code = code;
        this.position = position;
    }
    public String getCode() {
        return code;
    }
    public String getPosition() {
        return position;
    }
}
