package com.garrilix.common.bean;


public class RedUpdateInfoBean implements java.io.Serializable {
    public String allMoney;
    public String chaGold;
    public String chaYuan;
    public String u_gold;
    public String getAllMoney() {
        return allMoney;
    }
    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }
    public String getChaGold() {
        return chaGold;
    }
    public void setChaGold(String chaGold) {
        this.chaGold = chaGold;
    }
    public String getChaYuan() {
        return chaYuan;
    }
    public void setChaYuan(String chaYuan) {
        this.chaYuan = chaYuan;
    }
    public String getU_gold() {
        return u_gold;
    }
    public void setU_gold(String u_gold) {
        this.u_gold = u_gold;
    }
}
