package com.garrilix.common.bean.walk;


public class AnswerKingPageBean implements java.io.Serializable {
}
