/*
 * Bundles a HomeMainUserDataBean under data with a list of MainHeaderTaskBean entries and a cache
 * flag.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class NewHomeMainUserInfo implements java.io.Serializable {
    public HomeMainUserDataBean data;
    public List<MainHeaderTaskBean> taskBeanList;
    /**
     * cache starts false and changes only through setCache or the public field.
     */
    public boolean cache;
    public HomeMainUserDataBean getData() {
        return data;
    }
    public void setData(HomeMainUserDataBean data) {
        this.data = data;
    }
    public List<MainHeaderTaskBean> getTaskBeanList() {
        return taskBeanList;
    }
    public void setTaskBeanList(List<MainHeaderTaskBean> taskBeanList) {
        this.taskBeanList = taskBeanList;
    }
    public boolean isCache() {
        return cache;
    }
    public void setCache(boolean cache) {
        this.cache = cache;
    }
}
