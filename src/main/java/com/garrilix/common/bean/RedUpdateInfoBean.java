/*
 * Carries six strings, such as allMoney and u_gold, and three ints. The strings and gold_yu_shu
 * are public fields with getter-setter pairs, while is_type and is_last only have read methods
 * named like the fields.
 */
package com.garrilix.common.bean;


public class RedUpdateInfoBean implements java.io.Serializable {
    public String allMoney;
    public String chaGold;
    public String chaYuan;
    public String u_gold;
    public String goldYuan;
    public String result_gold;
    /**
     * Unlike the string fields above, gold_yu_shu is a primitive int, so it reads 0 when never
     * set.
     */
    public int gold_yu_shu;
    /**
     * is_type and is_last default to 0 and have no setter, so code outside the class changes them
     * only by writing the public field.
     */
    public int is_type;
    public int is_last;
    public String getAllMoney() {
        return allMoney;
    }
    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }
    public String getChaGold() {
        return chaGold;
    }
    public void setChaGold(String chaGold) {
        this.chaGold = chaGold;
    }
    public String getChaYuan() {
        return chaYuan;
    }
    public void setChaYuan(String chaYuan) {
        this.chaYuan = chaYuan;
    }
    public String getU_gold() {
        return u_gold;
    }
    public void setU_gold(String u_gold) {
        this.u_gold = u_gold;
    }
    public String getGoldYuan() {
        return goldYuan;
    }
    public void setGoldYuan(String goldYuan) {
        this.goldYuan = goldYuan;
    }
    public String getResult_gold() {
        return result_gold;
    }
    public void setResult_gold(String result_gold) {
        this.result_gold = result_gold;
    }
    public int getGold_yu_shu() {
        return gold_yu_shu;
    }
    public void setGold_yu_shu(int gold_yu_shu) {
        this.gold_yu_shu = gold_yu_shu;
    }
    /**
     * These methods are not get-prefixed accessors, so tools that look for getX methods will not
     * find them and callers must invoke them by name.
     */
    public int is_type() { return is_type; }
    public int is_last() { return is_last; }
}
