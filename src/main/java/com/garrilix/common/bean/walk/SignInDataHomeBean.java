/*
 * Models sign-in state: whether an account is bound, whether signing has finished, and daily_gold,
 * a list of day entries. Each DailyGold implements MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, so a multi-type adapter calls getItemType to pick a
 * layout for each day. Fields default to 0, false or null until set.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class SignInDataHomeBean implements java.io.Serializable {
    public boolean bind_ali;
    /**
     * daily_gold is null until set, so readers check it before iterating.
     */
    public List<DailyGold> daily_gold;
    public boolean signed_finish;
    /**
     * DailyGold meets both the MultiItemEntity contract and Serializable, so the same object can
     * feed the adapter and also be serialized.
     */
    public static class DailyGold implements java.io.Serializable, com.chad.library.adapter.base.entity.MultiItemEntity {
        /** Layout of the day in the sign-in grid: 0 a small cell, 1 the wide last-day cell. */
        public int itemType;
        /**
         * Returns itemType unchanged. There is no setter, so the value is assigned through the
         * public field before the list reaches an adapter.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
        /**
         * captcha_id, is_verify_captcha, is_verify_phone and verify_mode repeat the verification
         * fields of HomeWithdrawMoneyInfo, here for each day.
         */
        public String captcha_id;
        public int day;
        /**
         * is_signed is an int, not a boolean like is_today, so it is compared as a number.
         */
        public int is_signed;
        public boolean is_verify_captcha;
        public boolean is_verify_phone;
        public String jiaobiao;
        public int jlsp_num;
        /**
         * money is a float, so binary rounding applies: 0.3f widens to 0.30000001192092896 as a
         * double. Format it before display.
         */
        public float money;
        public String status;
        public String type;
        public String verify_mode;
        /**
         * withdraw_id is an int here, while MainHeaderTaskBean keeps its withdraw_id as a String.
         */
        public int withdraw_id;
        public boolean is_today;
        public String getCaptcha_id() {
            return captcha_id;
        }
        public void setCaptcha_id(String captcha_id) {
            this.captcha_id = captcha_id;
        }
        public int getDay() {
            return day;
        }
        public void setDay(int day) {
            this.day = day;
        }
        public int getIs_signed() {
            return is_signed;
        }
        public void setIs_signed(int is_signed) {
            this.is_signed = is_signed;
        }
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
        public String getJiaobiao() {
            return jiaobiao;
        }
        public void setJiaobiao(String jiaobiao) {
            this.jiaobiao = jiaobiao;
        }
        public int getJlsp_num() {
            return jlsp_num;
        }
        public void setJlsp_num(int jlsp_num) {
            this.jlsp_num = jlsp_num;
        }
        public float getMoney() {
            return money;
        }
        public void setMoney(float money) {
            this.money = money;
        }
        public String getStatus() {
            return status;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public String getType() {
            return type;
        }
        public void setType(String type) {
            this.type = type;
        }
        public String getVerify_mode() {
            return verify_mode;
        }
        public void setVerify_mode(String verify_mode) {
            this.verify_mode = verify_mode;
        }
        public int getWithdraw_id() {
            return withdraw_id;
        }
        public void setWithdraw_id(int withdraw_id) {
            this.withdraw_id = withdraw_id;
        }
        public boolean isIs_today() {
            return is_today;
        }
        public void setIs_today(boolean is_today) {
            this.is_today = is_today;
        }
    }
    public boolean isBind_ali() {
        return bind_ali;
    }
    public void setBind_ali(boolean bind_ali) {
        this.bind_ali = bind_ali;
    }
    public List<DailyGold> getDaily_gold() {
        return daily_gold;
    }
    public void setDaily_gold(List<DailyGold> daily_gold) {
        this.daily_gold = daily_gold;
    }
    public boolean isSigned_finish() {
        return signed_finish;
    }
    public void setSigned_finish(boolean signed_finish) {
        this.signed_finish = signed_finish;
    }
}
