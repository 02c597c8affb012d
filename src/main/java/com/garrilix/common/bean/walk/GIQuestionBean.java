package com.garrilix.common.bean.walk;


public class GIQuestionBean implements java.io.Serializable {
}
