/*
 * Drives HomeActivity against ReplacementServer through the new-user sign-in flow as user
 * "signer". The flow runs from the seven-day dialog to a claim, through the bind-pay dialog
 * declined and a confirm dialog, to the bind dialog again and binding. The result is then read
 * from the server's record. shown and find search each showing dialog's view tree, depth first,
 * for the first view of a type, and TaskFragmentTest reuses shown. Every wait goes through
 * MainLooper.until because answers arrive on real threads, and the 1100 ms sleeps put each tap
 * past the wall-clock click gate.
 */
package com.garrilix.cddn.signin;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import androidx.databinding.DataBindingUtil;

import com.garrilix.cddn.ui.dialog.BindPayTypeDialog;
import com.garrilix.cddn.ui.dialog.ConfirmSignInDialog;
import com.garrilix.cddn.ui.dialog.NewTwoWithdrawSuccessDialog;
import com.garrilix.cddn.ui.dialog.TwoNewerSignInDialog;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.databinding.DialogBindPayTypeBinding;
import com.garrilix.walk.databinding.DialogConfirmSignInBinding;
import com.garrilix.walk.databinding.DialogTwoNewerSignInBinding;
import com.garrilix.walk.home.activity.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfigLoader;
import unnamed.UidManager;

/** The new-user sign-in cash-out (X6): the home page shows the seven days; claiming today binds Alipay and pays the day out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInHelperTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.startForApp();
        // Reset after start, so each test begins from the server's reset state rather than what an
        // earlier test stored.
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("signer");
        // Cleared first so the until below waits for this request's answer, not a tab list left by
        // another test.
        AppConfigLoader.appConfig.setTab_list(null);
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.getTab_list() != null);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** The popup of that type among the dialogs on screen. */
    public static <T extends View> T shown(Class<T> type) {
        // The list can still hold dialogs that have since closed, so isShowing filters them;
        // dialogs are searched in list order and the first match wins, null when none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            T found = d.isShowing() ? find(d.getWindow().getDecorView(), type) : null;
            if (found != null) return found;
        }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // Pre-order: the root itself is tested before its children, and children in index order.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void homeShowsTheSignInDaysAndTodaysCashIsPaidAfterBindingAlipay() throws Exception {
        Robolectric.buildActivity(HomeActivity.class).setup();
        until(() -> shown(TwoNewerSignInDialog.class) != null);
        DialogTwoNewerSignInBinding days = (DialogTwoNewerSignInBinding) shown(TwoNewerSignInDialog.class).getMDataBind();
        // Exactly seven rows means the seven sign-in days have been bound to the list.
        until(() -> days.signInList.getAdapter() != null && days.signInList.getAdapter().getItemCount() == 7);

        days.adButton.performClick(); // claim day 1: Alipay is not bound yet
        // Waits for a listener as well, since a click on a button not yet wired does nothing.
        until(() -> shown(BindPayTypeDialog.class) != null
                && ((DialogBindPayTypeBinding) shown(BindPayTypeDialog.class).getMDataBind()).firstPayBtn.hasOnClickListeners());
        Thread.sleep(1100); // the click gate
        ((DialogBindPayTypeBinding) shown(BindPayTypeDialog.class).getMDataBind()).secondPayBtn.performClick(); // 暂不绑定
        // The old bind popup has to be gone here, so that the next wait for BindPayTypeDialog can
        // only be satisfied by the popup shown again.
        until(() -> shown(ConfirmSignInDialog.class) != null && shown(BindPayTypeDialog.class) == null // the bind popup closed
                && ((DialogConfirmSignInBinding) DataBindingUtil.getBinding(shown(ConfirmSignInDialog.class).getPopupImplView())).confirmButton.hasOnClickListeners());
        Thread.sleep(1100);
        ((DialogConfirmSignInBinding) DataBindingUtil.getBinding(shown(ConfirmSignInDialog.class).getPopupImplView())).confirmButton.performClick(); // 继续提现
        // the bind popup shows again as at first: its binding is the layout on screen
        until(Duration.ofMillis(100), () -> shown(BindPayTypeDialog.class) != null
                && ((DialogBindPayTypeBinding) shown(BindPayTypeDialog.class).getMDataBind()).firstPayBtn.isAttachedToWindow());
        // A second tap within the gate's second would be refused.
        Thread.sleep(1100);
        ((DialogBindPayTypeBinding) shown(BindPayTypeDialog.class).getMDataBind()).firstPayBtn.performClick();

        // The success popup is the signal that the withdraw finished; the checks below then read
        // the server's record for the user.
        until(() -> shown(NewTwoWithdrawSuccessDialog.class) != null);
        JsonObject state = ReplacementServer.userState("signer");
        assertFalse(state.get("alipayId").getAsString().isEmpty());
        assertEquals(1, state.getAsJsonArray("withdraws").size());
        assertEquals("0.30", state.getAsJsonArray("withdraws").get(0).getAsJsonObject().get("money").getAsString());
        // The task counter key for day 1 went from none to 1.
        assertEquals(1, state.getAsJsonObject("taskTimes").get("nsign:1").getAsInt());
    }
}
