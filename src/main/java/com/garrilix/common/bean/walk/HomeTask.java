package com.garrilix.common.bean.walk;

import java.util.List;

public class HomeTask implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public List<ListBean> list;
        public static class ListBean implements java.io.Serializable {
            public int rule_id;
            public String url;
            public int countdown;
            public int getRule_id() {
                return rule_id;
            }
            public void setRule_id(int rule_id) {
                this.rule_id = rule_id;
            }
            public String getUrl() {
                return url;
            }
            public void setUrl(String url) {
                this.url = url;
            }
            public int getCountdown() {
                return countdown;
            }
            public void setCountdown(int countdown) {
                this.countdown = countdown;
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
