/*
 * Holds ad slot ids as strings inside one nested aid_list object, which can be read through the
 * public fields or through the matching getters and setters.
 */
package com.garrilix.common.bean;


/**
 * Both classes are Serializable without a declared serialVersionUID, so the runtime derives one
 * from the class shape; adding or removing a field then stops older serialized copies from reading
 * back.
 */
public class AdIdConfigBean implements java.io.Serializable {
    /**
     * Null until set, so any id read through it needs a null check first.
     */
    public AidListBean aid_list;
    public static class AidListBean implements java.io.Serializable {
        /**
         * Each id stays null until it is set.
         */
        public String reward_id;
        public String xrhl_reward_id;
        public String splash_id;
        public String splash_dd_id;
        public String feed_id;
        public String full_screen_id;
        public String cqp_id;
        public String cqp_hj_id;
        /**
         * Each getter returns its field and each setter stores the value unchanged, with no null
         * check or trimming.
         */
        public String getReward_id() {
            return reward_id;
        }
        public void setReward_id(String reward_id) {
            this.reward_id = reward_id;
        }
        public String getXrhl_reward_id() {
            return xrhl_reward_id;
        }
        public void setXrhl_reward_id(String xrhl_reward_id) {
            this.xrhl_reward_id = xrhl_reward_id;
        }
        public String getSplash_id() {
            return splash_id;
        }
        public void setSplash_id(String splash_id) {
            this.splash_id = splash_id;
        }
        public String getSplash_dd_id() {
            return splash_dd_id;
        }
        public void setSplash_dd_id(String splash_dd_id) {
            this.splash_dd_id = splash_dd_id;
        }
        public String getFeed_id() {
            return feed_id;
        }
        public void setFeed_id(String feed_id) {
            this.feed_id = feed_id;
        }
        public String getFull_screen_id() {
            return full_screen_id;
        }
        public void setFull_screen_id(String full_screen_id) {
            this.full_screen_id = full_screen_id;
        }
        public String getCqp_id() {
            return cqp_id;
        }
        public void setCqp_id(String cqp_id) {
            this.cqp_id = cqp_id;
        }
        public String getCqp_hj_id() {
            return cqp_hj_id;
        }
        public void setCqp_hj_id(String cqp_hj_id) {
            this.cqp_hj_id = cqp_hj_id;
        }
    }
    public AidListBean getAid_list() {
        return aid_list;
    }
    public void setAid_list(AidListBean aid_list) {
        this.aid_list = aid_list;
    }
}
