/*
 * Wraps a list of HomeFloatItemBean entries; the list is stored by reference and is null until
 * set.
 */
package com.garrilix.common.bean;

import java.util.List;

public class HomeFloatBean implements java.io.Serializable {
    public List<HomeFloatItemBean> list;
    public List<HomeFloatItemBean> getList() {
        return list;
    }
    public void setList(List<HomeFloatItemBean> list) {
        this.list = list;
    }
}
