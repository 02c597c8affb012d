/*
 * Carries one int position, fixed at construction and read through getPosition.
 */
package com.garrilix.common.bean.walk;


public class GuideTouchEvent {
    public int position;
    public GuideTouchEvent(int position) {
        this.position = position;
    }
    public int getPosition() {
        return position;
    }
}
