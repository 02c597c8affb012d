/*
 * Carries one flag, isEnable, set by the constructor; the getter shares the field's name.
 */
package com.garrilix.common.event;


public class GuideEvent {
    public boolean isEnable;
    public GuideEvent(boolean isEnable) {
        this.isEnable = isEnable;
    }
    public boolean isEnable() {
        return isEnable;
    }
}
