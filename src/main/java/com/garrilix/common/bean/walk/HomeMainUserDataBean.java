/*
 * Holds user and home-screen values as flat fields: a gold count, a nickname, several icon and
 * text strings, timer counts and flags, each with a getter and setter. Primitive fields default to
 * 0 or false, and string fields to null, when not set.
 */
package com.garrilix.common.bean.walk;


public class HomeMainUserDataBean implements java.io.Serializable {
    /**
     * An int, unlike the string gold values in DpRewardData and FlowRewardBean.
     */
    public int gold;
    public String nickname;
    /**
     * pfhbIcon and pfhb_icon are two separate fields with their own accessors. Setting one leaves
     * the other unchanged, so a reader must use the field that was actually filled.
     */
    public String pfhbIcon;
    public int residuetime;
    public String sign_hot;
    /**
     * yundongRedTime and yundong_red_time are likewise independent int fields, and neither is
     * derived from the other.
     */
    public int yundongRedTime;
    /**
     * baiYuanFinish and baiyuan_guide are distinct flags with different casing, and each defaults
     * to false.
     */
    public boolean baiYuanFinish;
    public boolean oldUser;
    /**
     * The sign_ fields are plain strings. sign_max_reward is a String, not a number, so numeric
     * use needs parsing.
     */
    public String sign_day_text;
    public String sign_max_reward;
    public String sign_reward_text;
    public String task_reward_text;
    public int sqhbResiduetime;
    public int yundong_red_time;
    public String pfhb_icon;
    public String cgpfrk_icon;
    public boolean baiyuan_guide;
    /**
     * JavaBeans introspection sees isShowGuideLmk() and setShowGuideLmk() as a property named
     * showGuideLmk, while the public field is named isShowGuideLmk. Mappers that use fields and
     * mappers that use properties therefore see different names.
     */
    public boolean isShowGuideLmk;
    /**
     * A plain string, and nothing here checks that it is a valid URL.
     */
    public String kf_url;
    public boolean sign_tips;
    public int getGold() {
        return gold;
    }
    public void setGold(int gold) {
        this.gold = gold;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getPfhbIcon() {
        return pfhbIcon;
    }
    public void setPfhbIcon(String pfhbIcon) {
        this.pfhbIcon = pfhbIcon;
    }
    public int getResiduetime() {
        return residuetime;
    }
    public void setResiduetime(int residuetime) {
        this.residuetime = residuetime;
    }
    public String getSign_hot() {
        return sign_hot;
    }
    public void setSign_hot(String sign_hot) {
        this.sign_hot = sign_hot;
    }
    public int getYundongRedTime() {
        return yundongRedTime;
    }
    public void setYundongRedTime(int yundongRedTime) {
        this.yundongRedTime = yundongRedTime;
    }
    public boolean isBaiYuanFinish() {
        return baiYuanFinish;
    }
    public void setBaiYuanFinish(boolean baiYuanFinish) {
        this.baiYuanFinish = baiYuanFinish;
    }
    public boolean isOldUser() {
        return oldUser;
    }
    public void setOldUser(boolean oldUser) {
        this.oldUser = oldUser;
    }
    public String getSign_day_text() {
        return sign_day_text;
    }
    public void setSign_day_text(String sign_day_text) {
        this.sign_day_text = sign_day_text;
    }
    public String getSign_max_reward() {
        return sign_max_reward;
    }
    public void setSign_max_reward(String sign_max_reward) {
        this.sign_max_reward = sign_max_reward;
    }
    public String getSign_reward_text() {
        return sign_reward_text;
    }
    public void setSign_reward_text(String sign_reward_text) {
        this.sign_reward_text = sign_reward_text;
    }
    public String getTask_reward_text() {
        return task_reward_text;
    }
    public void setTask_reward_text(String task_reward_text) {
        this.task_reward_text = task_reward_text;
    }
    public int getSqhbResiduetime() {
        return sqhbResiduetime;
    }
    public void setSqhbResiduetime(int sqhbResiduetime) {
        this.sqhbResiduetime = sqhbResiduetime;
    }
    public int getYundong_red_time() {
        return yundong_red_time;
    }
    public void setYundong_red_time(int yundong_red_time) {
        this.yundong_red_time = yundong_red_time;
    }
    public String getPfhb_icon() {
        return pfhb_icon;
    }
    public void setPfhb_icon(String pfhb_icon) {
        this.pfhb_icon = pfhb_icon;
    }
    public String getCgpfrk_icon() {
        return cgpfrk_icon;
    }
    public void setCgpfrk_icon(String cgpfrk_icon) {
        this.cgpfrk_icon = cgpfrk_icon;
    }
    public boolean isBaiyuan_guide() {
        return baiyuan_guide;
    }
    public void setBaiyuan_guide(boolean baiyuan_guide) {
        this.baiyuan_guide = baiyuan_guide;
    }
    public boolean isShowGuideLmk() {
        return isShowGuideLmk;
    }
    public void setShowGuideLmk(boolean isShowGuideLmk) {
        this.isShowGuideLmk = isShowGuideLmk;
    }
    public String getKf_url() {
        return kf_url;
    }
    public void setKf_url(String kf_url) {
        this.kf_url = kf_url;
    }
    public boolean isSign_tips() {
        return sign_tips;
    }
    public void setSign_tips(boolean sign_tips) {
        this.sign_tips = sign_tips;
    }
}
