package com.garrilix.common.bean;

/** The signed order string PayTask pays. */
public class ZfbPayBean implements java.io.Serializable {
    public String payInfo;
}
