/*
 * Holds a list of voice entries in a static nested Result. Each MyList entry has title, time, num
 * and mp3Url strings plus isPlay and isUse flags, all with getters and setters.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class BatteryChargingVoiceBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        public List<MyList> list;
        public static class MyList implements java.io.Serializable {
            public String title;
            public String time;
            /**
             * A String, so counting with it requires parsing.
             */
            public String num;
            /**
             * Under JavaBeans naming, isPlay() and setPlay() expose a property named play, and
             * isUse() and setUse() one named use, while the fields are named isPlay and isUse.
             * Tools that map by field name and tools that map by property name therefore see
             * different keys.
             */
            public boolean isPlay;
            public boolean isUse;
            public String mp3Url;
            public String getTitle() {
                return title;
            }
            public void setTitle(String title) {
                this.title = title;
            }
            public String getTime() {
                return time;
            }
            public void setTime(String time) {
                this.time = time;
            }
            public String getNum() {
                return num;
            }
            public void setNum(String num) {
                this.num = num;
            }
            public boolean isPlay() {
                return isPlay;
            }
            public void setPlay(boolean isPlay) {
                this.isPlay = isPlay;
            }
            public boolean isUse() {
                return isUse;
            }
            public void setUse(boolean isUse) {
                this.isUse = isUse;
            }
            public String getMp3Url() {
                return mp3Url;
            }
            public void setMp3Url(String mp3Url) {
                this.mp3Url = mp3Url;
            }
        }
        public List<MyList> getList() {
            return list;
        }
        public void setList(List<MyList> list) {
            this.list = list;
        }
    }
}
