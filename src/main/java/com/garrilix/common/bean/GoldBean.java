/*
 * Groups gold, money and count values with matching user_-prefixed fields, all as public members;
 * most have getter and setter pairs, while is_reward_all and can_reward_gold have setters only and
 * are read through the fields. Primitive fields default to 0 or false when unset, so a missing
 * value cannot be told apart from a real zero.
 */
package com.garrilix.common.bean;


public class GoldBean implements java.io.Serializable {
    public int gold;
    public String msg;
    public String did;
    public String fanbei_text;
    public int hongbao;
    /**
     * money and user_money are double, so decimal amounts such as 0.1 are not held exactly and
     * sums can drift by tiny fractions.
     */
    public double money;
    public int type;
    public int user_gold;
    public int user_hongbao;
    public double user_money;
    /**
     * The boolean getter is named isReward, so JavaBeans introspection reports the property as
     * reward.
     */
    public boolean reward;
    public String qpgg;
    /**
     * These are ints rather than booleans, and nothing here limits them to 0 or 1.
     */
    public int is_reward_all;
    public int can_reward_gold;
    public void setIs_reward_all(int is_reward_all) {
        this.is_reward_all = is_reward_all;
    }
    public void setCan_reward_gold(int can_reward_gold) {
        this.can_reward_gold = can_reward_gold;
    }
    public int getGold() {
        return gold;
    }
    public void setGold(int gold) {
        this.gold = gold;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public String getDid() {
        return did;
    }
    public void setDid(String did) {
        this.did = did;
    }
    public String getFanbei_text() {
        return fanbei_text;
    }
    public void setFanbei_text(String fanbei_text) {
        this.fanbei_text = fanbei_text;
    }
    public int getHongbao() {
        return hongbao;
    }
    public void setHongbao(int hongbao) {
        this.hongbao = hongbao;
    }
    public double getMoney() {
        return money;
    }
    public void setMoney(double money) {
        this.money = money;
    }
    public int getType() {
        return type;
    }
    public void setType(int type) {
        this.type = type;
    }
    public int getUser_gold() {
        return user_gold;
    }
    public void setUser_gold(int user_gold) {
        this.user_gold = user_gold;
    }
    public int getUser_hongbao() {
        return user_hongbao;
    }
    public void setUser_hongbao(int user_hongbao) {
        this.user_hongbao = user_hongbao;
    }
    public double getUser_money() {
        return user_money;
    }
    public void setUser_money(double user_money) {
        this.user_money = user_money;
    }
    public boolean isReward() {
        return reward;
    }
    public void setReward(boolean reward) {
        this.reward = reward;
    }
    public String getQpgg() {
        return qpgg;
    }
    public void setQpgg(String qpgg) {
        this.qpgg = qpgg;
    }
}
