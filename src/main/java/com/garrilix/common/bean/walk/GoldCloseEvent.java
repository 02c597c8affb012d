/*
 * Carries a title and an isGold flag, plus an optional gold amount.
 */
package com.garrilix.common.bean.walk;


public class GoldCloseEvent {
    public String title;
    public boolean isGold;
    public int gold;
    /**
     * Leaves gold at 0, so a receiver cannot tell an omitted amount from a zero one.
     */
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
    public boolean isGold() {
        return isGold;
    }
    public int getGold() {
        return gold;
    }
}
