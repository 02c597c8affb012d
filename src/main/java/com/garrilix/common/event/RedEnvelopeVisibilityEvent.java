/*
 * Carries one visible flag, set by the constructor and read back through isVisible().
 */
package com.garrilix.common.event;


public class RedEnvelopeVisibilityEvent {
    public boolean visible;
    public RedEnvelopeVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
    public boolean isVisible() {
        return visible;
    }
}
