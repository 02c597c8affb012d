package com.garrilix.walk.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.garrilix.common.bean.walk.BindWXEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat's answers. An agreed auth request comes back as a BindWXEvent whose position is the
 * request's state without the "wechat_sdk_bind_" prefix the presenters put in front of it.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == 0) {
            SendAuth.Resp auth = (SendAuth.Resp) resp;
            String state = auth.state == null ? "" : auth.state;
            EventBus.getDefault().post(new BindWXEvent(auth.code, state.replaceFirst("^wechat_sdk_bind_", "")));
        }
    }
}
