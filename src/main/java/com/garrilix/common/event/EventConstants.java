/*
 * Two int codes, 1501 and 1502, held as public compile-time constants.
 */
package com.garrilix.common.event;


public class EventConstants {
    public static final int BIND_WECHAT = 1501;
    public static final int RED_RAIN_CONTINUE = 1502;
}
