package com.garrilix.common.bean;

/** The withdraw step of the Alipay nine-grid lottery: the same fields as WithdrawInfoData. */
public class ZfbWithdrawInfoData extends WithdrawInfoData {
}
