/*
 * Four int codes, 1601 through 1604, held as public compile-time constants; the class keeps no
 * state.
 */
package com.garrilix.common.event;


public class EventType {
    public static final int RED_RAIN_VIDEO = 1601;
    public static final int RED_SIGN_WX_BIND = 1602;
    public static final int PAY_BIND_WX = 1603;
    public static final int RED_TASK_VIDEO = 1604;
}
