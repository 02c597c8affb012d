/*
 * Holds six independent String values, each a public field with a plain getter and setter, so
 * callers can read or write either way and both reach the same field. No value is checked or
 * defaulted, so any field left unset stays null.
 */
package com.garrilix.common.bean;


/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field makes copies serialized earlier fail to deserialize.
 */
public class AppTencentBaiduBean implements java.io.Serializable {
    public String baidu_qweasdzxcrfv;
    public String tencent_poiulkjhmnb;
    public String tyuighjkbnm;
    public String poiuytrewqasdf;
    public String lkjhgfdsasdf;
    public String mnbvzxcasd;
    public String getBaidu_qweasdzxcrfv() {
        return baidu_qweasdzxcrfv;
    }
    public void setBaidu_qweasdzxcrfv(String baidu_qweasdzxcrfv) {
        this.baidu_qweasdzxcrfv = baidu_qweasdzxcrfv;
    }
    public String getTencent_poiulkjhmnb() {
        return tencent_poiulkjhmnb;
    }
    public void setTencent_poiulkjhmnb(String tencent_poiulkjhmnb) {
        this.tencent_poiulkjhmnb = tencent_poiulkjhmnb;
    }
    public String getTyuighjkbnm() {
        return tyuighjkbnm;
    }
    public void setTyuighjkbnm(String tyuighjkbnm) {
        this.tyuighjkbnm = tyuighjkbnm;
    }
    public String getPoiuytrewqasdf() {
        return poiuytrewqasdf;
    }
    public void setPoiuytrewqasdf(String poiuytrewqasdf) {
        this.poiuytrewqasdf = poiuytrewqasdf;
    }
    public String getLkjhgfdsasdf() {
        return lkjhgfdsasdf;
    }
    public void setLkjhgfdsasdf(String lkjhgfdsasdf) {
        this.lkjhgfdsasdf = lkjhgfdsasdf;
    }
    public String getMnbvzxcasd() {
        return mnbvzxcasd;
    }
    public void setMnbvzxcasd(String mnbvzxcasd) {
        this.mnbvzxcasd = mnbvzxcasd;
    }
}
