/*
 * Groups the answer page's LiveBean, the remove_red_num counter and a withdrawal limit string.
 */
package com.garrilix.common.bean.ccy;


public class AnswerPageBean implements java.io.Serializable {
    public LiveBean live;
    public int remove_red_num;
    /**
     * The name is camel-case here, while QuestionIdiomBean spells its field withdrawal_limit. Code
     * that copies between the two must map the names by hand.
     */
    public String withdrawalLimit;
    public LiveBean getLive() {
        return live;
    }
    public void setLive(LiveBean live) {
        this.live = live;
    }
    public int getRemove_red_num() {
        return remove_red_num;
    }
    public void setRemove_red_num(int remove_red_num) {
        this.remove_red_num = remove_red_num;
    }
    public String getWithdrawalLimit() {
        return withdrawalLimit;
    }
    public void setWithdrawalLimit(String withdrawalLimit) {
        this.withdrawalLimit = withdrawalLimit;
    }
}
