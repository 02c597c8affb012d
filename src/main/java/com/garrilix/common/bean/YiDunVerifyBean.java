/*
 * Holds a single verification result flag, which stays false until it is set through setResult or
 * the field.
 */
package com.garrilix.common.bean;


public class YiDunVerifyBean implements java.io.Serializable {
    public boolean result;
    public boolean isResult() {
        return result;
    }
    public void setResult(boolean result) {
        this.result = result;
    }
}
