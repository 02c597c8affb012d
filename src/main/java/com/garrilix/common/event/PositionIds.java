package com.garrilix.common.event;


public class PositionIds implements java.io.Serializable {
    public static final int USER_WALLET = 1401;
    public static final int USER_WALLET_WITHDRAW = 1402;
}
