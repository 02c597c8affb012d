/*
 * Carries one configuration object as public fields with getters and setters: boolean and int
 * switches, URLs and texts, a nested user record, a nested group of int ad flags, two
 * string-to-int maps and a tab list. The nested classes are Serializable like the outer one, so
 * the whole tree can travel in a Bundle or be written by Java serialization, provided the map,
 * list and tab objects stored in it are serializable too. No method does anything beyond reading
 * or writing one field.
 */
package com.garrilix.common.bean;

import java.util.List;
import java.util.Map;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape; adding,
 * removing or retyping a field changes it, and previously serialized instances then fail to read
 * back.
 */
public class AppConfigBean implements java.io.Serializable {
    /**
     * Field names double as accessor names and as the names Java serialization records, so a
     * rename must change field, getter and setter together and stops older serialized data from
     * reading. Primitive fields start at false or 0 on a new object.
     */
    public boolean nhtyujm;
    public String poiuythm;
    public String zxcvbgrew;
    public String mnbvhuiop;
    public UserDataBean userData;
    public boolean zfbcxjdj_switch;
    /**
     * Values are boxed Integers: a missing key gives null, and unboxing that null into an int
     * throws NullPointerException, so read with a null check or a default.
     */
    public Map<String, Integer> ad_switch_list;
    /**
     * Has the same shape and unboxing rule as ad_switch_list but is held separately; its accessors
     * sit at the end of the class.
     */
    public Map<String, Integer> appAdSwitchMap;
    public int adSwitch;
    public int toolSwitch;
    public int adHeGui;
    public String splashScreenPicUrl;
    /**
     * CommonConfig.yiDunBusinessId names this field as its source.
     */
    public String yiDunOneClickBusinessId;
    public boolean newConfig;
    /**
     * Null until set, so check it before reading any of its flags.
     */
    public AdCddnListBean ad_cddn_list;
    public boolean useTestAd;
    public boolean storeKpSwitch;
    public boolean ssp_is_view;
    public String liuliang_group_key;
    public String liuliang_group_value;
    public boolean is_rta_target;
    public boolean rta_is_tx;
    public boolean zfb_rta_switch;
    /**
     * This is the only float field and one of two fields with an initializer, so a new bean
     * reports 1.0 until it is set.
     */
    public float rta_money = 1.0f;
    public String protocol_url;
    public String conceal_url;
    public int auto_jump_time;
    /**
     * The list is stored by reference, and getTab_list returns that same list, so changes made
     * through it change the bean.
     */
    public List<com.garrilix.common.bean.walk.TabBean> tab_list;
    public int rewardGoldAdSwitch;
    public boolean useRewardSdkCache;
    public boolean cd_reward_ad;
    public int redSwitch;
    public int red_need_news_num;
    public int shop_switch;
    public boolean rili_switch;
    /**
     * Amounts here and in the user record are text, so any comparison or sum needs parsing first,
     * and that parsing has to handle a null or non-numeric value.
     */
    public String withdraw_gold;
    public String wx_smallest_money;
    public int xxlWrongClickSwitch;
    public int xxlWrongClickRatio;
    public boolean is_show_zfb_sign_in;
    public boolean jump_zfb_login;
    public boolean jump_wx_login;
    public boolean appOpenScreenSwitch;
    public int nuser_double_red_packet;
    public String ctivity_rules_link;
    public int show_sign_reward;
    public int show_splash_close_gold;
    public int show_splash_close_nuser;
    public String is_view_nuser_red;
    /**
     * Reached through userData, which stays null until set, so callers guard it before calling
     * getUid or any other accessor.
     */
    public static class UserDataBean implements java.io.Serializable {
        /**
         * Has a getter only; writing goes through the public field.
         */
        public String app_beian;

        public String getApp_beian() {
            return app_beian;
        }
        public String uid;
        public String wxOpenId;
        public boolean isOld;
        public String gold;
        public int isNew;
        public String uname;
        public String pic;
        public int bmCgStatus;
        public boolean bind_wx;
        public String money;
        public String new_money_text;
        public String nuser_red_jb;
        public String nuser_red_desc_text;
        public String login_btn_jb;
        public boolean nuser_ad_switch;
        public int nuserRedSwitch;
        /**
         * Starts as an empty string instead of null on a new bean, though a setter call can still
         * make it null.
         */
        public String nuser_red_money = "";
        public int nuser_red_time;
        public String getUid() {
            return uid;
        }
        public void setUid(String uid) {
            this.uid = uid;
        }
        public String getWxOpenId() {
            return wxOpenId;
        }
        public void setWxOpenId(String wxOpenId) {
            this.wxOpenId = wxOpenId;
        }
        /**
         * For the boolean isOld the accessors are isOld() and setOld(), so bean-based tools see a
         * property named old.
         */
        public boolean isOld() {
            return isOld;
        }
        public void setOld(boolean isOld) {
            this.isOld = isOld;
        }
        public String getGold() {
            return gold;
        }
        public void setGold(String gold) {
            this.gold = gold;
        }
        /**
         * isNew is an int, unlike the boolean isOld, so its getter uses the get prefix and bean
         * tools see a property named isNew.
         */
        public int getIsNew() {
            return isNew;
        }
        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }
        public String getUname() {
            return uname;
        }
        public void setUname(String uname) {
            this.uname = uname;
        }
        public String getPic() {
            return pic;
        }
        public void setPic(String pic) {
            this.pic = pic;
        }
        public int getBmCgStatus() {
            return bmCgStatus;
        }
        public void setBmCgStatus(int bmCgStatus) {
            this.bmCgStatus = bmCgStatus;
        }
        public boolean isBind_wx() {
            return bind_wx;
        }
        public void setBind_wx(boolean bind_wx) {
            this.bind_wx = bind_wx;
        }
        public String getMoney() {
            return money;
        }
        public void setMoney(String money) {
            this.money = money;
        }
        public String getNew_money_text() {
            return new_money_text;
        }
        public void setNew_money_text(String new_money_text) {
            this.new_money_text = new_money_text;
        }
        public String getNuser_red_jb() {
            return nuser_red_jb;
        }
        public void setNuser_red_jb(String nuser_red_jb) {
            this.nuser_red_jb = nuser_red_jb;
        }
        public String getNuser_red_desc_text() {
            return nuser_red_desc_text;
        }
        public void setNuser_red_desc_text(String nuser_red_desc_text) {
            this.nuser_red_desc_text = nuser_red_desc_text;
        }
        public String getLogin_btn_jb() {
            return login_btn_jb;
        }
        public void setLogin_btn_jb(String login_btn_jb) {
            this.login_btn_jb = login_btn_jb;
        }
        public boolean isNuser_ad_switch() {
            return nuser_ad_switch;
        }
        public void setNuser_ad_switch(boolean nuser_ad_switch) {
            this.nuser_ad_switch = nuser_ad_switch;
        }
        public int getNuserRedSwitch() {
            return nuserRedSwitch;
        }
        public void setNuserRedSwitch(int nuserRedSwitch) {
            this.nuserRedSwitch = nuserRedSwitch;
        }
        public String getNuser_red_money() {
            return nuser_red_money;
        }
        public void setNuser_red_money(String nuser_red_money) {
            this.nuser_red_money = nuser_red_money;
        }
        public int getNuser_red_time() {
            return nuser_red_time;
        }
        public void setNuser_red_time(int nuser_red_time) {
            this.nuser_red_time = nuser_red_time;
        }
    }
    /**
     * Six int flags grouped in their own object, each reading 0 on a new instance.
     */
    public static class AdCddnListBean implements java.io.Serializable {
        public int cddn_ad_jbjljgtc;
        public int cddn_ad_jbjljgtcfb;
        public int cddn_ad_ccxjdjymfhcdy;
        public int cddn_ad_cxshbyymfhsy;
        public int cddn_ad_qdlxjtc;
        public int gbfbhb_cqp_switch;
        public int getCddn_ad_jbjljgtc() {
            return cddn_ad_jbjljgtc;
        }
        public void setCddn_ad_jbjljgtc(int cddn_ad_jbjljgtc) {
            this.cddn_ad_jbjljgtc = cddn_ad_jbjljgtc;
        }
        public int getCddn_ad_jbjljgtcfb() {
            return cddn_ad_jbjljgtcfb;
        }
        public void setCddn_ad_jbjljgtcfb(int cddn_ad_jbjljgtcfb) {
            this.cddn_ad_jbjljgtcfb = cddn_ad_jbjljgtcfb;
        }
        public int getCddn_ad_ccxjdjymfhcdy() {
            return cddn_ad_ccxjdjymfhcdy;
        }
        public void setCddn_ad_ccxjdjymfhcdy(int cddn_ad_ccxjdjymfhcdy) {
            this.cddn_ad_ccxjdjymfhcdy = cddn_ad_ccxjdjymfhcdy;
        }
        public int getCddn_ad_cxshbyymfhsy() {
            return cddn_ad_cxshbyymfhsy;
        }
        public void setCddn_ad_cxshbyymfhsy(int cddn_ad_cxshbyymfhsy) {
            this.cddn_ad_cxshbyymfhsy = cddn_ad_cxshbyymfhsy;
        }
        public int getCddn_ad_qdlxjtc() {
            return cddn_ad_qdlxjtc;
        }
        public void setCddn_ad_qdlxjtc(int cddn_ad_qdlxjtc) {
            this.cddn_ad_qdlxjtc = cddn_ad_qdlxjtc;
        }
        public int getGbfbhb_cqp_switch() {
            return gbfbhb_cqp_switch;
        }
        public void setGbfbhb_cqp_switch(int gbfbhb_cqp_switch) {
            this.gbfbhb_cqp_switch = gbfbhb_cqp_switch;
        }
    }
    public boolean isNhtyujm() {
        return nhtyujm;
    }
    public void setNhtyujm(boolean nhtyujm) {
        this.nhtyujm = nhtyujm;
    }
    public String getPoiuythm() {
        return poiuythm;
    }
    public void setPoiuythm(String poiuythm) {
        this.poiuythm = poiuythm;
    }
    public String getZxcvbgrew() {
        return zxcvbgrew;
    }
    public void setZxcvbgrew(String zxcvbgrew) {
        this.zxcvbgrew = zxcvbgrew;
    }
    public String getMnbvhuiop() {
        return mnbvhuiop;
    }
    public void setMnbvhuiop(String mnbvhuiop) {
        this.mnbvhuiop = mnbvhuiop;
    }
    public UserDataBean getUserData() {
        return userData;
    }
    public void setUserData(UserDataBean userData) {
        this.userData = userData;
    }
    public boolean isZfbcxjdj_switch() {
        return zfbcxjdj_switch;
    }
    public void setZfbcxjdj_switch(boolean zfbcxjdj_switch) {
        this.zfbcxjdj_switch = zfbcxjdj_switch;
    }
    /**
     * Returns the live map, not a copy, so a caller's put or remove changes this bean.
     */
    public Map<String, Integer> getAd_switch_list() {
        return ad_switch_list;
    }
    public void setAd_switch_list(Map<String, Integer> ad_switch_list) {
        // Stores the given reference as is, with no copy and no null check, so later changes to
        // the caller's map show up here.
        this.ad_switch_list = ad_switch_list;
    }
    public int getAdSwitch() {
        return adSwitch;
    }
    public void setAdSwitch(int adSwitch) {
        this.adSwitch = adSwitch;
    }
    public int getToolSwitch() {
        return toolSwitch;
    }
    public void setToolSwitch(int toolSwitch) {
        this.toolSwitch = toolSwitch;
    }
    public int getAdHeGui() {
        return adHeGui;
    }
    public void setAdHeGui(int adHeGui) {
        this.adHeGui = adHeGui;
    }
    public String getSplashScreenPicUrl() {
        return splashScreenPicUrl;
    }
    public void setSplashScreenPicUrl(String splashScreenPicUrl) {
        this.splashScreenPicUrl = splashScreenPicUrl;
    }
    public String getYiDunOneClickBusinessId() {
        return yiDunOneClickBusinessId;
    }
    public void setYiDunOneClickBusinessId(String yiDunOneClickBusinessId) {
        this.yiDunOneClickBusinessId = yiDunOneClickBusinessId;
    }
    public boolean isNewConfig() {
        return newConfig;
    }
    public void setNewConfig(boolean newConfig) {
        this.newConfig = newConfig;
    }
    public AdCddnListBean getAd_cddn_list() {
        return ad_cddn_list;
    }
    public void setAd_cddn_list(AdCddnListBean ad_cddn_list) {
        this.ad_cddn_list = ad_cddn_list;
    }
    public boolean isUseTestAd() {
        return useTestAd;
    }
    public void setUseTestAd(boolean useTestAd) {
        this.useTestAd = useTestAd;
    }
    public boolean isStoreKpSwitch() {
        return storeKpSwitch;
    }
    public void setStoreKpSwitch(boolean storeKpSwitch) {
        this.storeKpSwitch = storeKpSwitch;
    }
    public boolean isSsp_is_view() {
        return ssp_is_view;
    }
    public void setSsp_is_view(boolean ssp_is_view) {
        this.ssp_is_view = ssp_is_view;
    }
    public String getLiuliang_group_key() {
        return liuliang_group_key;
    }
    public void setLiuliang_group_key(String liuliang_group_key) {
        this.liuliang_group_key = liuliang_group_key;
    }
    public String getLiuliang_group_value() {
        return liuliang_group_value;
    }
    public void setLiuliang_group_value(String liuliang_group_value) {
        this.liuliang_group_value = liuliang_group_value;
    }
    /**
     * Boolean getters add the is prefix to the raw field name, so is_rta_target gets
     * isIs_rta_target, and bean tools still see the property as is_rta_target.
     */
    public boolean isIs_rta_target() {
        return is_rta_target;
    }
    public void setIs_rta_target(boolean is_rta_target) {
        this.is_rta_target = is_rta_target;
    }
    public boolean isRta_is_tx() {
        return rta_is_tx;
    }
    public void setRta_is_tx(boolean rta_is_tx) {
        this.rta_is_tx = rta_is_tx;
    }
    public boolean isZfb_rta_switch() {
        return zfb_rta_switch;
    }
    public void setZfb_rta_switch(boolean zfb_rta_switch) {
        this.zfb_rta_switch = zfb_rta_switch;
    }
    /**
     * Returns 1.0 on a fresh bean unless a setter has changed it.
     */
    public float getRta_money() {
        return rta_money;
    }
    public void setRta_money(float rta_money) {
        this.rta_money = rta_money;
    }
    public String getProtocol_url() {
        return protocol_url;
    }
    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }
    public String getConceal_url() {
        return conceal_url;
    }
    public void setConceal_url(String conceal_url) {
        this.conceal_url = conceal_url;
    }
    public int getAuto_jump_time() {
        return auto_jump_time;
    }
    public void setAuto_jump_time(int auto_jump_time) {
        this.auto_jump_time = auto_jump_time;
    }
    public List<com.garrilix.common.bean.walk.TabBean> getTab_list() {
        return tab_list;
    }
    public void setTab_list(List<com.garrilix.common.bean.walk.TabBean> tab_list) {
        this.tab_list = tab_list;
    }
    public int getRewardGoldAdSwitch() {
        return rewardGoldAdSwitch;
    }
    public void setRewardGoldAdSwitch(int rewardGoldAdSwitch) {
        this.rewardGoldAdSwitch = rewardGoldAdSwitch;
    }
    public boolean isUseRewardSdkCache() {
        return useRewardSdkCache;
    }
    public void setUseRewardSdkCache(boolean useRewardSdkCache) {
        this.useRewardSdkCache = useRewardSdkCache;
    }
    public boolean isCd_reward_ad() {
        return cd_reward_ad;
    }
    public void setCd_reward_ad(boolean cd_reward_ad) {
        this.cd_reward_ad = cd_reward_ad;
    }
    public int getRedSwitch() {
        return redSwitch;
    }
    public void setRedSwitch(int redSwitch) {
        this.redSwitch = redSwitch;
    }
    public int getRed_need_news_num() {
        return red_need_news_num;
    }
    public void setRed_need_news_num(int red_need_news_num) {
        this.red_need_news_num = red_need_news_num;
    }
    public int getShop_switch() {
        return shop_switch;
    }
    public void setShop_switch(int shop_switch) {
        this.shop_switch = shop_switch;
    }
    public boolean isRili_switch() {
        return rili_switch;
    }
    public void setRili_switch(boolean rili_switch) {
        this.rili_switch = rili_switch;
    }
    public String getWithdraw_gold() {
        return withdraw_gold;
    }
    public void setWithdraw_gold(String withdraw_gold) {
        this.withdraw_gold = withdraw_gold;
    }
    public String getWx_smallest_money() {
        return wx_smallest_money;
    }
    public void setWx_smallest_money(String wx_smallest_money) {
        this.wx_smallest_money = wx_smallest_money;
    }
    public int getXxlWrongClickSwitch() {
        return xxlWrongClickSwitch;
    }
    public void setXxlWrongClickSwitch(int xxlWrongClickSwitch) {
        this.xxlWrongClickSwitch = xxlWrongClickSwitch;
    }
    public int getXxlWrongClickRatio() {
        return xxlWrongClickRatio;
    }
    public void setXxlWrongClickRatio(int xxlWrongClickRatio) {
        this.xxlWrongClickRatio = xxlWrongClickRatio;
    }
    public boolean isIs_show_zfb_sign_in() {
        return is_show_zfb_sign_in;
    }
    public void setIs_show_zfb_sign_in(boolean is_show_zfb_sign_in) {
        this.is_show_zfb_sign_in = is_show_zfb_sign_in;
    }
    public boolean isJump_zfb_login() {
        return jump_zfb_login;
    }
    public void setJump_zfb_login(boolean jump_zfb_login) {
        this.jump_zfb_login = jump_zfb_login;
    }
    public boolean isJump_wx_login() {
        return jump_wx_login;
    }
    public void setJump_wx_login(boolean jump_wx_login) {
        this.jump_wx_login = jump_wx_login;
    }
    public boolean isAppOpenScreenSwitch() {
        return appOpenScreenSwitch;
    }
    public void setAppOpenScreenSwitch(boolean appOpenScreenSwitch) {
        this.appOpenScreenSwitch = appOpenScreenSwitch;
    }
    public int getNuser_double_red_packet() {
        return nuser_double_red_packet;
    }
    public void setNuser_double_red_packet(int nuser_double_red_packet) {
        this.nuser_double_red_packet = nuser_double_red_packet;
    }
    public String getCtivity_rules_link() {
        return ctivity_rules_link;
    }
    public void setCtivity_rules_link(String ctivity_rules_link) {
        this.ctivity_rules_link = ctivity_rules_link;
    }
    public int getShow_sign_reward() {
        return show_sign_reward;
    }
    public void setShow_sign_reward(int show_sign_reward) {
        this.show_sign_reward = show_sign_reward;
    }
    public int getShow_splash_close_gold() {
        return show_splash_close_gold;
    }
    public void setShow_splash_close_gold(int show_splash_close_gold) {
        this.show_splash_close_gold = show_splash_close_gold;
    }
    public int getShow_splash_close_nuser() {
        return show_splash_close_nuser;
    }
    public void setShow_splash_close_nuser(int show_splash_close_nuser) {
        this.show_splash_close_nuser = show_splash_close_nuser;
    }
    public String getIs_view_nuser_red() {
        return is_view_nuser_red;
    }
    public void setIs_view_nuser_red(String is_view_nuser_red) {
        this.is_view_nuser_red = is_view_nuser_red;
    }
    /**
     * Written on single lines but behaves like the other accessor pairs: the getter returns the
     * live map, and the setter stores the given map by reference.
     */
    public Map<String, Integer> getAppAdSwitchMap() { return appAdSwitchMap; }
    public void setAppAdSwitchMap(Map<String, Integer> appAdSwitchMap) { this.appAdSwitchMap = appAdSwitchMap; }
}
