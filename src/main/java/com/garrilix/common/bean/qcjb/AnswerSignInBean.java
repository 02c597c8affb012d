/*
 * Result holds a boxed signed_finish flag and a list of Daily_gold entries, each with a boxed
 * is_today flag and an Integer is_signed value.
 */
package com.garrilix.common.bean.qcjb;

import java.util.List;

public class AnswerSignInBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * Boxed Boolean that is null when absent, so test it with Boolean.TRUE.equals rather than
         * by unboxing.
         */
        public Boolean signed_finish;
        public List<Daily_gold> daily_gold;
        public static class Daily_gold implements java.io.Serializable {
            public Boolean is_today;
            /**
             * is_signed is an Integer, not a Boolean like is_today, so it is compared as a number
             * and must be checked for null before unboxing.
             */
            public Integer is_signed;
            public Boolean getIs_today() {
                return is_today;
            }
            public void setIs_today(Boolean is_today) {
                this.is_today = is_today;
            }
            public Integer getIs_signed() {
                return is_signed;
            }
            public void setIs_signed(Integer is_signed) {
                this.is_signed = is_signed;
            }
        }
        public Boolean getSigned_finish() {
            return signed_finish;
        }
        public void setSigned_finish(Boolean signed_finish) {
            this.signed_finish = signed_finish;
        }
        public List<Daily_gold> getDaily_gold() {
            return daily_gold;
        }
        public void setDaily_gold(List<Daily_gold> daily_gold) {
            this.daily_gold = daily_gold;
        }
    }
}
