/*
 * Carries a result flag, a message and an untyped withdrawResult. With no constructor, these start
 * as false, null and null until assigned.
 */
package com.garrilix.common.event;


public class WithdrawResultEvent {
    public boolean result;
    public String message;
    public Object withdrawResult;
    public boolean isResult() {
        return result;
    }
    public String getMessage() {
        return message;
    }
    public Object getWithdrawResult() {
        return withdrawResult;
    }
}
