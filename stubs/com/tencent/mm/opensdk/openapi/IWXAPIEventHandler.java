// Stand-in for the WeChat open SDK's answer handler (com.tencent.mm.opensdk.openapi.IWXAPIEventHandler),
// implemented by the app's <package>.wxapi.WXEntryActivity and passed to IWXAPI.handleIntent.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {
    void onResp(BaseResp resp);
}
