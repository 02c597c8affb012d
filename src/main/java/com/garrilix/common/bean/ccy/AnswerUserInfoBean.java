/*
 * Wraps only a LiveBean, the same type that AnswerPageBean and QuestionIdiomBean hold as live.
 */
package com.garrilix.common.bean.ccy;


public class AnswerUserInfoBean implements java.io.Serializable {
    public LiveBean live;
    public LiveBean getLive() {
        return live;
    }
    public void setLive(LiveBean live) {
        this.live = live;
    }
}
