/*
 * Reports one answer's outcome: whether it was right, the updated LiveBean, a withdrawal rule
 * message, two start-end int pairs, a video switch int and two more flags. The rate and switch
 * fields share their names and types with those on QuestionIdiomBean.
 */
package com.garrilix.common.bean.ccy;


public class AnswerResultBean implements java.io.Serializable {
    /**
     * This is the LiveBean type that AnswerPageBean, AnswerUserInfoBean and QuestionIdiomBean hold
     * under the name live. Here it is called user_live.
     */
    public LiveBean user_live;
    public String withdraw_rule_msg;
    public boolean right;
    /**
     * Each range comes as a start int and an end int. Nothing here checks that the start is at
     * most the end, and both read 0 when unset.
     */
    public int level_rate_start;
    public int level_rate_end;
    public int level_video_switch;
    public int withdraw_rate_start;
    public int withdraw_rate_end;
    /**
     * finishCg and question_red_record start false, like right. An unfilled result therefore reads
     * as a wrong answer with nothing finished.
     */
    public boolean finishCg;
    public boolean question_red_record;
    public LiveBean getUser_live() {
        return user_live;
    }
    public void setUser_live(LiveBean user_live) {
        this.user_live = user_live;
    }
    public String getWithdraw_rule_msg() {
        return withdraw_rule_msg;
    }
    public void setWithdraw_rule_msg(String withdraw_rule_msg) {
        this.withdraw_rule_msg = withdraw_rule_msg;
    }
    public boolean isRight() {
        return right;
    }
    public void setRight(boolean right) {
        this.right = right;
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
    public boolean isFinishCg() {
        return finishCg;
    }
    public void setFinishCg(boolean finishCg) {
        this.finishCg = finishCg;
    }
    public boolean isQuestion_red_record() {
        return question_red_record;
    }
    public void setQuestion_red_record(boolean question_red_record) {
        this.question_red_record = question_red_record;
    }
}
