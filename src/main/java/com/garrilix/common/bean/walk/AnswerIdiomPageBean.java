package com.garrilix.common.bean.walk;


public class AnswerIdiomPageBean implements java.io.Serializable {
    /** The question number, from 1. */
    public int level;
    /** The idiom with one character left blank. */
    public String question;
    /** Four characters; the answer is the index of the one that fills the blank. */
    public java.util.List<String> options;
}
