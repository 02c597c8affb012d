/*
 * Holds a user's profile: openid and unionid identifiers, nickname, avatar image URL, an int sex
 * code, province and city, each with a getter and setter.
 */
package com.garrilix.common.bean.tx;


public class WechatBean implements java.io.Serializable {
    /**
     * openid and unionid are separate strings, and this class derives neither from the other.
     */
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
    /**
     * A bare int code with no values defined here; it defaults to 0 when unset.
     */
    public int sex;
    public String province;
    public String city;
    public String getOpenid() {
        return openid;
    }
    public void setOpenid(String openid) {
        this.openid = openid;
    }
    public String getUnionid() {
        return unionid;
    }
    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getHeadimgurl() {
        return headimgurl;
    }
    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
    public int getSex() {
        return sex;
    }
    public void setSex(int sex) {
        this.sex = sex;
    }
    public String getProvince() {
        return province;
    }
    public void setProvince(String province) {
        this.province = province;
    }
    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }
}
