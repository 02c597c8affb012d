/*
 * Bundles a failed request's flag, numeric error code and message.
 */
package com.garrilix.common.bean;


public class RequestFailModel implements java.io.Serializable {
    public boolean flag;
    public int errCode;
    public String errMsg;
    /**
     * Leaves flag false, errCode 0 and errMsg null, to be filled later through the setters or the
     * fields.
     */
    public RequestFailModel() {
    }
    /**
     * Sets all three fields at once, with no checks on the code or the message.
     */
    public RequestFailModel(boolean flag, int errCode, String errMsg) {
        this.flag = flag;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
    public boolean isFlag() {
        return flag;
    }
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
    public int getErrCode() {
        return errCode;
    }
    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
    public String getErrMsg() {
        return errMsg;
    }
    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
