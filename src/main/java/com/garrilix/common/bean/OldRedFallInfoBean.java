/*
 * Holds a single count_down as a nullable Integer, unlike the primitive int of the same name in
 * RedFallInfoBean.
 */
package com.garrilix.common.bean;


public class OldRedFallInfoBean implements java.io.Serializable {
    public Integer count_down;
    public Integer getCount_down() {
        return count_down;
    }
    public void setCount_down(Integer count_down) {
        this.count_down = count_down;
    }
}
