package com.garrilix.common.bean.walk;


public class AnswerKingAnswerBean implements java.io.Serializable {
}
