/*
 * Both classes expose getters but no setters, so values can only be put in through the public
 * fields or through Java deserialization.
 */
package com.garrilix.common.bean.ccy;

import java.util.List;

/** Withdraw rules: a title, a description and the withdraw steps (amount, what earns it, its state). */
public class RuleBean implements java.io.Serializable {
    public String title;
    public String desc;
    public List<Rule> rule_list;

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public List<Rule> getRule_list() {
        return rule_list;
    }

    public static class Rule implements java.io.Serializable {
        /**
         * withdraw_id is a String here, unlike the int withdraw_id of
         * AnswerWithdrawBean.Rule_list, so ids from the two types are not directly comparable.
         */
        public String withdraw_id;
        public String money;
        public String describe;
        /** 1 not reached yet, 2 can withdraw, 3 withdrawn. */
        public int withdraw_status;
        /**
         * pass_num and need_num are plain ints that default to 0. withdraw_status likewise
         * defaults to 0, which is none of its three documented values.
         */
        public int pass_num;
        public int need_num;

        public String getWithdraw_id() {
            return withdraw_id;
        }

        public String getMoney() {
            return money;
        }

        public String getDescribe() {
            return describe;
        }

        public int getWithdraw_status() {
            return withdraw_status;
        }

        public int getPass_num() {
            return pass_num;
        }

        public int getNeed_num() {
            return need_num;
        }
    }
}
