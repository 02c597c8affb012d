/*
 * One entry of the list in RedRewardResultBean: a creation time, picture, user name and money, all
 * held as strings.
 */
package com.garrilix.common.bean.reward;


public class UserRedBean implements java.io.Serializable {
    public String create_time;
    public String pic;
    public String uname;
    /**
     * A String, so any sum or comparison of amounts needs parsing first.
     */
    public String money;
    public String getCreate_time() {
        return create_time;
    }
    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
    public String getPic() {
        return pic;
    }
    public void setPic(String pic) {
        this.pic = pic;
    }
    public String getUname() {
        return uname;
    }
    public void setUname(String uname) {
        this.uname = uname;
    }
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
}
