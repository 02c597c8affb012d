package com.garrilix.common.bean.walk;


public class GIQuestionBean implements java.io.Serializable {
    /** Sent back with the answer. */
    public String sessionId;
    /** The idiom with one character left blank. */
    public String question;
    /** Four characters, one of which fills the blank. */
    public java.util.List<String> options;
}
