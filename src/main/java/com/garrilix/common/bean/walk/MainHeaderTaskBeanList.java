/*
 * Wraps a list of MainHeaderTaskBean under data. The list is null until set and may be empty.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class MainHeaderTaskBeanList implements java.io.Serializable {
    public List<MainHeaderTaskBean> data;
    public List<MainHeaderTaskBean> getData() {
        return data;
    }
    public void setData(List<MainHeaderTaskBean> data) {
        this.data = data;
    }
}
