/*
 * Holds a single src and url pair in data, not a list, together with an int type.
 */
package com.garrilix.common.bean.walk;


public class HomeLotteryTask implements java.io.Serializable {
    public DataBean data;
    /**
     * An int code with no values defined here; it defaults to 0 when unset.
     */
    public int type;
    public static class DataBean implements java.io.Serializable {
        public String src;
        public String url;
        public String getSrc() {
            return src;
        }
        public void setSrc(String src) {
            this.src = src;
        }
        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
}
