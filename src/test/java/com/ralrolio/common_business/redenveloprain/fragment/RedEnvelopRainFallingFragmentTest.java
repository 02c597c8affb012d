/*
 * Drives the red-envelope rain round on Robolectric's paused main looper against
 * ReplacementServer, whose record for UID each test reads back through userState. Every round
 * starts with openRain, which waits until the falling view is visible. Then tap gives that view a
 * fixed frame, draws frames until an item of the wanted kind is on screen, strips every other item
 * and sends a touch at its centre. Gold packets are followed into the result dialog and the server
 * counters. Cash items go through chooseAndBind's pay-type and bind dialogs to a recorded
 * withdraw. The two find overloads search a dialog's view tree for a view of a given class.
 */
package com.ralrolio.common_business.redenveloprain.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.google.gson.JsonObject;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.redenveloprain.dialog.MakePaymentDialog;
import com.ralrolio.common_business.redenveloprain.view.FlipTextView;
import com.ralrolio.common_business.redenveloprain.view.RedPacketFallingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Random;

import unnamed.AppConfigLoader;
import unnamed.MmkvStore;
import unnamed.UidManager;

/** The ralrolio red-envelope rain round (R2): its gold goes to the red balance and a result dialog; its cash item is paid out. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RedEnvelopRainFallingFragmentTest {
    /**
     * Saved as the uid before each test and used as the key into ReplacementServer.userState, so
     * the server assertions read this tester's own record.
     */
    private static final String UID = "rain-tester";

    @Before
    public void setUp() throws Exception {
        ReplacementServer.startForApp();
        // The server is reset before any request in the test, so counts such as redRainChances and
        // withdraws reflect only this test's own calls.
        ReplacementServer.reset();
        UidManager.getInstance().saveUid(UID);
        // Clearing the value first makes the until below wait for this config request's answer,
        // not for a value left over from an earlier test.
        AppConfigLoader.appConfig.setWx_smallest_money(null);
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.getWx_smallest_money() != null);
        // The uid is saved again after the config request, so the rain requests below go out as
        // UID whatever that request left stored.
        UidManager.getInstance().saveUid(UID);
        // With the guide flag off, the result dialog's button ends the round; the guide test turns
        // the flag on to reach the continue dialog instead.
        MmkvStore.putBoolean("is_red_sign_in_guide", false);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void aTappedPacketsGoldEndsInTheResultDialogAndTheRedBalance() throws Exception {
        BaseReplaceFragmentActivity rain = openRain();
        RedEnvelopRainFallingFragment fragment = (RedEnvelopRainFallingFragment) rain.getSupportFragmentManager().getFragments().get(0);
        // Every nextInt call now returns 0, which the view model maps to a gold packet, so the
        // tapped reward is fixed and the numbers asserted below are exact.
        fragment.getMViewModel().setRandom(new Random() {
            @Override
            public int nextInt(int bound) {
                return 0; // a packet with gold
            }
        });
        tap(rain, false);
        // The looper is paused, so delayed callbacks only run when time is advanced; 11 seconds
        // carries the round past its end so the result dialog is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The latest dialog may be another popup, so the wait also requires moneyTv, a view only
        // the result dialog has.
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.moneyTv) != null);
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("100", ((TextView) result.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("可兑换0.01", ((TextView) result.findViewById(R.id.moneyChangeTv)).getText().toString());
        JsonObject state = ReplacementServer.userState(UID);
        // Three chances at the start, minus the one this round used, leaves 2, and red:earned
        // holds the same 100 gold the dialog shows.
        assertEquals(2, state.get("redRainChances").getAsInt());
        assertEquals(100, state.getAsJsonObject("taskTimes").get("red:earned").getAsInt());

        // With the guide off, this click closes the round, so the test waits for the activity to
        // finish.
        result.findViewById(R.id.moneyChangeTv).performClick();
        until(rain::isFinishing);
    }

    @Test
    public void inTheGuideTheResultLeadsToTheContinueDialogOnceAndItsVideoToTheNextRound() throws Exception {
        // The flag is set before the page opens so that the fragment reads it when the round ends.
        MmkvStore.putBoolean("is_red_sign_in_guide", true);
        BaseReplaceFragmentActivity rain = openRain();
        // Nothing is tapped, so the round simply runs out and the result dialog still opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.moneyChangeTv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.moneyChangeTv).performClick();
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.continue_money_tv) != null);
        assertEquals("仅差100.0元提现", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.continue_money_tv)).getText().toString());
        // The guide flag is cleared once the continue dialog has shown, so the continue dialog
        // does not appear again on a later round.
        assertTrue(!MmkvStore.getBoolean("is_red_sign_in_guide", true));

        // 看视频继续: once the video is watched (the rain's reward handler tells it) the next round opens
        ShadowDialog.getLatestDialog().findViewById(R.id.continue_go_tv).performClick();
        // Watching the video closes this page and starts a fresh BaseReplaceFragmentActivity for
        // the next round, which is checked through the next started intent.
        until(Duration.ofMillis(100), rain::isFinishing);
        assertEquals(BaseReplaceFragmentActivity.class.getName(), shadowOf(rain).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCaughtCashIsPaidToTheBoundAlipay() throws Exception {
        BaseReplaceFragmentActivity rain = openRain();
        tap(rain, true);
        // not bound yet: the pay type (Alipay chosen by default), then the bind
        chooseAndBind(false);

        // MakePaymentDialog is looked for anywhere in the latest dialog's view tree, polling every
        // 100 ms until the withdraw answer has opened it.
        until(Duration.ofMillis(100), () -> find(ShadowDialog.getLatestDialog(), MakePaymentDialog.class) != null);
        JsonObject state = ReplacementServer.userState(UID);
        // The cash item pays out 0.30 as the first withdraw, while gold stays 0 and one of the
        // three chances is spent, leaving 2.
        assertEquals("0.30", state.getAsJsonArray("withdraws").get(0).getAsJsonObject().get("money").getAsString());
        assertEquals(0, state.get("gold").getAsInt());
        assertEquals(2, state.get("redRainChances").getAsInt());

        // the amount counts up to the paid 0.30, each char drawn once on the line: no char it passed stays under it
        View amount = find(ShadowDialog.getLatestDialog(), MakePaymentDialog.class).findViewById(R.id.layAmountTv);
        // Two seconds of looper time let the count-up animation reach its final value before the
        // view is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StringBuilder shown = new StringBuilder();
        // The Canvas subclass records drawText calls instead of painting, keeping only text whose
        // baseline lies within the view's height; Math.max(1, …) is needed because
        // Bitmap.createBitmap rejects a zero width or height.
        amount.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(Math.max(1, amount.getWidth()),
                Math.max(1, amount.getHeight()), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                if (y > 0 && y <= amount.getHeight()) shown.append(text);
            }
        });
        // Any digit left over from the count-up that is still inside the view's height would add
        // to the recorded text, so equality with "0.30" means only the final characters are
        // visible.
        assertEquals("0.30", shown.toString());
    }

    @Test
    public void anAmountFlippedInWithAnAnimationWidensItsView() {
        // A bare activity hosts the view with WRAP_CONTENT, so its width follows the text it
        // shows.
        android.app.Activity host = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        FlipTextView amount = new FlipTextView(host);
        host.setContentView(amount, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // "0" with a duration of 0 sets the narrow starting width at once; one idle pass lays it
        // out.
        amount.animateText("0", 0);
        shadowOf(Looper.getMainLooper()).idle();
        int narrow = amount.getWidth();
        amount.animateText("1000.00", 300);
        // The second text is animated over 300 ms, and one second of looper time lets it finish
        // and the view lay out again before the widths are compared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(amount.getWidth() > narrow);
    }

    @Test
    public void theCaughtCashIsPaidToWeChatOnceItIsBound() throws Exception {
        BaseReplaceFragmentActivity rain = openRain();
        tap(rain, true);
        chooseAndBind(true);
        // The intent the rain page started for the WeChat bind is delivered to WXEntryActivity,
        // which plays the WeChat reply back into the app.
        Robolectric.buildActivity(com.garrilix.walk.wxapi.WXEntryActivity.class, shadowOf(rain).getNextStartedActivity()).setup(); // WeChat agrees

        // bound, the withdraw is tried again, now to WeChat
        until(Duration.ofMillis(100), () -> ReplacementServer.userState(UID).getAsJsonArray("withdraws").size() == 1);
        JsonObject paid = ReplacementServer.userState(UID).getAsJsonArray("withdraws").get(0).getAsJsonObject();
        assertEquals("0.30", paid.get("money").getAsString());
        assertEquals("1", paid.get("pay_type").getAsString());
    }

    @Test
    public void closingThePayTypeChoiceOnlyClosesIt() throws Exception {
        BaseReplaceFragmentActivity rain = openRain();
        tap(rain, true);
        until(() -> find(ShadowDialog.getLatestDialog(), com.common.withdraw.dialog.WithdrawSelectPayTypeDialog.class) != null);
        com.common.withdraw.dialog.WithdrawSelectPayTypeDialog select = find(ShadowDialog.getLatestDialog(), com.common.withdraw.dialog.WithdrawSelectPayTypeDialog.class);
        com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding selectBinding = androidx.databinding.DataBindingUtil.getBinding(select.getPopupImplView());
        selectBinding.closeIv.performClick();
        // Twenty rounds of 100 ms looper time plus 50 ms real sleep give 2 s of main-looper time
        // and about 1 s of wall time for any background answer to arrive and be delivered.
        for (int i = 0; i < 20; i++) { // time for a request the close might send, and its answer
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }

        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        com.google.gson.JsonArray withdraws = ReplacementServer.userState(UID).getAsJsonArray("withdraws");
        // The withdraws array may be absent or empty; either one means closing the choice sent no
        // payout.
        assertTrue(withdraws == null || withdraws.size() == 0);
    }

    /** In the pay-type dialog, picks WeChat or leaves Alipay, confirms, then takes the bind dialog's bind. */
    private static void chooseAndBind(boolean wechat) throws Exception {
        until(() -> find(ShadowDialog.getLatestDialog(), com.common.withdraw.dialog.WithdrawSelectPayTypeDialog.class) != null);
        com.common.withdraw.dialog.WithdrawSelectPayTypeDialog select = find(ShadowDialog.getLatestDialog(), com.common.withdraw.dialog.WithdrawSelectPayTypeDialog.class);
        // DataBindingUtil.getBinding returns the binding attached to the popup's inner view, which
        // gives access to the pay-type views by field.
        com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBinding selectBinding = androidx.databinding.DataBindingUtil.getBinding(select.getPopupImplView());
        // Without this click the default Alipay choice stays selected.
        if (wechat) selectBinding.wxSelectLayout.performClick();
        selectBinding.confirmTv.performClick();
        // The confirm opens the bind dialog; the wait holds until its bind_tv view exists.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.bind_tv) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.bind_tv).performClick();
    }

    /** Opens the rain page and waits for the 3-2-1 intro to end and the packets to fall. */
    private BaseReplaceFragmentActivity openRain() throws Exception {
        // A new fragment instance goes into the host's intent, so each test gets a fresh round.
        Intent intent = BaseReplaceFragmentActivity.createIntent(new RedEnvelopRainFallingFragment(), null);
        BaseReplaceFragmentActivity rain = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
        RedPacketFallingView falling = rain.findViewById(R.id.red_falling_view);
        // The falling view is shown only after the intro, so the wait polls every 100 ms until it
        // is visible.
        until(Duration.ofMillis(100), () -> falling.getVisibility() == View.VISIBLE);
        return rain;
    }

    /** Taps the first falling packet, or the cash item, alone on the screen. */
    @SuppressWarnings("unchecked")
    private void tap(BaseReplaceFragmentActivity rain, boolean cash) throws Exception {
        RedPacketFallingView falling = rain.findViewById(R.id.red_falling_view);
        // Lays the view out at 720x1280, the same size as the bitmap drawn into below, so item
        // positions fall inside a known frame.
        falling.layout(0, 0, 720, 1280);
        java.lang.reflect.Field itemsField = RedPacketFallingView.class.getDeclaredField("items");
        itemsField.setAccessible(true);
        // Reflection returns the view's own private list rather than a copy, so the removeIf below
        // changes what the view itself holds.
        List<RedPacketFallingView.FallingItem> items = (List<RedPacketFallingView.FallingItem>) itemsField.get(falling);
        RedPacketFallingView.FallingItem[] hit = new RedPacketFallingView.FallingItem[1];
        // Each 50 ms poll draws one frame into a throwaway bitmap, then picks the first item of
        // the wanted kind whose y is at or below the top edge.
        until(Duration.ofMillis(50), () -> {
            falling.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888)));
            for (RedPacketFallingView.FallingItem item : items) {
                if (item.getCash() == cash && item.getY() >= 0) {
                    hit[0] = item;
                    return true;
                }
            }
            return false;
        });
        items.removeIf(item -> item != hit[0]); // a packet drawn over it would take the tap
        // The touch point is the centre of the chosen item, its x and y plus half its width and
        // height.
        float x = hit[0].getX() + hit[0].getWidth() / 2f;
        float y = hit[0].getY() + hit[0].getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN is sent, with downTime and eventTime both set to now and metaState
        // 0.
        falling.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(Dialog dialog, Class<T> type) {
        // A null dialog gives null, so this can run inside until before any dialog has been shown.
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
