package com.garrilix.walk.home.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garrilix.common.network.NetworkClient;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.AtmWithDrawActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.BindZfbListener;
import unnamed.UidManager;
import unnamed.ZfbLoginListener;

/** The ATM withdraw page (X1): it shows the server's balance and withdraws it to the bound Alipay. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AtmWithDrawFragmentTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("atm-tester");
        boolean[] done = {false};
        new NetworkClient().requestNewUserRed(new NetworkClient.ResponseCallback<Object>() {
            @Override public void onSuccess(Object data, int code, String msg) { done[0] = true; }
            @Override public void onFailed(boolean server, int code, String msg) { done[0] = true; }
        });
        until(() -> done[0]);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static int gold() {
        return ReplacementServer.userState("atm-tester").get("gold").getAsInt();
    }

    private static Activity openPage() throws Exception {
        Intent position = new Intent().putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10);
        InnerSplashActivityNew splash = Robolectric.buildActivity(InnerSplashActivityNew.class, position).setup().get();
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(AtmWithDrawActivity.class.getName(), started.getComponent().getClassName());
        Activity page = Robolectric.buildActivity(AtmWithDrawActivity.class, started).setup().get();
        TextView goldTv = page.findViewById(R.id.goldCountTv);
        until(() -> "3000".contentEquals(goldTv.getText()));
        return page;
    }

    @Test
    public void withdrawNowPaysTheBalanceToTheBoundAlipay() throws Exception {
        Activity page = openPage();
        boolean[] bound = {false};
        new BindZfbListener(page, new ZfbLoginListener() {
            @Override public void onZfbLoginSuccess() { bound[0] = true; }
            @Override public void onZfbLoginFailure(String error) { }
        }).startZfbBind(null);
        until(() -> bound[0]);
        assertEquals("≈0.30元", ((TextView) page.findViewById(R.id.ruleTv)).getText().toString());

        ((TextView) page.findViewById(R.id.descTv)).performClick();
        TextView goldTv = page.findViewById(R.id.goldCountTv);
        until(() -> "0".contentEquals(goldTv.getText()));
        assertEquals("提现0.30元成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, gold());
        assertEquals(1, ReplacementServer.userState("atm-tester").getAsJsonArray("withdraws").size());
    }

    @Test
    public void withoutABoundAlipayTheServerRefusesAndTheBalanceStays() throws Exception {
        Activity page = openPage();
        ((TextView) page.findViewById(R.id.descTv)).performClick();
        until(() -> "请先绑定支付宝账户".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3000, gold());
    }
}
