/*
 * Carries a user's account snapshot under data: gold as an int, money and withdraw as text,
 * profile strings, and ad_word, a list of MarqueeViewBean entries each holding one text line. data
 * and ad_word are null until assigned.
 */
package com.garrilix.common.bean.walk;


public class HomeMeUserInfo implements java.io.Serializable {
    public DataBean data;
    public static class DataBean implements java.io.Serializable {
        /**
         * gold is a primitive int, so an unset value reads as 0 rather than null.
         */
        public int gold;

        public int getGold() {
            return gold;
        }

        public void setGold(int gold) {
            this.gold = gold;
        }
        public String nickname;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
        /**
         * regTime is kept as text, and no date parsing happens here.
         */
        public String regTime;

        public String getRegTime() {
            return regTime;
        }

        public void setRegTime(String regTime) {
            this.regTime = regTime;
        }
        /**
         * money and withdraw are Strings, so a value such as "1.50" stays text as received, and
         * any arithmetic on it needs parsing first.
         */
        public String money;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
        public String withdraw;

        public String getWithdraw() {
            return withdraw;
        }

        public void setWithdraw(String withdraw) {
            this.withdraw = withdraw;
        }
        public String userhead;

        public String getUserhead() {
            return userhead;
        }

        public void setUserhead(String userhead) {
            this.userhead = userhead;
        }
        public java.util.List<MarqueeViewBean> ad_word;

        public java.util.List<MarqueeViewBean> getAd_word() {
            return ad_word;
        }

        public void setAd_word(java.util.List<MarqueeViewBean> ad_word) {
            this.ad_word = ad_word;
        }
    }
    public DataBean getData() {
        return data;
    }
    public void setData(DataBean data) {
        this.data = data;
    }
}
