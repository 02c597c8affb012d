/*
 * Holds a list of feature rows, each with display text, a notice, link addresses and two layout
 * flags. Data is reached through data, then list, then each ListBean. Any of these levels may be
 * null when unset, so a reader checks each one before going down to the next. Every class in the
 * tree implements Serializable, so the whole tree can be serialized together.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class HomeMeFeatures implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public List<ListBean> list;
        public static class ListBean implements java.io.Serializable {
            public String text;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
            public String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
            public String notice;

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }
            /**
             * first and hideDivider default to false unless set, so a fresh row counts as neither
             * first nor divider-hidden.
             */
            public boolean first;

            public boolean isFirst() {
                return first;
            }

            public void setFirst(boolean first) {
                this.first = first;
            }
            public boolean hideDivider;

            public boolean isHideDivider() {
                return hideDivider;
            }

            public void setHideDivider(boolean hideDivider) {
                this.hideDivider = hideDivider;
            }
            /**
             * h5Url has a getter but no setter, so it is filled through the public field directly.
             */
            public String h5Url;

            public String getH5Url() {
                return h5Url;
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
