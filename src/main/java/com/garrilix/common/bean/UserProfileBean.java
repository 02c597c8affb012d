/*
 * Holds one int counter, close_red_num. QuestionIdiomBean carries an instance of this bean as its
 * user_profile field.
 */
package com.garrilix.common.bean;


public class UserProfileBean implements java.io.Serializable {
    public int close_red_num;
    public int getClose_red_num() {
        return close_red_num;
    }
    public void setClose_red_num(int close_red_num) {
        this.close_red_num = close_red_num;
    }
}
