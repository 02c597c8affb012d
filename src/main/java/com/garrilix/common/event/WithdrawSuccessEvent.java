package com.garrilix.common.event;


public class WithdrawSuccessEvent implements java.io.Serializable {
}
