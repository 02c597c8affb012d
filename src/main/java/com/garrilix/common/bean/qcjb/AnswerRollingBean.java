/*
 * Result holds only a list of strings, broadcastList, with a getter and setter; the list is null
 * until set, which is distinct from empty.
 */
package com.garrilix.common.bean.qcjb;

import java.util.List;

public class AnswerRollingBean implements java.io.Serializable {
    public static class Result implements java.io.Serializable {
        public List<String> broadcastList;
        public List<String> getBroadcastList() {
            return broadcastList;
        }
        public void setBroadcastList(List<String> broadcastList) {
            this.broadcastList = broadcastList;
        }
    }
}
