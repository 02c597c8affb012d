/*
 * A stateless type whose dispatch method takes no arguments and returns nothing.
 */
package com.garrilix.common.event;


public class Guide7TouchEvent {
    public void dispatch() { }
}
