/*
 * Holds one int that is set at construction and can only be read afterwards.
 */
package com.brivalio.pay.bean;

public class IntHolder {
    private int value;

    public IntHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
