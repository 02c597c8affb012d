/*
 * Carries one int position, set by the constructor and returned by getPosition.
 */
package com.garrilix.common.event;


public class PositionEvent {
    public int position;
    public PositionEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
}
