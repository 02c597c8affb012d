package com.garrilix.common.event;


/**
 * Holds one int position, set by the constructor and read through getPosition.
 */
public class ScratchEvent {
    public int position;
    public ScratchEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
}
