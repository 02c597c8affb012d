/*
 * Holds a money string and a bind_ali flag; the flag defaults to false and its getter isBind_ali
 * maps to the JavaBeans property bind_ali.
 */
package com.garrilix.common.bean;


public class NewSignInResultBean implements java.io.Serializable {
    public String money;
    public boolean bind_ali;
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public boolean isBind_ali() {
        return bind_ali;
    }
    public void setBind_ali(boolean bind_ali) {
        this.bind_ali = bind_ali;
    }
}
