/*
 * Describes a lottery grid: two int counters, a nullable Integer lingqu_ad_type, the cells as
 * LotteryData, and a list of Lunbo entries that each hold one text.
 */
package com.garrilix.common.bean;

import java.util.List;

public class NineLotteryBean implements java.io.Serializable {
    /**
     * Primitive counters read 0 when unset, so zero and absent look the same, whereas
     * lingqu_ad_type is null when absent and must be checked before unboxing.
     */
    public int cxjdj_num;
    public int lingqu_ad_num;
    public Integer lingqu_ad_type;
    /**
     * Both lists are kept by reference and are null until set, so iterate only after a null check.
     */
    public List<LotteryData> list;
    public List<Lunbo> lunbo;
    public static class Lunbo implements java.io.Serializable {
        public String text;
        public String getText() {
            return text;
        }
        public void setText(String text) {
            this.text = text;
        }
    }
    public int getCxjdj_num() {
        return cxjdj_num;
    }
    public void setCxjdj_num(int cxjdj_num) {
        this.cxjdj_num = cxjdj_num;
    }
    public int getLingqu_ad_num() {
        return lingqu_ad_num;
    }
    public void setLingqu_ad_num(int lingqu_ad_num) {
        this.lingqu_ad_num = lingqu_ad_num;
    }
    public Integer getLingqu_ad_type() {
        return lingqu_ad_type;
    }
    public void setLingqu_ad_type(Integer lingqu_ad_type) {
        this.lingqu_ad_type = lingqu_ad_type;
    }
    public List<LotteryData> getList() {
        return list;
    }
    public void setList(List<LotteryData> list) {
        this.list = list;
    }
    public List<Lunbo> getLunbo() {
        return lunbo;
    }
    public void setLunbo(List<Lunbo> lunbo) {
        this.lunbo = lunbo;
    }
}
