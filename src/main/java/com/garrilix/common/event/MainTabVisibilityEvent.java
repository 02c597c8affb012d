/*
 * Carries one visible flag, set by the constructor and read through isVisible.
 */
package com.garrilix.common.event;


public class MainTabVisibilityEvent {
    public boolean visible;
    public MainTabVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
    public boolean isVisible() {
        return visible;
    }
}
