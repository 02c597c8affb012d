/*
 * Holds a list of task item records plus two outer boolean flags. Most ItemBean fields use boxed
 * types (Integer, Boolean, Double), so a value left unset reads as null rather than 0 or false,
 * and unboxing it into a primitive throws NullPointerException. Only the two is_verify flags are
 * primitive booleans and default to false. The class only stores values and computes nothing.
 */
package com.garrilix.common.bean.cddn;

import java.util.List;

public class DailyTaskBean implements java.io.Serializable {
    /**
     * Primitive booleans, so both read false when never set; their getters use the isBind_ prefix
     * form.
     */
    public boolean bind_ali;
    public boolean bind_wx;
    /**
     * Null until set; an empty list and a null list are different states for any code that
     * iterates it.
     */
    public List<ItemBean> list;
    /**
     * No field is derived from another here and no method checks values, so consistency between
     * counters such as finish_num and need_num is up to whoever fills the object.
     */
    public static class ItemBean implements java.io.Serializable {
        public Integer bmCgStatus;
        public String captcha_id;
        public Integer countdown;
        public Integer finish_num;
        public Integer free_power_num;
        /**
         * Stored as a String beside the Integer free_power_num, so the two are neither checked
         * against each other nor converted here.
         */
        public String free_power_num_admin;
        /**
         * Boxed Boolean, so three states are possible: true, false, and null when absent. A check
         * like if (getHasGot()) throws NullPointerException on null.
         */
        public Boolean hasGot;
        public Boolean is_tx;
        /**
         * The only primitive fields in ItemBean; their getters are named isIs_verify_captcha and
         * isIs_verify_phone.
         */
        public boolean is_verify_captcha;
        public boolean is_verify_phone;
        public Integer lives;
        /**
         * money is a Double, unlike the String amounts in the qcjb beans, so it carries binary
         * floating-point rounding; for example, 0.1 + 0.2 reads as 0.30000000000000004.
         */
        public Double money;
        public Integer need_num;
        public Integer rewardGold;
        public Integer rule_id;
        public Integer task_id;
        public String title;
        public String url;
        public String verify_mode;
        public Integer video_day_num;
        public Integer video_num;
        public Integer viewTime;
        /**
         * These four fields have getters but no setters, so they can only be assigned through the
         * public fields or through Java deserialization.
         */
        public String icon;
        public String content;
        public String btnContent;
        public Integer jlsp_num;
        public String getIcon() {
            return icon;
        }
        public String getContent() {
            return content;
        }
        public String getBtnContent() {
            return btnContent;
        }
        public Integer getJlsp_num() {
            return jlsp_num;
        }
        public Integer getBmCgStatus() {
            return bmCgStatus;
        }
        public void setBmCgStatus(Integer bmCgStatus) {
            this.bmCgStatus = bmCgStatus;
        }
        public String getCaptcha_id() {
            return captcha_id;
        }
        public void setCaptcha_id(String captcha_id) {
            this.captcha_id = captcha_id;
        }
        public Integer getCountdown() {
            return countdown;
        }
        public void setCountdown(Integer countdown) {
            this.countdown = countdown;
        }
        public Integer getFinish_num() {
            return finish_num;
        }
        public void setFinish_num(Integer finish_num) {
            this.finish_num = finish_num;
        }
        public Integer getFree_power_num() {
            return free_power_num;
        }
        public void setFree_power_num(Integer free_power_num) {
            this.free_power_num = free_power_num;
        }
        public String getFree_power_num_admin() {
            return free_power_num_admin;
        }
        public void setFree_power_num_admin(String free_power_num_admin) {
            this.free_power_num_admin = free_power_num_admin;
        }
        public Boolean getHasGot() {
            return hasGot;
        }
        public void setHasGot(Boolean hasGot) {
            this.hasGot = hasGot;
        }
        public Boolean getIs_tx() {
            return is_tx;
        }
        public void setIs_tx(Boolean is_tx) {
            this.is_tx = is_tx;
        }
        /**
         * Boolean-style getter built from the field name is_verify_captcha, which gives the
         * doubled isIs_ prefix.
         */
        public boolean isIs_verify_captcha() {
            return is_verify_captcha;
        }
        public void setIs_verify_captcha(boolean is_verify_captcha) {
            this.is_verify_captcha = is_verify_captcha;
        }
        public boolean isIs_verify_phone() {
            return is_verify_phone;
        }
        public void setIs_verify_phone(boolean is_verify_phone) {
            this.is_verify_phone = is_verify_phone;
        }
        public Integer getLives() {
            return lives;
        }
        public void setLives(Integer lives) {
            this.lives = lives;
        }
        public Double getMoney() {
            return money;
        }
        public void setMoney(Double money) {
            this.money = money;
        }
        public Integer getNeed_num() {
            return need_num;
        }
        public void setNeed_num(Integer need_num) {
            this.need_num = need_num;
        }
        public Integer getRewardGold() {
            return rewardGold;
        }
        public void setRewardGold(Integer rewardGold) {
            this.rewardGold = rewardGold;
        }
        public Integer getRule_id() {
            return rule_id;
        }
        public void setRule_id(Integer rule_id) {
            this.rule_id = rule_id;
        }
        public Integer getTask_id() {
            return task_id;
        }
        public void setTask_id(Integer task_id) {
            this.task_id = task_id;
        }
        public String getTitle() {
            return title;
        }
        public void setTitle(String title) {
            this.title = title;
        }
        public String getUrl() {
            return url;
        }
        public void setUrl(String url) {
            this.url = url;
        }
        public String getVerify_mode() {
            return verify_mode;
        }
        public void setVerify_mode(String verify_mode) {
            this.verify_mode = verify_mode;
        }
        public Integer getVideo_day_num() {
            return video_day_num;
        }
        public void setVideo_day_num(Integer video_day_num) {
            this.video_day_num = video_day_num;
        }
        public Integer getVideo_num() {
            return video_num;
        }
        public void setVideo_num(Integer video_num) {
            this.video_num = video_num;
        }
        public Integer getViewTime() {
            return viewTime;
        }
        public void setViewTime(Integer viewTime) {
            this.viewTime = viewTime;
        }
    }
    public boolean isBind_ali() {
        return bind_ali;
    }
    public void setBind_ali(boolean bind_ali) {
        this.bind_ali = bind_ali;
    }
    public boolean isBind_wx() {
        return bind_wx;
    }
    public void setBind_wx(boolean bind_wx) {
        this.bind_wx = bind_wx;
    }
    public List<ItemBean> getList() {
        return list;
    }
    public void setList(List<ItemBean> list) {
        this.list = list;
    }
}
