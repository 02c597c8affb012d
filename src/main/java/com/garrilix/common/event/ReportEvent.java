package com.garrilix.common.event;


public class ReportEvent implements java.io.Serializable {
    public int eventId;
    public int type;
    public ReportEvent() {
    }
    public ReportEvent(int eventId, int type) {
        this.eventId = eventId;
        this.type = type;
    }
    public int getEventId() {
        return eventId;
    }
    public void setEventId(int eventId) {
        this.eventId = eventId;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
}
