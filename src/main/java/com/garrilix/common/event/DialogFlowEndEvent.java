package com.garrilix.common.event;


public class DialogFlowEndEvent implements java.io.Serializable {
    public boolean finished;
    public boolean showGuide;
    public DialogFlowEndEvent() {
    }
    public DialogFlowEndEvent(boolean finished, boolean showGuide) {
        this.finished = finished;
        this.showGuide = showGuide;
    }
    public boolean isFinished() {
        return finished;
    }
    public void setFinished(boolean finished) {
        this.finished = finished;
    }
    public boolean isShowGuide() {
        return showGuide;
    }
    public void setShowGuide(boolean showGuide) {
        this.showGuide = showGuide;
    }
}
