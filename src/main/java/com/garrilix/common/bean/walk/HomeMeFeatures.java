package com.garrilix.common.bean.walk;

import java.util.List;

public class HomeMeFeatures implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        public List<ListBean> list;
        public static class ListBean implements java.io.Serializable {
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
