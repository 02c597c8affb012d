/*
 * Holds one result made of account flags, counters, text amounts and a LevelWithdraw block whose
 * rule_list holds the individual withdraw steps. The outer Result uses boxed types throughout, so
 * unset values read as null. Rule_list uses primitive ints and a boolean, which read 0 or false
 * when unset. LevelWithdraw has the same title, desc and rule list shape as RuleBean, but its
 * entries are Rule_list objects with more fields and an int withdraw_id.
 */
package com.garrilix.common.bean.qcjb;

import java.util.List;

public class AnswerWithdrawBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * bind_wx and bind_zfb are boxed Booleans, unlike the primitive bind_wx in DailyTaskBean,
         * so they can be null.
         */
        public Boolean bind_wx;
        public Boolean bind_zfb;
        public Integer bmCgStatus;
        public String ctivity_rules_link;
        public Integer day_video_get_life_value;
        /**
         * free_power_num_admin is text here too, as in DailyTaskBean.ItemBean, while lives and
         * video_day_num are boxed Integers.
         */
        public String free_power_num_admin;
        public Integer lives;
        /**
         * money is a String here, whereas DailyTaskBean.ItemBean stores money as a Double.
         */
        public String money;
        public Integer video_day_num;
        public LevelWithdraw level_withdraw;
        public static class LevelWithdraw implements java.io.Serializable {
            public String title;
            public String desc;
            /**
             * Null until set; each entry is one Rule_list step.
             */
            public List<Rule_list> rule_list;
            public String getTitle() {
                return title;
            }
            public void setTitle(String title) {
                this.title = title;
            }
            public String getDesc() {
                return desc;
            }
            public void setDesc(String desc) {
                this.desc = desc;
            }
            public List<Rule_list> getRule_list() {
                return rule_list;
            }
            public void setRule_list(List<Rule_list> rule_list) {
                this.rule_list = rule_list;
            }
        }
        /** One level-withdraw task: withdraw_status 0 not reached, 1 answer more levels, 2 can withdraw, 3 withdrawn. */
        public static class Rule_list implements java.io.Serializable {
            /**
             * An int id, unlike the String withdraw_id in RuleBean.Rule.
             */
            public int withdraw_id;
            public String money;
            public String describe;
            /**
             * withdraw_status and the counters are primitive ints, so a value left unset reads 0,
             * which the class comment treats as not reached.
             */
            public int withdraw_status;
            public int pass_num;
            public int need_num;
            public String captcha_id;
            public String verify_mode;
            /**
             * is_verify_phone is an int while is_verify_captcha is a boolean, and in
             * DailyTaskBean.ItemBean both are booleans, so code moving values between these beans
             * must convert the phone flag.
             */
            public int is_verify_phone;
            public boolean is_verify_captcha;
            public int jlsp_num;
            /**
             * Only three fields have setters; the rest can be assigned only through the public
             * fields or through Java deserialization.
             */
            public int getWithdraw_id() {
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
            public String getCaptcha_id() {
                return captcha_id;
            }
            public String getVerify_mode() {
                return verify_mode;
            }
            /**
             * These accessors use the bare field names, and the setters are named set_verify_phone
             * and set_verify_captcha. Neither follows the getX/setX pattern of the other accessors
             * here.
             */
            public int is_verify_phone() {
                return is_verify_phone;
            }
            public void set_verify_phone(int is_verify_phone) {
                this.is_verify_phone = is_verify_phone;
            }
            public boolean is_verify_captcha() {
                return is_verify_captcha;
            }
            public void set_verify_captcha(boolean is_verify_captcha) {
                this.is_verify_captcha = is_verify_captcha;
            }
            public int getJlsp_num() {
                return jlsp_num;
            }
            public void setJlsp_num(int jlsp_num) {
                this.jlsp_num = jlsp_num;
            }
        }
        public Boolean getBind_wx() {
            return bind_wx;
        }
        public void setBind_wx(Boolean bind_wx) {
            this.bind_wx = bind_wx;
        }
        public Boolean getBind_zfb() {
            return bind_zfb;
        }
        public void setBind_zfb(Boolean bind_zfb) {
            this.bind_zfb = bind_zfb;
        }
        public Integer getBmCgStatus() {
            return bmCgStatus;
        }
        public void setBmCgStatus(Integer bmCgStatus) {
            this.bmCgStatus = bmCgStatus;
        }
        public String getCtivity_rules_link() {
            return ctivity_rules_link;
        }
        public void setCtivity_rules_link(String ctivity_rules_link) {
            this.ctivity_rules_link = ctivity_rules_link;
        }
        public Integer getDay_video_get_life_value() {
            return day_video_get_life_value;
        }
        public void setDay_video_get_life_value(Integer day_video_get_life_value) {
            this.day_video_get_life_value = day_video_get_life_value;
        }
        public String getFree_power_num_admin() {
            return free_power_num_admin;
        }
        public void setFree_power_num_admin(String free_power_num_admin) {
            this.free_power_num_admin = free_power_num_admin;
        }
        public Integer getLives() {
            return lives;
        }
        public void setLives(Integer lives) {
            this.lives = lives;
        }
        public String getMoney() {
            return money;
        }
        public void setMoney(String money) {
            this.money = money;
        }
        public Integer getVideo_day_num() {
            return video_day_num;
        }
        public void setVideo_day_num(Integer video_day_num) {
            this.video_day_num = video_day_num;
        }
        public LevelWithdraw getLevel_withdraw() {
            return level_withdraw;
        }
        public void setLevel_withdraw(LevelWithdraw level_withdraw) {
            this.level_withdraw = level_withdraw;
        }
    }
}
