/*
 * A serializable bean for a music list reply. Result holds ylist, a list of Ylist items, each with
 * four string fields and their getters and setters. ApiClient's mainMusic reads its reply into
 * Result through Gson, which fills the fields by name.
 */
package com.garrilix.common.model.walk;

import java.util.List;

public class ToolMainMusicModel implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * This is null when the reply has no ylist key; the getter returns the list itself, not a
         * copy.
         */
        public List<Ylist> ylist;
        /**
         * Each entry keeps its four values as strings; nothing here validates or parses them.
         */
        public static class Ylist implements java.io.Serializable {
            public String mb3;
            public String mb3Img1;
            public String mb3Txt1;
            public String mb3Txt2;
            public String getMb3() {
                return mb3;
            }
            public void setMb3(String mb3) {
                this.mb3 = mb3;
            }
            public String getMb3Img1() {
                return mb3Img1;
            }
            public void setMb3Img1(String mb3Img1) {
                this.mb3Img1 = mb3Img1;
            }
            public String getMb3Txt1() {
                return mb3Txt1;
            }
            public void setMb3Txt1(String mb3Txt1) {
                this.mb3Txt1 = mb3Txt1;
            }
            public String getMb3Txt2() {
                return mb3Txt2;
            }
            public void setMb3Txt2(String mb3Txt2) {
                this.mb3Txt2 = mb3Txt2;
            }
        }
        public List<Ylist> getYlist() {
            return ylist;
        }
        public void setYlist(List<Ylist> ylist) {
            this.ylist = ylist;
        }
    }
}
