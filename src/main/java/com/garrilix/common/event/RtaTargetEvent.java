/*
 * Carries a target flag; with no constructor, it starts as false until something assigns it.
 */
package com.garrilix.common.event;


public class RtaTargetEvent {
    public boolean target;
    public boolean isTarget() {
        return target;
    }
}
