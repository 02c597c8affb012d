/*
 * Holds a list of video entries in a static nested Result. Each MyList entry has a name, title,
 * id, vidio string and storeStatus int.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class BatteryChargingVideoBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        /**
         * May be null when never set, so check it before iterating.
         */
        public List<MyList> list;
        public static class MyList implements java.io.Serializable {
            public String name;
            public String title;
            public String id;
            public String vidio;
            /**
             * id, vidio and storeStatus have getters but no setters, so code fills them by writing
             * the public fields directly.
             */
            public int storeStatus;
            public String getId() {
                return id;
            }
            public String getVidio() {
                return vidio;
            }
            public int getStoreStatus() {
                return storeStatus;
            }
            public String getName() {
                return name;
            }
            public void setName(String name) {
                this.name = name;
            }
            public String getTitle() {
                return title;
            }
            public void setTitle(String title) {
                this.title = title;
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
