/*
 * Pairs a text with a url, both plain strings with no checks. ToolUserData4Bean holds a list of
 * these entries.
 */
package com.garrilix.common.bean;


public class ToolUserList4 implements java.io.Serializable {
    public String text;
    public String url;
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
}
