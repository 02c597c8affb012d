/*
 * Holds a list of task cards under data, each with a url, an icon and a title. data stays null
 * until setData is called.
 */
package com.garrilix.common.bean.walk;


public class NewHomeDoubleTask implements java.io.Serializable {
    public Data data;
    public static class Data implements java.io.Serializable {
        public java.util.List<NewHomeDoubleTaskDataBean> list;

        public java.util.List<NewHomeDoubleTaskDataBean> getList() {
            return list;
        }

        /**
         * The card type exposes getters only, and Data has no setter for list, so values arrive
         * through the public fields.
         */
        public static class NewHomeDoubleTaskDataBean implements java.io.Serializable {
            public String url;
            public String icon;
            public String title;
            public String getUrl() {
                return url;
            }
            public String getIcon() {
                return icon;
            }
            public String getTitle() {
                return title;
            }
        }
    }
    public Data getData() {
        return data;
    }
    public void setData(Data data) {
        this.data = data;
    }
}
