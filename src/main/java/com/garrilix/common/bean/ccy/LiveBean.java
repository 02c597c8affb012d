/*
 * Holds the lives state that the answer beans share: the counts of lives and free power, a
 * next_live_time int, a title and two video counters. AnswerPageBean, AnswerResultBean,
 * AnswerUserInfoBean and QuestionIdiomBean each carry one of these.
 */
package com.garrilix.common.bean.ccy;


public class LiveBean implements java.io.Serializable {
    public int lives;
    public int next_live_time;
    /**
     * free_power_num is an int, while free_power_num_admin is a separate string. The two are set
     * independently, and nothing keeps them in step.
     */
    public int free_power_num;
    public String free_power_num_admin;
    public String lifeTitle;
    public int video_day_num;
    public int video_num;
    public int getLives() {
        return lives;
    }
    public void setLives(int lives) {
        this.lives = lives;
    }
    public int getNext_live_time() {
        return next_live_time;
    }
    public void setNext_live_time(int next_live_time) {
        this.next_live_time = next_live_time;
    }
    public int getFree_power_num() {
        return free_power_num;
    }
    public void setFree_power_num(int free_power_num) {
        this.free_power_num = free_power_num;
    }
    public String getFree_power_num_admin() {
        return free_power_num_admin;
    }
    public void setFree_power_num_admin(String free_power_num_admin) {
        this.free_power_num_admin = free_power_num_admin;
    }
    public String getLifeTitle() {
        return lifeTitle;
    }
    public void setLifeTitle(String lifeTitle) {
        this.lifeTitle = lifeTitle;
    }
    public int getVideo_day_num() {
        return video_day_num;
    }
    public void setVideo_day_num(int video_day_num) {
        this.video_day_num = video_day_num;
    }
    public int getVideo_num() {
        return video_num;
    }
    public void setVideo_num(int video_num) {
        this.video_num = video_num;
    }
}
