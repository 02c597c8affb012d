/*
 * Carries one untyped payload, so a receiver must cast data before using it.
 */
package com.garrilix.common.bean.walk;


public class BaiYuanTKEvent {
    public Object data;
    public BaiYuanTKEvent(Object data) {
        this.data = data;
    }
    public Object getData() {
        return data;
    }
}
