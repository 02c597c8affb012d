package com.garrilix.common.event;


public class MainTabVisibilityEvent implements java.io.Serializable {
    public boolean visible;
    public MainTabVisibilityEvent() {
    }
    public MainTabVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
    public boolean isVisible() {
        return visible;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
