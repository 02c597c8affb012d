/*
 * Pairs two AppTencentBaiduBean instances in separate fields; each is held by reference, so
 * changes made through a getter's result show up in this holder, and an unset slot is null.
 */
package com.garrilix.common.bean;


public class AppTencentBaiduListBean implements java.io.Serializable {
    public AppTencentBaiduBean qwertypoiu;
    public AppTencentBaiduBean asdfglkjh;
    public AppTencentBaiduBean getQwertypoiu() {
        return qwertypoiu;
    }
    public void setQwertypoiu(AppTencentBaiduBean qwertypoiu) {
        this.qwertypoiu = qwertypoiu;
    }
    public AppTencentBaiduBean getAsdfglkjh() {
        return asdfglkjh;
    }
    public void setAsdfglkjh(AppTencentBaiduBean asdfglkjh) {
        this.asdfglkjh = asdfglkjh;
    }
}
