/*
 * Carries two flags, finished and showGuide, both set by the constructor and read back unchanged
 * through the is-getters.
 */
package com.garrilix.common.event;


public class DialogFlowEndEvent {
    public boolean finished;
    public boolean showGuide;
    public DialogFlowEndEvent(boolean finished, boolean showGuide) {
        this.finished = finished;
        this.showGuide = showGuide;
    }
    public boolean isFinished() {
        return finished;
    }
    public boolean isShowGuide() {
        return showGuide;
    }
}
