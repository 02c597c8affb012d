package com.garrilix.common.bean.walk;


public class AnswerIdiomAnswerBean implements java.io.Serializable {
    public boolean right;
    /** The character that fills the blank. */
    public String rightAnswer;
}
