/*
 * Nests banner entries two levels deep: data holds a DataBean whose list holds ListBean items,
 * each pairing a photo string with a url string.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class HomeBannerInfo implements java.io.Serializable {
    /**
     * Either data or its list may be null when unset, so readers check each level before
     * iterating.
     */
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public List<ListBean> list;
        public static class ListBean implements java.io.Serializable {
            public String photo;
            public String url;
            public String getPhoto() {
                return photo;
            }
            public void setPhoto(String photo) {
                this.photo = photo;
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
}
