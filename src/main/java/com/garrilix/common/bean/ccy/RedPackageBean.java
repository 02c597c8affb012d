/*
 * Groups one reward result: text amounts, an integer gold count, a message, a list of grid beans,
 * and nested LiveBean, QuestionsBean and QuestionIdiomBean.CgInfo objects. All are plain getters
 * and setters over public fields. It adds no logic, so whatever fills it decides which parts are
 * set.
 */
package com.garrilix.common.bean.ccy;

import java.util.List;

public class RedPackageBean implements java.io.Serializable {
    /**
     * red and balance are kept as strings, so any arithmetic on them needs parsing first, and
     * nothing here checks their format.
     */
    public String red;
    public String balance;
    public int gold;
    public String red_msg;
    public List<IdiomCharsBean.GridsBean> grids;
    public LiveBean live;
    /**
     * Carries a whole QuestionsBean inside this result; it stays null unless set.
     */
    public QuestionsBean questions;
    /**
     * An int, so it reads 0 when never set.
     */
    public int level_video_switch;
    public QuestionIdiomBean.CgInfo cgInfo;
    public String getRed() {
        return red;
    }
    public void setRed(String red) {
        this.red = red;
    }
    public String getBalance() {
        return balance;
    }
    public void setBalance(String balance) {
        this.balance = balance;
    }
    public int getGold() {
        return gold;
    }
    public void setGold(int gold) {
        this.gold = gold;
    }
    public String getRed_msg() {
        return red_msg;
    }
    public void setRed_msg(String red_msg) {
        this.red_msg = red_msg;
    }
    public List<IdiomCharsBean.GridsBean> getGrids() {
        return grids;
    }
    public void setGrids(List<IdiomCharsBean.GridsBean> grids) {
        this.grids = grids;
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
    public int getLevel_video_switch() {
        return level_video_switch;
    }
    public void setLevel_video_switch(int level_video_switch) {
        this.level_video_switch = level_video_switch;
    }
    public QuestionIdiomBean.CgInfo getCgInfo() {
        return cgInfo;
    }
    public void setCgInfo(QuestionIdiomBean.CgInfo cgInfo) {
        this.cgInfo = cgInfo;
    }
}
