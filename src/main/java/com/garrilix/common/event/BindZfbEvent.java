package com.garrilix.common.event;


public class BindZfbEvent implements java.io.Serializable {
    public static enum BindZfbScene {
        COMMON_WITHDRAW, SIGN_IN_WITHDRAW
    }
}
