/*
 * Two int position codes, 1401 and 1402, held as public constants.
 */
package com.garrilix.common.event;


public class PositionIds {
    public static final int USER_WALLET = 1401;
    public static final int USER_WALLET_WITHDRAW = 1402;
}
