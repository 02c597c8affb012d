package com.garrilix.common.bean.walk;


public class AnswerKingAnswerBean implements java.io.Serializable {
    /** A right answer earns a red packet. */
    public boolean right;
    /** The character that fills the blank. */
    public String rightAnswer;
}
