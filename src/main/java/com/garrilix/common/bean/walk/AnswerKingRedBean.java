package com.garrilix.common.bean.walk;


public class AnswerKingRedBean implements java.io.Serializable {
}
