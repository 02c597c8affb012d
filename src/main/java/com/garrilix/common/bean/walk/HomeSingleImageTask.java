/*
 * Holds one task entry under data with a title, content text and a url, each a plain String with a
 * getter and a setter.
 */
package com.garrilix.common.bean.walk;


public class HomeSingleImageTask implements java.io.Serializable {
    /**
     * data is null until set, so callers reach title or url only after checking it.
     */
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public String title;
        public String content;
        public String url;
        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public String getContent() {
            return content;
        }
        public void setContent(String content) {
            this.content = content;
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
}
