/*
 * Pairs an int index with an int status. Both are 0 until set and have plain accessors.
 */
package com.garrilix.common.bean.ccy;


public class AnswerRedBean implements java.io.Serializable {
    public int index;
    public int status;
    public int getIndex() {
        return index;
    }
    public void setIndex(int index) {
        this.index = index;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
}
