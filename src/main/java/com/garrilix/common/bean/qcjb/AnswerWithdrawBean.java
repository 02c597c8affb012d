package com.garrilix.common.bean.qcjb;

import java.util.List;

public class AnswerWithdrawBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        public Boolean bind_wx;
        public Boolean bind_zfb;
        public Integer bmCgStatus;
        public String ctivity_rules_link;
        public Integer day_video_get_life_value;
        public String free_power_num_admin;
        public Integer lives;
        public String money;
        public Integer video_day_num;
        public LevelWithdraw level_withdraw;
        public static class LevelWithdraw implements java.io.Serializable {
            public String title;
            public String desc;
            public List<Rule> rule_list;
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
            public List<Rule> getRule_list() {
                return rule_list;
            }
            public void setRule_list(List<Rule> rule_list) {
                this.rule_list = rule_list;
            }
        }
        public static class Rule implements java.io.Serializable {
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
