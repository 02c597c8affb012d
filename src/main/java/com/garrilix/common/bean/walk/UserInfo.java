package com.garrilix.common.bean.walk;


/** The user's balance as the ATM withdraw page shows it: gold and its cash value in yuan, and whether Alipay is bound. */
public class UserInfo implements java.io.Serializable {
    public int gold;
    public String money;
    public boolean bind_ali;
}
