/*
 * Wraps a Result type that has no fields, so neither class carries data.
 */
package com.garrilix.common.bean.qcjb;


public class SendCodeBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
    }
}
