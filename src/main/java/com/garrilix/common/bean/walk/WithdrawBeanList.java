/*
 * Serializable list of WithdrawInfo records, each an amount string, pay type, status code and time
 * string; the list stays null until set.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class WithdrawBeanList implements java.io.Serializable {
    public List<WithdrawInfo> list;
    public static class WithdrawInfo implements java.io.Serializable {
        public String money;
        public int pay_type;
        public int status;
        public String time;
    }
    public List<WithdrawInfo> getList() {
        return list;
    }
    public void setList(List<WithdrawInfo> list) {
        this.list = list;
    }
}
