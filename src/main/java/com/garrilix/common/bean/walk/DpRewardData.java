/*
 * Holds a reward outcome: gold and redAmount as strings, a redNeedNewsNum count and a finish flag.
 */
package com.garrilix.common.bean.walk;


public class DpRewardData implements java.io.Serializable {
    /**
     * gold and redAmount are strings, so arithmetic on them needs parsing. The int and boolean
     * fields default to 0 and false.
     */
    public String gold;
    public String redAmount;
    public int redNeedNewsNum;
    public boolean finish;
    public String getGold() {
        return gold;
    }
    public void setGold(String gold) {
        this.gold = gold;
    }
    public String getRedAmount() {
        return redAmount;
    }
    public void setRedAmount(String redAmount) {
        this.redAmount = redAmount;
    }
    public int getRedNeedNewsNum() {
        return redNeedNewsNum;
    }
    public void setRedNeedNewsNum(int redNeedNewsNum) {
        this.redNeedNewsNum = redNeedNewsNum;
    }
    public boolean isFinish() {
        return finish;
    }
    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
