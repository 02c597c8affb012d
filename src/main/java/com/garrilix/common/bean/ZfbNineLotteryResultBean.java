package com.garrilix.common.bean;

/** One Alipay nine-grid draw: the drawn cell and the withdrawal it gives. */
public class ZfbNineLotteryResultBean implements java.io.Serializable {
    /** Index of the drawn cell in the grid's list. */
    public int index;
    public ZfbWithdrawInfoData tixian_gui_ze;
}
