/*
 * Result holds a single String red with a getter and setter; no parsing is done.
 */
package com.garrilix.common.bean.qcjb;


public class GameTaskResultBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        public String red;
        public String getRed() {
            return red;
        }
        public void setRed(String red) {
            this.red = red;
        }
    }
}
