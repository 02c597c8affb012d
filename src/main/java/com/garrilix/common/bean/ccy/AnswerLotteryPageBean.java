/*
 * Holds the lottery page state as two ints, cd_time and cj_surplus_count, plus the is_not_skip_ad
 * flag. QuestionIdiomBean.CgInfo carries the same count name next to a field called cj_cd_time.
 */
package com.garrilix.common.bean.ccy;


public class AnswerLotteryPageBean implements java.io.Serializable {
    public int cd_time;
    public int cj_surplus_count;
    public boolean is_not_skip_ad;
    public int getCd_time() {
        return cd_time;
    }
    public void setCd_time(int cd_time) {
        this.cd_time = cd_time;
    }
    public int getCj_surplus_count() {
        return cj_surplus_count;
    }
    public void setCj_surplus_count(int cj_surplus_count) {
        this.cj_surplus_count = cj_surplus_count;
    }
    public boolean isIs_not_skip_ad() {
        return is_not_skip_ad;
    }
    public void setIs_not_skip_ad(boolean is_not_skip_ad) {
        this.is_not_skip_ad = is_not_skip_ad;
    }
}
