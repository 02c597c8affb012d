/*
 * Wraps a list of MainHeaderTaskBean under the key list. MainHeaderTaskBeanList holds the same
 * element type under data.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class MainBatteryHeaderTaskBeanList implements java.io.Serializable {
    public List<MainHeaderTaskBean> list;
    public List<MainHeaderTaskBean> getList() {
        return list;
    }
    public void setList(List<MainHeaderTaskBean> list) {
        this.list = list;
    }
}
