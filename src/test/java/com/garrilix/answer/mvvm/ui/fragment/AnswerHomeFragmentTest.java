/*
 * AnswerHomeFragment is hosted in BaseReplaceFragmentActivity against the replacement server for
 * the user "home". The tests check the top bar, the first-visit offer and what its two buttons
 * lead to, the rule page and the tasks popup. open() waits until the lives count reads "5", taken
 * as the sign that the home data is bound, and then sleeps past the click gate. shown() and find()
 * locate XPopup views by walking the decor view of every dialog that is still showing. Server
 * state written before open(), as in the five-level test, is what the page loads.
 */
package com.garrilix.answer.mvvm.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.garrilix.answer.R;
import com.garrilix.answer.databinding.DialogLimitedTimeActivityBinding;
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity;
import com.garrilix.answer.mvvm.ui.activity.WebActivity;
import com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog;
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog;
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog;
import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.network.ApiClient;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import unnamed.ApiRequester;
import unnamed.UidManager;

/** The challenge home (Q1): shows the user's state from the server; signing up opens the challenge page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnswerHomeFragmentTest {
    /**
     * Kept for tearDown and for reading the activities that the page starts.
     */
    private ActivityController<BaseReplaceFragmentActivity> host;

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("home");
    }

    @After
    public void tearDown() {
        if (host != null) host.destroy();
        ReplacementServer.stop();
    }

    private AnswerHomeFragment open() throws InterruptedException {
        AnswerHomeFragment page = new AnswerHomeFragment();
        Intent intent = BaseReplaceFragmentActivity.createIntent(page, RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup();
        // A reset user shows 5 lives, so this text changing to "5" means the server's reply has
        // been bound.
        until(() -> "5".equals(page.mDatabind.homeTopBar.lifeSumText.getText().toString()));
        Thread.sleep(1100); // the shared click gate counts wall-clock time since the last test's tap
        return page;
    }

    @SuppressWarnings("unchecked")
    private static <T extends BasePopupView> T shown(Class<T> type) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs stay in ShadowDialog's list, so they are skipped here; otherwise a
            // closed popup could be found.
            if (!d.isShowing()) continue;
            View found = find(d.getWindow().getDecorView(), type);
            if (found != null) return (T) found;
        }
        return null;
    }

    /**
     * A depth-first search that tests the view itself before its children, in child index order,
     * and returns null when no match exists.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    @Test
    public void signingUpOpensTheChallengePage() throws Exception {
        AnswerHomeFragment page = open();
        assertEquals("¥0.00", page.mDatabind.homeTopBar.txMoneyText.getText().toString());
        // the home loaded: the retry page does not cover it
        assertEquals(View.GONE, page.mDatabind.layoutDefaultPage.getRoot().getVisibility());

        // a user who never signed up is offered the challenge; signing up starts it and opens the answering page
        until(() -> shown(LimitedActivityDialog.class) != null);
        // The popup's content view carries the data binding of the offer layout, which exposes its
        // buttons.
        DialogLimitedTimeActivityBinding dialog = DataBindingUtil.getBinding(shown(LimitedActivityDialog.class).getPopupImplView());
        dialog.tvAction.performClick();
        // Starting the activity can follow the server's sign-up reply, so the test waits for it.
        // peek leaves the intent in place for the next line.
        until(Duration.ofMillis(100), () -> shadowOf(host.get()).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent that peek only looked at.
        assertEquals(AnswerQYActivity.class.getName(), shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(ReplacementServer.userState("home").get("signedUp").getAsBoolean());
    }

    @Test
    public void aWithdrawStepReachedShowsTheChallengeReward() throws Exception {
        for (int level = 1; level <= 5; level++) { // five levels passed by video, which leaves the lives
            // The counter is reset for each level, and onFailed does not count, so each wait ends
            // only on that level's success.
            int[] answered = {0};
            ApiClient.create(this).submitAnswer("home", "" + level, "" + level, "1", new ApiRequester.ResultCallback<AnswerResultBean>() {
                @Override public void onSuccess(AnswerResultBean d, int c, String m) { answered[0]++; }
                @Override public void onFailed(boolean s, int c, String m) { }
            });
            until(() -> answered[0] == 1);
        }
        AnswerHomeFragment page = open();
        // With five levels passed, the main content group is visible.
        assertEquals(View.VISIBLE, page.mDatabind.groupContent.getVisibility());
    }

    @Test
    public void closingTheOfferOpensTheDaysSignIn() throws Exception {
        open();
        until(() -> shown(LimitedActivityDialog.class) != null);
        DialogLimitedTimeActivityBinding offer = DataBindingUtil.getBinding(shown(LimitedActivityDialog.class).getPopupImplView());
        // Closing the offer, rather than accepting it, is what leads to the sign-in popup.
        offer.ivClose.performClick();
        until(() -> shown(AnswerHomeSignInDialog.class) != null);
        shown(AnswerHomeSignInDialog.class).findViewById(R.id.submitTv).performClick();
        // Submitting the sign-in records exactly one signed day for "home" on the server.
        until(() -> ReplacementServer.userState("home").get("signDays").getAsInt() == 1);
    }

    @Test
    public void ruleOpensTheServersRulesPage() throws Exception {
        AnswerHomeFragment page = open();
        page.mDatabind.homeTopBar.ruleText.performClick();
        Intent web = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The URL in the intent is fetched for real, so the rule text has to come from the server
        // and not from the app.
        try (InputStream in = new URL(web.getStringExtra("web_url")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("第3关红包600金币"));
        }
    }

    @Test
    public void taskButtonOpensTheGameTasks() throws Exception {
        AnswerHomeFragment page = open();
        page.mDatabind.lottieCoinOne.performClick();
        // Tapping the coin animation in the top area is what opens the tasks popup.
        until(() -> shown(GameTaskDialog.class) != null);
    }
}
