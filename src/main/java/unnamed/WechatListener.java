/*
 * Receives a WeChat operation's outcome: a result bean on success, an error code string on
 * failure.
 */
package unnamed;

import com.garrilix.common.bean.tx.WechatBean;

public interface WechatListener {
    void onWechatSuccess(WechatBean data);

    void onWechatFailure(String errCode);
}
