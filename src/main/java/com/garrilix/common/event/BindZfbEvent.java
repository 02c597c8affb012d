/*
 * Holds only the nested BindZfbScene enum with its two constants, and no fields.
 */
package com.garrilix.common.event;


public class BindZfbEvent {
    public static enum BindZfbScene {
        COMMON_WITHDRAW, SIGN_IN_WITHDRAW
    }
}
