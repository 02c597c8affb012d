package com.garrilix.common.event;


public class GoldRewardEvent implements java.io.Serializable {
    public boolean success;
    public String amount;
    public GoldSource source;
    public GoldRewardEvent() {
    }
    public GoldRewardEvent(boolean success, String amount, GoldSource source) {
        this.success = success;
        this.amount = amount;
        this.source = source;
    }
    public boolean isSuccess() {
        return success;
    }
    public void setSuccess(boolean success) {
        this.success = success;
    }
    public String getAmount() {
        return amount;
    }
    public void setAmount(String amount) {
        this.amount = amount;
    }
    public GoldSource getSource() {
        return source;
    }
    public void setSource(GoldSource source) {
        this.source = source;
    }
}
