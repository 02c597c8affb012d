package com.garrilix.common.bean.tx;

import com.garrilix.common.bean.ccy.RuleBean;

/** The answer wallet: the balance in yuan, whether WeChat is bound, the withdraw rules and their page. */
public class UserWalletBean implements java.io.Serializable {
    public String money;
    public boolean bind_wx;
    public String rule_url;
    public RuleBean level_withdraw;

    public String getMoney() {
        return money;
    }

    public boolean isBind_wx() {
        return bind_wx;
    }

    public void setBind_wx(boolean bind_wx) {
        this.bind_wx = bind_wx;
    }

    public String getRule_url() {
        return rule_url;
    }

    public RuleBean getLevel_withdraw() {
        return level_withdraw;
    }
}
