/*
 * Carries one int position, given at construction and returned by getPosition.
 */
package com.garrilix.common.event;


public class RewardPositionEvent {
    public int position;
    public RewardPositionEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
}
