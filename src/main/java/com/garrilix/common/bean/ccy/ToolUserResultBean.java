/*
 * Wraps a list of ToolUserList entries; the list is null until set.
 */
package com.garrilix.common.bean.ccy;

import java.util.List;

public class ToolUserResultBean implements java.io.Serializable {
    public List<ToolUserList> list;
    public List<ToolUserList> getList() {
        return list;
    }
    public void setList(List<ToolUserList> list) {
        this.list = list;
    }
}
