/*
 * Holds one lottery draw result: a position jp_pos, its text jp_str, and the is_double and energy
 * ints.
 */
package com.garrilix.common.bean.ccy;


public class AnswerLotteryResultBean implements java.io.Serializable {
    public int jp_pos;
    public String jp_str;
    /**
     * is_double is an int, not a boolean, so callers compare it to a value rather than test it
     * directly. When unset it reads 0.
     */
    public int is_double;
    public int energy;
    public int getEnergy() {
        return energy;
    }
    public void setEnergy(int energy) {
        this.energy = energy;
    }
    public int getJp_pos() {
        return jp_pos;
    }
    public void setJp_pos(int jp_pos) {
        this.jp_pos = jp_pos;
    }
    public String getJp_str() {
        return jp_str;
    }
    public void setJp_str(String jp_str) {
        this.jp_str = jp_str;
    }
    public int getIs_double() {
        return is_double;
    }
    public void setIs_double(int is_double) {
        this.is_double = is_double;
    }
}
