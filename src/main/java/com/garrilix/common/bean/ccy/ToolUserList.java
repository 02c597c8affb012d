/*
 * Pairs an untyped data object with an int type; callers must cast data, and nothing here ties
 * type to the class of data.
 */
package com.garrilix.common.bean.ccy;


public class ToolUserList implements java.io.Serializable {
    public Object data;
    public int type;
    public Object getData() {
        return data;
    }
    public void setData(Object data) {
        this.data = data;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
}
