package com.garrilix.common.bean;

import java.util.List;

/** The ralrolio red-envelope rain home: the red balance, the chances left, the cool-down and the tasks that give chances. */
public class RedRainHomeBean implements java.io.Serializable {
    /** 1: the page should open the sign page instead of refreshing. */
    public int updateType;
    public List<Task> renwu;
    /** Seconds until the tasks renew. */
    public Long nextTime;
    public Integer red_ad_switch;
    public String gz_url;
    public String kefu_url;
    public String red;
    public String cha;
    public Integer cha_gold;
    public Integer wt_gold;
    public Integer wt_gold_cha;
    public String tx_str;
    public Boolean is_zf;
    public Boolean is_wx;
    public String user_pic;
    public String user_name;
    public String shengYuTimes;
    public Integer is_over;
    public Integer is_cool;
    public Long cooling_duration;

    public static class Task implements java.io.Serializable {
        public String id;
        public String renWuId;
        public String title;
        public String progress;
        public String button;
        /** 0 to do, 1 reward ready, 2 done. */
        public int status;
        public transient boolean showGuide;
    }

    /** The first visit of the rain home and the bound payout accounts. */
    public static class Enter implements java.io.Serializable {
        /** 0 on the first visit. */
        public int firstEnter;
        public Boolean isZf;
        public Boolean isWx;
        public String expireTime;
    }
}
