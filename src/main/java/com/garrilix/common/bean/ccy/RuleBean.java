package com.garrilix.common.bean.ccy;


public class RuleBean implements java.io.Serializable {
}
