package com.brivalio.pay.bean;

/** A payment that did not go through, with the payment's result code. */
public class PayFailedException extends Exception {
    private final String errCode;

    public PayFailedException(String errCode, String message) {
        super(message);
        this.errCode = errCode;
    }

    public String getErrCode() {
        return errCode;
    }
}
