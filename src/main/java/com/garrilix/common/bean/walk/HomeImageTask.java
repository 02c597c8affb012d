/*
 * Has the same nesting as HomeImageAdTask, with data holding a DataBean whose list holds src and
 * url strings, plus an int position beside data.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class HomeImageTask implements java.io.Serializable {
    /**
     * May be null, as may its list, so check each before use.
     */
    public DataBean data;
    /**
     * An int, so it reads 0 when unset. Nothing in this class ties it to an index of data.list.
     */
    public int position;
    public static class DataBean implements java.io.Serializable {
        public List<ListBean> list;
        public static class ListBean implements java.io.Serializable {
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
        public List<ListBean> getList() {
            return list;
        }
        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
    public int getPosition() {
        return position;
    }
    public void setPosition(int position) {
        this.position = position;
    }
}
