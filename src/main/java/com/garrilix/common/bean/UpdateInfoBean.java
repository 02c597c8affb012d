/*
 * Gson maps the JSON key versionCode onto the int field version.
 */
package com.garrilix.common.bean;


public class UpdateInfoBean implements java.io.Serializable {
    @com.google.gson.annotations.SerializedName("versionCode")
    public int version;
}
