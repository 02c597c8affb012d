package com.garrilix.common.event;


public class WithdrawResultEvent implements java.io.Serializable {
    public boolean result;
    public String message;
    public Object withdrawResult;
    public boolean isResult() {
        return result;
    }
    public void setResult(boolean result) {
        this.result = result;
    }
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public Object getWithdrawResult() {
        return withdrawResult;
    }
    public void setWithdrawResult(Object withdrawResult) {
        this.withdrawResult = withdrawResult;
    }
}
