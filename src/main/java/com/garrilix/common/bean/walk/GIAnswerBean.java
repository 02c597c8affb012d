package com.garrilix.common.bean.walk;


public class GIAnswerBean implements java.io.Serializable {
    public boolean right;
    /** The character that fills the blank. */
    public String rightAnswer;
    /** The gold the answer earned. */
    public int gold;
}
