package com.garrilix.common.bean.walk;


public class AnswerIdiomAnswerBean implements java.io.Serializable {
}
