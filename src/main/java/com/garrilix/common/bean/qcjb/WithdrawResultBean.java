package com.garrilix.common.bean.qcjb;
public class WithdrawResultBean implements java.io.Serializable {
    /** A level-withdraw answer: the task and the tips shown (amount paid or payable, balance left). */
    public static class Result implements java.io.Serializable {
        public int withdraw_id;
        public String withdraw_tips;
        public String withdraw_tips2;
        public int getWithdraw_id() {
            return withdraw_id;
        }
        public String getWithdraw_tips() {
            return withdraw_tips;
        }
        public String getWithdraw_tips2() {
            return withdraw_tips2;
        }
    }
}
