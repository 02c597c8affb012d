/*
 * Describes the nine-grid lottery page: button, rule and payment texts, an int pay status, the
 * cells as a list of ZfbLotteryData, and the czList strings. A draw result names its cell by an
 * index into list, so the order of list must stay as received.
 */
package com.garrilix.common.bean;

import java.util.List;

public class ZfbNineLotteryBean implements java.io.Serializable {
    public String btn_jb_text;
    public String guize_text;
    public int pay_status;
    public String zf_text;
    public List<ZfbLotteryData> list;
    public List<String> czList;
    /** True when today's draw was the last one of the activity. */
    public boolean is_last_one;
    /**
     * There is no setter, so the flag changes only through the public field.
     */
    public boolean is_last_one() {
        return is_last_one;
    }
    public String getBtn_jb_text() {
        return btn_jb_text;
    }
    public void setBtn_jb_text(String btn_jb_text) {
        this.btn_jb_text = btn_jb_text;
    }
    public String getGuize_text() {
        return guize_text;
    }
    public void setGuize_text(String guize_text) {
        this.guize_text = guize_text;
    }
    public int getPay_status() {
        return pay_status;
    }
    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }
    public String getZf_text() {
        return zf_text;
    }
    public void setZf_text(String zf_text) {
        this.zf_text = zf_text;
    }
    public List<ZfbLotteryData> getList() {
        return list;
    }
    public void setList(List<ZfbLotteryData> list) {
        this.list = list;
    }
    public List<String> getCzList() {
        return czList;
    }
    public void setCzList(List<String> czList) {
        this.czList = czList;
    }
}
