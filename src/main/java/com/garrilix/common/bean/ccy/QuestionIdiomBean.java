/*
 * Bundles a question page: a LiveBean, a QuestionsBean, a UserProfileBean, counters and strings,
 * the rate and video-switch ints that AnswerResultBean also carries, and a nested CgInfo. CgInfo
 * in turn holds an AdReward and a list of Gk entries along with its own ints and strings. Every
 * level is a Serializable bean with public fields and accessor pairs, so nested values can be
 * reached either way. Any nested object stays null until it is set.
 */
package com.garrilix.common.bean.ccy;

import java.util.List;

public class QuestionIdiomBean implements java.io.Serializable {
    public LiveBean live;
    public QuestionsBean questions;
    public int remove_red_num;
    public String ti_li_url;
    /**
     * UserProfileBean is referred to by its full name because it lives in the parent package and
     * is not imported. Its one field is close_red_num.
     */
    public com.garrilix.common.bean.UserProfileBean user_profile;
    /**
     * The name is snake-case here, while AnswerPageBean calls its string withdrawalLimit.
     */
    public String withdrawal_limit;
    /**
     * These five ints and question_red_record match AnswerResultBean field for field, in name and
     * in type. Each reads 0 or false when unset, and nothing checks that a start is at most its
     * end.
     */
    public int level_rate_start;
    public int level_rate_end;
    public int level_video_switch;
    public int withdraw_rate_start;
    public int withdraw_rate_end;
    public boolean question_red_record;
    public CgInfo cgInfo;
    /**
     * Groups the cg values: counters, times, a cash string, a disable flag with its message, an
     * AdReward, and a list of Gk entries.
     */
    public static class CgInfo implements java.io.Serializable {
        public int fastNum;
        public AdReward adReward;
        public String cashMoney;
        /**
         * cj_surplus_count shares its name with the field in AnswerLotteryPageBean, which names
         * its time field cd_time instead of cj_cd_time.
         */
        public int cj_cd_time;
        public int cj_surplus_count;
        /**
         * disable_msg and is_disable are separate fields, so a message may be present while the
         * flag is false. Nothing here ties the two together.
         */
        public String disable_msg;
        public int distanceGk;
        public int cgNum;
        /**
         * gkList stays null, not empty, until it is set, so readers need a null check before
         * iterating.
         */
        public List<Gk> gkList;
        /**
         * partTime and partTimeMax are a plain pair of ints, with no check that the first stays
         * within the second.
         */
        public int partTime;
        public int partTimeMax;
        public int remainingTime;
        public int sjjsb_time;
        /**
         * isSign is an int rather than a boolean, which is why both of its accessors, getIsSign
         * and isSign, return int.
         */
        public int isSign;
        public boolean is_disable;
        /**
         * Holds three int counters for ad rewards, each 0 until set, with plain accessors.
         */
        public static class AdReward implements java.io.Serializable {
            public int cgLookSkipDayNum;
            public int cgLookSkipCd;
            public int gqNum;
            public int getCgLookSkipDayNum() {
                return cgLookSkipDayNum;
            }
            public void setCgLookSkipDayNum(int cgLookSkipDayNum) {
                this.cgLookSkipDayNum = cgLookSkipDayNum;
            }
            public int getCgLookSkipCd() {
                return cgLookSkipCd;
            }
            public void setCgLookSkipCd(int cgLookSkipCd) {
                this.cgLookSkipCd = cgLookSkipCd;
            }
            public int getGqNum() {
                return gqNum;
            }
            public void setGqNum(int gqNum) {
                this.gqNum = gqNum;
            }
        }
        /**
         * Holds one entry of gkList: gkNum, gkStatus and currentGk are ints and withdraMsg is a
         * string, all with plain accessor pairs.
         */
        public static class Gk implements java.io.Serializable {
            public int gkNum;
            public int gkStatus;
            public String withdraMsg;
            public int currentGk;
            public int getGkNum() {
                return gkNum;
            }
            public void setGkNum(int gkNum) {
                this.gkNum = gkNum;
            }
            public int getGkStatus() {
                return gkStatus;
            }
            public void setGkStatus(int gkStatus) {
                this.gkStatus = gkStatus;
            }
            public String getWithdraMsg() {
                return withdraMsg;
            }
            public void setWithdraMsg(String withdraMsg) {
                this.withdraMsg = withdraMsg;
            }
            public int getCurrentGk() {
                return currentGk;
            }
            public void setCurrentGk(int currentGk) {
                this.currentGk = currentGk;
            }
        }
        public int getFastNum() {
            return fastNum;
        }
        public void setFastNum(int fastNum) {
            this.fastNum = fastNum;
        }
        public AdReward getAdReward() {
            return adReward;
        }
        public void setAdReward(AdReward adReward) {
            this.adReward = adReward;
        }
        public String getCashMoney() {
            return cashMoney;
        }
        public void setCashMoney(String cashMoney) {
            this.cashMoney = cashMoney;
        }
        public int getCj_cd_time() {
            return cj_cd_time;
        }
        public void setCj_cd_time(int cj_cd_time) {
            this.cj_cd_time = cj_cd_time;
        }
        public int getCj_surplus_count() {
            return cj_surplus_count;
        }
        public void setCj_surplus_count(int cj_surplus_count) {
            this.cj_surplus_count = cj_surplus_count;
        }
        public String getDisable_msg() {
            return disable_msg;
        }
        public void setDisable_msg(String disable_msg) {
            this.disable_msg = disable_msg;
        }
        public int getDistanceGk() {
            return distanceGk;
        }
        public void setDistanceGk(int distanceGk) {
            this.distanceGk = distanceGk;
        }
        public int getCgNum() {
            return cgNum;
        }
        public void setCgNum(int cgNum) {
            this.cgNum = cgNum;
        }
        public List<Gk> getGkList() {
            return gkList;
        }
        public void setGkList(List<Gk> gkList) {
            this.gkList = gkList;
        }
        public int getPartTime() {
            return partTime;
        }
        public void setPartTime(int partTime) {
            this.partTime = partTime;
        }
        public int getPartTimeMax() {
            return partTimeMax;
        }
        public void setPartTimeMax(int partTimeMax) {
            this.partTimeMax = partTimeMax;
        }
        public int getRemainingTime() {
            return remainingTime;
        }
        public void setRemainingTime(int remainingTime) {
            this.remainingTime = remainingTime;
        }
        public int getSjjsb_time() {
            return sjjsb_time;
        }
        public void setSjjsb_time(int sjjsb_time) {
            this.sjjsb_time = sjjsb_time;
        }
        public int getIsSign() {
            return isSign;
        }
        public void setIsSign(int isSign) {
            this.isSign = isSign;
        }
        public boolean isIs_disable() {
            return is_disable;
        }
        public void setIs_disable(boolean is_disable) {
            this.is_disable = is_disable;
        }
        /**
         * Duplicates getIsSign and returns the same int. An is-prefixed method with an int result
         * is not a JavaBeans property reader, so bean tools see only getIsSign.
         */
        public int isSign() { return isSign; }
        /**
         * Returns the same field as isIs_disable, so either name gives the same value.
         */
        public boolean is_disable() { return is_disable; }
    }
    public LiveBean getLive() {
        return live;
    }
    public void setLive(LiveBean live) {
        this.live = live;
    }
    public QuestionsBean getQuestions() {
        return questions;
    }
    public void setQuestions(QuestionsBean questions) {
        this.questions = questions;
    }
    public int getRemove_red_num() {
        return remove_red_num;
    }
    public void setRemove_red_num(int remove_red_num) {
        this.remove_red_num = remove_red_num;
    }
    public String getTi_li_url() {
        return ti_li_url;
    }
    public void setTi_li_url(String ti_li_url) {
        this.ti_li_url = ti_li_url;
    }
    /**
     * Hands back the stored reference itself, so changes made to the returned profile show up in
     * this bean.
     */
    public com.garrilix.common.bean.UserProfileBean getUser_profile() {
        return user_profile;
    }
    public void setUser_profile(com.garrilix.common.bean.UserProfileBean user_profile) {
        this.user_profile = user_profile;
    }
    public String getWithdrawal_limit() {
        return withdrawal_limit;
    }
    public void setWithdrawal_limit(String withdrawal_limit) {
        this.withdrawal_limit = withdrawal_limit;
    }
    public int getLevel_rate_start() {
        return level_rate_start;
    }
    public void setLevel_rate_start(int level_rate_start) {
        this.level_rate_start = level_rate_start;
    }
    public int getLevel_rate_end() {
        return level_rate_end;
    }
    public void setLevel_rate_end(int level_rate_end) {
        this.level_rate_end = level_rate_end;
    }
    public int getLevel_video_switch() {
        return level_video_switch;
    }
    public void setLevel_video_switch(int level_video_switch) {
        this.level_video_switch = level_video_switch;
    }
    public int getWithdraw_rate_start() {
        return withdraw_rate_start;
    }
    public void setWithdraw_rate_start(int withdraw_rate_start) {
        this.withdraw_rate_start = withdraw_rate_start;
    }
    public int getWithdraw_rate_end() {
        return withdraw_rate_end;
    }
    public void setWithdraw_rate_end(int withdraw_rate_end) {
        this.withdraw_rate_end = withdraw_rate_end;
    }
    public boolean isQuestion_red_record() {
        return question_red_record;
    }
    public void setQuestion_red_record(boolean question_red_record) {
        this.question_red_record = question_red_record;
    }
    /**
     * Returns null until cgInfo is set, so callers that read its nested lists must check each
     * level for null.
     */
    public CgInfo getCgInfo() {
        return cgInfo;
    }
    public void setCgInfo(CgInfo cgInfo) {
        this.cgInfo = cgInfo;
    }
}
