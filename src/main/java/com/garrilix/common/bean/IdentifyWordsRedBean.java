/*
 * Holds a money amount as text, level and experience counters, and a red value as a double.
 */
package com.garrilix.common.bean;


public class IdentifyWordsRedBean implements java.io.Serializable {
    /**
     * Kept as a String, so arithmetic needs parsing first, unlike the double red.
     */
    public String money;
    /**
     * The experience and level fields are Integer and may be null, while red is a primitive double
     * that reads 0.0 when unset; check for null before unboxing.
     */
    public Integer next_level_exp;
    public Integer current_level_exp;
    public Integer exp;
    public Integer current_level;
    public double red;
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public Integer getNext_level_exp() {
        return next_level_exp;
    }
    public void setNext_level_exp(Integer next_level_exp) {
        this.next_level_exp = next_level_exp;
    }
    public Integer getCurrent_level_exp() {
        return current_level_exp;
    }
    public void setCurrent_level_exp(Integer current_level_exp) {
        this.current_level_exp = current_level_exp;
    }
    public Integer getExp() {
        return exp;
    }
    public void setExp(Integer exp) {
        this.exp = exp;
    }
    public Integer getCurrent_level() {
        return current_level;
    }
    public void setCurrent_level(Integer current_level) {
        this.current_level = current_level;
    }
    public double getRed() {
        return red;
    }
    public void setRed(double red) {
        this.red = red;
    }
}
