/*
 * Holds a list of single task cards under data, each with a url, icon, tag_icon, title, a
 * remaining count and a countdown. Most members have getters only, so values arrive through the
 * public fields.
 */
package com.garrilix.common.bean.walk;


public class NewHomeSingleTask implements java.io.Serializable {
    public Data data;
    public static class Data implements java.io.Serializable {
        public java.util.List<NewHomeSingleTaskDataBean> list;

        public java.util.List<NewHomeSingleTaskDataBean> getList() {
            return list;
        }

        public static class NewHomeSingleTaskDataBean implements java.io.Serializable {
            public String url;
            public String icon;
            public String tag_icon;
            public String title;
            /**
             * remain_num is a primitive int here, so an absent value reads 0, unlike the nullable
             * Integer in MainHeaderTaskBean.
             */
            public int remain_num;
            /**
             * countdown is the only card field with a setter, so a caller can lower it in place,
             * e.g. from 30 to 29, without rebuilding the card.
             */
            public int countdown;
            public String getUrl() {
                return url;
            }
            public String getIcon() {
                return icon;
            }
            public String getTag_icon() {
                return tag_icon;
            }
            public String getTitle() {
                return title;
            }
            public int getRemain_num() {
                return remain_num;
            }
            public int getCountdown() {
                return countdown;
            }
            public void setCountdown(int countdown) {
                this.countdown = countdown;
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
