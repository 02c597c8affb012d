/*
 * Plays the idiom quiz page inside BaseReplaceFragmentActivity as user quiz against a freshly
 * reset ReplacementServer, checking the page, its dialogs and the server state together. open
 * hosts a new AnswerIdiomNewFragment and waits for level 1; find, key and resultPage reach views
 * by text or by position in the page's layout, dialog finds a shown child dialog, and state reads
 * one integer of the user's server state. The tests cover a right and a wrong answer, a recreated
 * red pack, the free-life offer once no lives are left, and the pass packets.
 */
package com.garrilix.answer.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.garrilix.answer.R;
import com.garrilix.answer.dialog.AddLifeDialogFragment;
import com.garrilix.answer.dialog.RandomRedPackDialogFragment;
import com.garrilix.common.dialog.RulesH5DialogFragment;
import com.garrilix.common.dialog.ShowRedPackDialogFragment;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.UidManager;

/** Classic idiom quiz (Q4): the server's question, a right answer opens the level red pack, a wrong one costs a life. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnswerIdiomNewFragmentTest {
    /**
     * Kept so tearDown can destroy the activity; each call of open replaces it.
     */
    private ActivityController<BaseReplaceFragmentActivity> host;

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("quiz");
    }

    @After
    public void tearDown() {
        if (host != null) host.destroy();
        ReplacementServer.stop();
    }

    private AnswerIdiomNewFragment open() throws Exception {
        Thread.sleep(1100); // ClickGuard: a test before may have just shown the red pack
        AnswerIdiomNewFragment page = new AnswerIdiomNewFragment();
        // The intent carries the fragment that the activity hosts.
        Intent intent = BaseReplaceFragmentActivity.createIntent(page, RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup();
        // The level 1 title appears only once the question has loaded, so the tests start from a
        // shown question.
        until(Duration.ofMillis(50), () -> find(page.getView(), "第1关") != null);
        return page;
    }

    /**
     * Depth-first, children in order; returns the first TextView whose whole text equals the given
     * text, or null when none does.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends DialogFragment> T dialog(Fragment page, Class<T> type) {
        for (Fragment f : page.getChildFragmentManager().getFragments()) {
            // A dialog whose view is null, not yet created or already torn down, counts as absent;
            // isInstance guards the unchecked cast.
            if (type.isInstance(f) && f.getView() != null) return (T) f;
        }
        return null;
    }

    private static int state(String key) {
        return ReplacementServer.userState("quiz").get(key).getAsInt();
    }

    /** The option characters: the content's last row (the result page is the root's second child). */
    private static TextView key(AnswerIdiomNewFragment page, String text) {
        // Root child 0 is the content, whose last child holds the option keys, so a character is
        // searched only among the options and not in the question.
        ViewGroup content = (ViewGroup) ((ViewGroup) page.getView()).getChildAt(0);
        return find(content.getChildAt(content.getChildCount() - 1), text);
    }

    private static View resultPage(AnswerIdiomNewFragment page) {
        return ((ViewGroup) page.getView()).getChildAt(1);
    }

    @Test
    public void rightAnswerPaysTheLevelRedPackAndWrongAnswerCostsALife() throws Exception {
        AnswerIdiomNewFragment page = open();
        // level 1 is 画蛇添足 with 画 blank
        assertTrue(find(page.getView(), "？") != null);
        key(page, "画").performClick();
        until(Duration.ofMillis(50), () -> dialog(page, RandomRedPackDialogFragment.class) != null);
        assertEquals(View.VISIBLE, resultPage(page).getVisibility());
        // A right answer sets the server's level to 1 and shows the result page behind the red
        // pack.
        assertEquals(1, state("answerLevel"));

        find(dialog(page, RandomRedPackDialogFragment.class).getView(), "开红包").performClick();
        until(Duration.ofMillis(50), () -> dialog(page, ShowRedPackDialogFragment.class) != null);
        assertTrue(find(dialog(page, ShowRedPackDialogFragment.class).getView(), "+0.06元") != null);
        // 0.06 yuan is 600 gold, at 100 gold per 0.01 yuan.
        assertEquals(600, state("gold"));
        find(dialog(page, ShowRedPackDialogFragment.class).getView(), "开心收下").performClick();

        // 加体力 opens the server's lives page
        Thread.sleep(1100);
        page.getView().findViewById(R.id.lifeAddIv).performClick();
        until(Duration.ofMillis(50), () -> dialog(page, RulesH5DialogFragment.class) != null);
        // The dialog's root view is the WebView, so its shadow gives the URL it loaded.
        String livesPage = shadowOf((WebView) dialog(page, RulesH5DialogFragment.class).getView()).getLastLoadedUrl();
        assertEquals(ReplacementServer.baseUrl() + "static/rules/lives.html", livesPage);
        dialog(page, RulesH5DialogFragment.class).dismiss();

        // the result page's withdraw button opens the answer wallet
        Thread.sleep(1100);
        page.getView().findViewById(R.id.toTxIv).performClick();
        // Read from the host activity, which started the wallet page.
        Intent wallet = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(BaseReplaceFragmentActivity.class.getName(), wallet.getComponent().getClassName());

        Thread.sleep(1100);
        page.getView().findViewById(R.id.toNextIv).performClick();
        until(Duration.ofMillis(50), () -> find(page.getView(), "第2关") != null);
        // Going to level 2 hides the result page again.
        assertEquals(View.GONE, resultPage(page).getVisibility());

        // level 2 is 守株待兔 with 株 blank: 羊 is wrong
        key(page, "羊").performClick();
        until(Duration.ofMillis(50), () -> find(page.getView(), "体力 4") != null);
        // The wrong answer takes one life, 5 to 4, on the server and in both texts, while the
        // level stays at 1.
        assertEquals(4, state("lives"));
        assertEquals("4", ((TextView) page.getView().findViewById(R.id.lifeSumTv)).getText().toString());
        assertEquals(1, state("answerLevel"));
    }

    @Test
    public void theShownRedPackKeepsItsAmountWhenThePageIsRecreated() throws Exception {
        AnswerIdiomNewFragment page = open();
        key(page, "画").performClick();
        until(Duration.ofMillis(50), () -> dialog(page, RandomRedPackDialogFragment.class) != null);
        find(dialog(page, RandomRedPackDialogFragment.class).getView(), "开红包").performClick();
        until(Duration.ofMillis(50), () -> dialog(page, ShowRedPackDialogFragment.class) != null);
        host.recreate(); // e.g. a rotation
        // Recreation builds a new fragment instance, so page is stale and the new activity's first
        // fragment is used.
        Fragment again = host.get().getSupportFragmentManager().getFragments().get(0);
        until(Duration.ofMillis(50), () -> dialog(again, ShowRedPackDialogFragment.class) != null);
        assertTrue(find(dialog(again, ShowRedPackDialogFragment.class).getView(), "+0.06元") != null);
    }

    @Test
    public void withNoLivesLeftTheNextButtonOffersAFreeLifeByVideoAlsoAfterTheOfferWasClosed() throws Exception {
        AnswerIdiomNewFragment page = open();
        // 株 is wrong for level 1, whose blank is 画, so five wrong answers leave 4, 3, 2, 1 and
        // then 0 lives; left copies the counter because the lambda needs an effectively final
        // value.
        for (int lives = 4; lives >= 0; lives--) {
            int left = lives;
            key(page, "株").performClick();
            until(Duration.ofMillis(50), () -> state("lives") == left && find(page.getView(), "体力 " + left) != null);
        }
        // First the offer is closed, then the next button must offer it again, and this time its
        // add-life button is used, which brings the lives to 1.
        for (int id : new int[]{R.id.closeIv, R.id.addLifeBtnLay}) {
            Thread.sleep(1100);
            page.getView().findViewById(R.id.toNextIv).performClick();
            until(Duration.ofMillis(50), () -> dialog(page, AddLifeDialogFragment.class) != null);
            dialog(page, AddLifeDialogFragment.class).getView().findViewById(id).performClick();
        }
        until(Duration.ofMillis(50), () -> state("lives") == 1 && find(page.getView(), "体力 1") != null);
        assertEquals("1", ((TextView) page.getView().findViewById(R.id.lifeSumTv)).getText().toString());
        key(page, "画").performClick();
        until(Duration.ofMillis(50), () -> dialog(page, RandomRedPackDialogFragment.class) != null);
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.toExplainIv).getVisibility()); // 解析 is back after the wrong answers
    }

    @Test
    public void aPassPacketOpensOnceAfterItsVideoAndWithNoneLeftTheToastSaysSo() throws Exception {
        AnswerIdiomNewFragment page = open();
        key(page, "画").performClick();
        until(Duration.ofMillis(50), () -> dialog(page, RandomRedPackDialogFragment.class) != null);
        // Declining the level pack leaves the gold untouched, so the 200 checked later comes from
        // the packet alone.
        find(dialog(page, RandomRedPackDialogFragment.class).getView(), "放弃").performClick();
        Thread.sleep(1100);
        page.getView().findViewById(R.id.toNextIv).performClick();
        until(Duration.ofMillis(50), () -> find(page.getView(), "第2关") != null);
        key(page, "羊").performClick(); // the next question brings the pass's packet: its result page shows the badge
        TextView badge = page.getView().findViewById(R.id.topRedPackageTipsTv);
        until(Duration.ofMillis(50), () -> "1".contentEquals(badge.getText()));
        Thread.sleep(1100);
        page.getView().findViewById(R.id.topRedPackageIv).performClick();
        GridView packets = page.getView().findViewById(R.id.openRedGv);
        // The grid creates its children on layout, so the wait covers that before a child is
        // clicked.
        until(Duration.ofMillis(50), () -> packets.getChildCount() > 0);

        packets.performItemClick(packets.getChildAt(0), 0, 0);
        // +0.02 yuan is 200 gold; the opened packet's image is then disabled.
        until(Duration.ofMillis(50), () -> "+0.02".contentEquals(((TextView) page.getView().findViewById(R.id.addMoneyTv)).getText()));
        assertEquals(200, state("gold"));
        assertTrue(!packets.getChildAt(0).findViewById(R.id.redIv).isEnabled());
        // The toast count before the second click, compared after everything that click could
        // start has had time to run.
        int toasts = ShadowToast.shownToastCount();
        packets.performItemClick(packets.getChildAt(0), 0, 0); // opened: no video, no request
        // Advances looper time six seconds, lets real time pass for work off the main thread, then
        // idles once more for anything it posted back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(200, state("gold"));

        // the "+0.02" animation's end (Robolectric's window runs no frames for it) refreshes the count
        ((LottieDrawable) ((LottieAnimationView) page.getView().findViewById(R.id.addMoneyLav)).getDrawable()).endAnimation();
        // The refresh hides the badge once no packets are left to open.
        until(Duration.ofMillis(50), () -> badge.getVisibility() == View.INVISIBLE);
        // Closes the packet layer before the packets are asked for again.
        page.getView().findViewById(R.id.openRedLay).performClick();
        Thread.sleep(1100);
        page.getView().findViewById(R.id.topRedPackageIv).performClick();
        assertEquals("今日红包已拆完，请明日再来", ShadowToast.getTextOfLatestToast());
    }
}
