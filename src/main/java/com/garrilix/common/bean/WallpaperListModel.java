/*
 * Has no fields of its own and serves only as the outer type for Result. Result holds a report url
 * and a list of wallpaper entries of type MyList.
 */
package com.garrilix.common.bean;

import java.util.List;

public class WallpaperListModel implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        public String reportUrl;
        public List<MyList> list;
        /**
         * Only img has accessors. id and the two boolean flags are read and written as public
         * fields, and the flags start false.
         */
        public static class MyList implements java.io.Serializable {
            public String id;
            public String img;
            public boolean isDownload;
            public boolean isShowAllScreen;
            public String getImg() {
                return img;
            }
            public void setImg(String img) {
                this.img = img;
            }
        }
        public String getReportUrl() {
            return reportUrl;
        }
        public void setReportUrl(String reportUrl) {
            this.reportUrl = reportUrl;
        }
        public List<MyList> getList() {
            return list;
        }
        public void setList(List<MyList> list) {
            this.list = list;
        }
    }
}
