/*
 * Carries one int position, set by the constructor and read through getPosition.
 */
package com.garrilix.common.bean.walk;


public class HomeGuideEvent {
    public int position;
    public HomeGuideEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
}
