/*
 * Carries an int position; getPosition and position() both return that same field.
 */
package com.garrilix.common.event;


public class InterstitialAdEvent {
    public int position;
    public InterstitialAdEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
    public int position() { return position; }
}
