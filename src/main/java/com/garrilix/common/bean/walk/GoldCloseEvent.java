package com.garrilix.common.bean.walk;


public class GoldCloseEvent implements java.io.Serializable {
    public String title;
    public boolean isGold;
    public int gold;
    public GoldCloseEvent() {
    }
    public GoldCloseEvent(String title, boolean isGold) {
        this.title = title;
        this.isGold = isGold;
    }
    public GoldCloseEvent(String title, boolean isGold, int gold) {
        this.title = title;
        this.isGold = isGold;
        this.gold = gold;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public boolean isGold() {
        return isGold;
    }
    public void setGold(boolean isGold) {
        this.isGold = isGold;
    }
    public int getGold() {
        return gold;
    }
    public void setGold(int gold) {
        this.gold = gold;
    }
}
