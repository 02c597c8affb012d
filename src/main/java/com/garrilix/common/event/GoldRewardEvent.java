/*
 * Carries a success flag, an amount and the GoldSource it came from, all set by the one
 * constructor.
 */
package com.garrilix.common.event;


public class GoldRewardEvent {
    public boolean success;
    /**
     * The amount stays the string that was passed in; no parsing happens here.
     */
    public String amount;
    public GoldSource source;
    public GoldRewardEvent(boolean success, String amount, GoldSource source) {
        this.success = success;
        this.amount = amount;
        this.source = source;
    }
    public boolean isSuccess() {
        return success;
    }
    public String getAmount() {
        return amount;
    }
    public GoldSource getSource() {
        return source;
    }
}
