package com.garrilix.common.bean.walk;


public class GIAnswerBean implements java.io.Serializable {
}
