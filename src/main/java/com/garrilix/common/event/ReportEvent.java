/*
 * Pairs two ints, an event id and a type, both set by the constructor and returned by getters.
 */
package com.garrilix.common.event;


public class ReportEvent {
    public int eventId;
    public int type;
    public ReportEvent(int eventId, int type) {
        this.eventId = eventId;
        this.type = type;
    }
    public int getEventId() {
        return eventId;
    }
    public int getType() {
        return type;
    }
}
