/*
 * The outer class has no fields; all data sits in the nested Result. Result combines boxed flags
 * and counters, a link string, a DrawRule with its own amounts, and two objects from the ccy
 * package, a QuestionIdiomBean.CgInfo and a LiveBean. Every field is a reference type, so any
 * value not set reads as null.
 */
package com.garrilix.common.bean.qcjb;


public class AnswerHomeBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * Boxed Boolean and Integer fields: unboxing a null value, as in if (getBind_phone()),
         * throws NullPointerException.
         */
        public Boolean bind_phone;
        public Integer bmCgStatus;
        public Integer bm_count;
        public Integer cgadopt;
        /**
         * The name is spelled ctivity_rules_link as it stands, and the getter and setter keep that
         * spelling, so a rename must change all three together. A rename also changes the default
         * Java serialized form, which matches fields by name.
         */
        public String ctivity_rules_link;
        public DrawRule drawRule;
        public Boolean is_task_tip;
        /**
         * withdrawalLimit is a String, so a limit has to be parsed before it can be compared with
         * an amount.
         */
        public String withdrawalLimit;
        /**
         * Fully qualified because the type lives in another package and is not imported;
         * RedPackageBean holds the same type in its cgInfo field.
         */
        public com.garrilix.common.bean.ccy.QuestionIdiomBean.CgInfo cgingInfo;
        public com.garrilix.common.bean.ccy.LiveBean live;
        /**
         * money and routine_money are Strings while num is a boxed Integer, so num may be null.
         */
        public static class DrawRule implements java.io.Serializable {
            public String money;
            public Integer num;
            public String routine_money;
            public String getMoney() {
                return money;
            }
            public void setMoney(String money) {
                this.money = money;
            }
            public Integer getNum() {
                return num;
            }
            public void setNum(Integer num) {
                this.num = num;
            }
            public String getRoutine_money() {
                return routine_money;
            }
            public void setRoutine_money(String routine_money) {
                this.routine_money = routine_money;
            }
        }
        public Boolean getBind_phone() {
            return bind_phone;
        }
        public void setBind_phone(Boolean bind_phone) {
            this.bind_phone = bind_phone;
        }
        public Integer getBmCgStatus() {
            return bmCgStatus;
        }
        public void setBmCgStatus(Integer bmCgStatus) {
            this.bmCgStatus = bmCgStatus;
        }
        public Integer getBm_count() {
            return bm_count;
        }
        public void setBm_count(Integer bm_count) {
            this.bm_count = bm_count;
        }
        public Integer getCgadopt() {
            return cgadopt;
        }
        public void setCgadopt(Integer cgadopt) {
            this.cgadopt = cgadopt;
        }
        public String getCtivity_rules_link() {
            return ctivity_rules_link;
        }
        public void setCtivity_rules_link(String ctivity_rules_link) {
            this.ctivity_rules_link = ctivity_rules_link;
        }
        public DrawRule getDrawRule() {
            return drawRule;
        }
        public void setDrawRule(DrawRule drawRule) {
            this.drawRule = drawRule;
        }
        public Boolean getIs_task_tip() {
            return is_task_tip;
        }
        public void setIs_task_tip(Boolean is_task_tip) {
            this.is_task_tip = is_task_tip;
        }
        public String getWithdrawalLimit() {
            return withdrawalLimit;
        }
        public void setWithdrawalLimit(String withdrawalLimit) {
            this.withdrawalLimit = withdrawalLimit;
        }
        public com.garrilix.common.bean.ccy.QuestionIdiomBean.CgInfo getCgingInfo() {
            return cgingInfo;
        }
        public void setCgingInfo(com.garrilix.common.bean.ccy.QuestionIdiomBean.CgInfo cgingInfo) {
            this.cgingInfo = cgingInfo;
        }
        public com.garrilix.common.bean.ccy.LiveBean getLive() {
            return live;
        }
        public void setLive(com.garrilix.common.bean.ccy.LiveBean live) {
            this.live = live;
        }
    }
}
