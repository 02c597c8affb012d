/*
 * Wraps one key string. The no-argument constructor leaves key null until setKey is called.
 */
package com.garrilix.common.bean.walk;


public class EventTaskClick implements java.io.Serializable {
    public String key;
    public EventTaskClick() {
    }
    public EventTaskClick(String key) {
        this.key = key;
    }
    public String getKey() {
        return key;
    }
    public void setKey(String key) {
        this.key = key;
    }
}
