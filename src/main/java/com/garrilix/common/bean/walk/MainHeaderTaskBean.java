/*
 * Describes one header task entry: display name, title, icon and url, counters, withdrawal and
 * verification details, and two reporting addresses. Most fields have a getter and a setter.
 * captcha_id and verify_mode have neither and are reached through their public fields.
 */
package com.garrilix.common.bean.walk;


public class MainHeaderTaskBean implements java.io.Serializable {
    public String name;
    /**
     * remain_num is a boxed Integer, so it can be null. Unboxing it into an int, as in int n =
     * getRemain_num(), then throws NullPointerException.
     */
    public Integer remain_num;
    public String task_id;
    /**
     * times is a primitive int and reads 0 when unset, unlike remain_num.
     */
    public int times;
    /**
     * type is free text, and no set of allowed values is defined here.
     */
    public String type;
    public boolean bind_zfb;
    public boolean is_verify_captcha;
    public boolean is_verify_phone;
    /**
     * money is a String, so "1.5" stays text until parsed. withdraw_id is also a String here,
     * while SignInDataHomeBean.DailyGold keeps withdraw_id as an int.
     */
    public String money;
    /**
     * reportClickUrl and reportExposureUrl are plain strings, with no check that they are valid
     * addresses.
     */
    public String reportClickUrl;
    public String withdraw_id;
    public String url;
    public String title;
    public String packageName;
    public String icon_url;
    public String captcha_id;
    public String verify_mode;
    public String reportExposureUrl;
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public Integer getRemain_num() {
        return remain_num;
    }
    public void setRemain_num(Integer remain_num) {
        this.remain_num = remain_num;
    }
    public String getTask_id() {
        return task_id;
    }
    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }
    public int getTimes() {
        return times;
    }
    public void setTimes(int times) {
        this.times = times;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public boolean isBind_zfb() {
        return bind_zfb;
    }
    public void setBind_zfb(boolean bind_zfb) {
        this.bind_zfb = bind_zfb;
    }
    public boolean isIs_verify_captcha() {
        return is_verify_captcha;
    }
    public void setIs_verify_captcha(boolean is_verify_captcha) {
        this.is_verify_captcha = is_verify_captcha;
    }
    public boolean isIs_verify_phone() {
        return is_verify_phone;
    }
    public void setIs_verify_phone(boolean is_verify_phone) {
        this.is_verify_phone = is_verify_phone;
    }
    public String getMoney() {
        return money;
    }
    public void setMoney(String money) {
        this.money = money;
    }
    public String getReportClickUrl() {
        return reportClickUrl;
    }
    public void setReportClickUrl(String reportClickUrl) {
        this.reportClickUrl = reportClickUrl;
    }
    public String getWithdraw_id() {
        return withdraw_id;
    }
    public void setWithdraw_id(String withdraw_id) {
        this.withdraw_id = withdraw_id;
    }
    public String getUrl() {
        return url;
    }
    public void setUrl(String url) {
        this.url = url;
    }
    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getPackageName() {
        return packageName;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public String getIcon_url() {
        return icon_url;
    }
    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }
    public String getReportExposureUrl() {
        return reportExposureUrl;
    }
    public void setReportExposureUrl(String reportExposureUrl) {
        this.reportExposureUrl = reportExposureUrl;
    }
}
