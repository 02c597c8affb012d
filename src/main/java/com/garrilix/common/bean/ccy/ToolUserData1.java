/*
 * Holds three strings for one user, nickname, uid and userhead, each with a getter and setter over
 * the same public field.
 */
package com.garrilix.common.bean.ccy;


public class ToolUserData1 implements java.io.Serializable {
    public String nickname;
    public String uid;
    public String userhead;
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getUid() {
        return uid;
    }
    public void setUid(String uid) {
        this.uid = uid;
    }
    public String getUserhead() {
        return userhead;
    }
    public void setUserhead(String userhead) {
        this.userhead = userhead;
    }
}
