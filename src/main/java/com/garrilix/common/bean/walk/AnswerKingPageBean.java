package com.garrilix.common.bean.walk;


public class AnswerKingPageBean implements java.io.Serializable {
    /** The question's id, sent back with the answer. */
    public int id;
    /** The question number, from 1. */
    public int level;
    /** The user's gold. */
    public int gold;
    /** The idiom with one character left blank. */
    public String question;
    /** Four characters, one of which fills the blank. */
    public java.util.List<String> options;
}
