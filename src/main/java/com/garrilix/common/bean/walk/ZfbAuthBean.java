/*
 * Serializable holder of a single auth string, null until assigned.
 */
package com.garrilix.common.bean.walk;


public class ZfbAuthBean implements java.io.Serializable {
    public String auth_str;
}
