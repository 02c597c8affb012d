/*
 * Carries one result flag, set by the constructor and read back through isResult.
 */
package com.garrilix.common.event;


public class YiDunVerifyEvent {
    public boolean result;
    public YiDunVerifyEvent(boolean result) {
        this.result = result;
    }
    public boolean isResult() {
        return result;
    }
}
