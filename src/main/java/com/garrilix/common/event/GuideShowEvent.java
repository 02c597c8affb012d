/*
 * Carries a single show flag, set by the constructor and read through isShow.
 */
package com.garrilix.common.event;


public class GuideShowEvent {
    public boolean show;
    public GuideShowEvent(boolean show) {
        this.show = show;
    }
    public boolean isShow() {
        return show;
    }
}
