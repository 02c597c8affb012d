/*
 * Wraps a list of ToolUserList4 text-and-url entries. The list is null, not empty, until it is
 * set.
 */
package com.garrilix.common.bean;

import java.util.List;

public class ToolUserData4Bean implements java.io.Serializable {
    public List<ToolUserList4> list;
    public List<ToolUserList4> getList() {
        return list;
    }
    public void setList(List<ToolUserList4> list) {
        this.list = list;
    }
}
