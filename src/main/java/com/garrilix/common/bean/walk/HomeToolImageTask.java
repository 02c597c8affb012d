/*
 * Holds a list of image entries under data, each with a url, an image src and a showGuide flag.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class HomeToolImageTask implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public List<ListBean> list;
        /**
         * ListBean has getters only, so url, src and showGuide are filled through the public
         * fields. showGuide reads false until set.
         */
        public static class ListBean implements java.io.Serializable {
            public String url;
            public String src;
            public boolean showGuide;
            public String getUrl() {
                return url;
            }
            public String getSrc() {
                return src;
            }
            public boolean isShowGuide() {
                return showGuide;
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
}
