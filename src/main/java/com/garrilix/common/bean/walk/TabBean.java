package com.garrilix.common.bean.walk;


public class TabBean implements java.io.Serializable {
    public int id;
    /** The page's address, for a tab that shows a web page. */
    public String url;
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getUrl() {
        return url;
    }
}
