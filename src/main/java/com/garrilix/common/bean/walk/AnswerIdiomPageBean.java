package com.garrilix.common.bean.walk;


public class AnswerIdiomPageBean implements java.io.Serializable {
}
