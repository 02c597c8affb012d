/*
 * Holds one text line and serves as the element of HomeMeUserInfo's ad_word list.
 */
package com.garrilix.common.bean.walk;


public class MarqueeViewBean implements java.io.Serializable {
    public String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
