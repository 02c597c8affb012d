/*
 * Wraps a single text string one level down, in data. getData() may return null, so check it
 * before reading text.
 */
package com.garrilix.common.bean.walk;


public class HomeMeCompany implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public String text;
        public String getText() {
            return text;
        }
        public void setText(String text) {
            this.text = text;
        }
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
}
