/*
 * Receives a loaded RuleBean, a completion signal or an error message.
 */
package unnamed;

import com.garrilix.common.bean.ccy.RuleBean;

public interface RuleCallback {
    void onRuleLoaded(RuleBean ruleBean);
    void onComplete();
    void onError(String errorMessage);
}
