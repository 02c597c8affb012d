/*
 * Drives the withdraw page end to end against ReplacementServer for the uid atm-tester. setUp
 * starts and resets the server, saves the uid and waits for the new-user red packet request to
 * settle. openPage enters through InnerSplashActivityNew, checks that it forwards to
 * AtmWithDrawActivity, builds that page from the forwarded intent and waits for a balance of 3000.
 * The test taps withdraw, completes the Alipay bind popup, then checks the page, the toast and the
 * server's user state.
 */
package com.garrilix.walk.home.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garrilix.cddn.signin.SignInHelperTest;
import com.garrilix.cddn.ui.dialog.BindPayTypeDialog;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.databinding.DialogBindPayTypeBinding;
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

import unnamed.UidManager;

/** The ATM withdraw page (X1): it shows the server's balance and withdraws it to the bound Alipay. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AtmWithDrawFragmentTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("atm-tester");
        // A one-element array lets the anonymous callback set the flag, because captured locals
        // must be effectively final.
        boolean[] done = {false};
        new NetworkClient().requestNewUserRed(new NetworkClient.ResponseCallback<Object>() {
            // Success and failure both set the flag, so the wait below ends whichever way the
            // request goes.
            @Override public void onSuccess(Object data, int code, String msg) { done[0] = true; }
            @Override public void onFailed(boolean server, int code, String msg) { done[0] = true; }
        });
        // The user's server state must exist before a test reads gold or opens the page.
        until(() -> done[0]);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /**
     * Reads the balance from the server's stored user state, not from the screen.
     */
    private static int gold() {
        return ReplacementServer.userState("atm-tester").get("gold").getAsInt();
    }

    private static Activity openPage() throws Exception {
        // With position 10 the splash forwards to AtmWithDrawActivity, which the assertion below
        // checks.
        Intent position = new Intent().putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10);
        InnerSplashActivityNew splash = Robolectric.buildActivity(InnerSplashActivityNew.class, position).setup().get();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // take it on the next line.
        until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(AtmWithDrawActivity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent gives the page the same extras the splash set.
        Activity page = Robolectric.buildActivity(AtmWithDrawActivity.class, started).setup().get();
        TextView goldTv = page.findViewById(R.id.goldCountTv);
        // The balance arrives after setup; waiting for "3000" ensures the server's data is on
        // screen before any tap.
        until(() -> "3000".contentEquals(goldTv.getText()));
        return page;
    }

    @Test
    public void withdrawNowBindsAlipayFirstThenPaysTheBalance() throws Exception {
        Activity page = openPage();
        // 3000 gold is shown as ≈0.30元.
        assertEquals("≈0.30元", ((TextView) page.findViewById(R.id.ruleTv)).getText().toString());

        ((TextView) page.findViewById(R.id.descTv)).performClick(); // Alipay not bound: the bind popup comes first
        // Waiting for the button's listener as well as the dialog keeps the click below from
        // landing on a button that ignores it.
        until(() -> SignInHelperTest.shown(BindPayTypeDialog.class) != null
                && ((DialogBindPayTypeBinding) SignInHelperTest.shown(BindPayTypeDialog.class).getMDataBind()).firstPayBtn.hasOnClickListeners());
        // Nothing is paid before the bind completes.
        assertEquals(3000, gold());
        Thread.sleep(1100); // the click gate
        ((DialogBindPayTypeBinding) SignInHelperTest.shown(BindPayTypeDialog.class).getMDataBind()).firstPayBtn.performClick();

        TextView goldTv = page.findViewById(R.id.goldCountTv);
        // The whole balance is paid out: gold goes from 3000 to 0, and the toast names 0.30元.
        until(() -> "0".contentEquals(goldTv.getText()));
        assertEquals("提现0.30元成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ReplacementServer.userState("atm-tester").get("alipayId").getAsString().isEmpty());
        assertEquals(1, ReplacementServer.userState("atm-tester").getAsJsonArray("withdraws").size());
    }
}
