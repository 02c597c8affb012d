package com.garrilix.common.event;


public class RedEnvelopeVisibilityEvent implements java.io.Serializable {
    public boolean visible;
    public RedEnvelopeVisibilityEvent() {
    }
    public RedEnvelopeVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
    public boolean isVisible() {
        return visible;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
