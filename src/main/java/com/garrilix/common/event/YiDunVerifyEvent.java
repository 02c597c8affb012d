package com.garrilix.common.event;


public class YiDunVerifyEvent implements java.io.Serializable {
    public boolean result;
    public YiDunVerifyEvent() {
    }
    public YiDunVerifyEvent(boolean result) {
        this.result = result;
    }
    public boolean isResult() {
        return result;
    }
    public void setResult(boolean result) {
        this.result = result;
    }
}
