package com.garrilix.walk.home.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.event.DialogFlowEndEvent;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.NewHomeMainUserInfo;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.server.ReplacementServer;
import com.google.gson.JsonObject;
import com.garrilix.walk.R;
import com.garrilix.walk.databinding.MainChargeItemLayoutBinding;
import com.garrilix.cddn.signin.SignInHelperTest;
import com.garrilix.walk.dialog.MoneyWithdrawDialogFragment;
import com.garrilix.walk.dialogk.KNewTxSuccessDialog;
import com.garrilix.walk.dialog.WithdrawSelectDialogFragment;
import com.garrilix.walk.guide.GuideHomeHelper;
import com.garrilix.walk.guide.GuideMainUtils;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.common.bean.walk.NewHomeSingleTask;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import unnamed.AppConfigLoader;
import unnamed.HttpCallback;
import unnamed.MmkvStore;
import unnamed.UidManager;
import unnamed.WechatBindModel;

/** The new home page (W1) with its plays row (lucky flop), its first-run dialog queue (W2), its float task dialog (W3,
 * whose rain task opens the ralrolio rain home, R1) and its sign-in popup (W4). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewHomeStepFragmentTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("home-tester");
        AppConfigLoader.appConfig = new AppConfigBean();
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** HomeActivity opens on its home tab, this page. */
    private static FragmentActivity homeTab() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private RecyclerView openHomePage(FragmentActivity home) throws InterruptedException {
        until(() -> home.findViewById(R.id.recycler_view) != null);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        until(() -> ((MultiTypeAdapter) list.getAdapter()).getItems().size() > 2);
        layOut(list, 6000);
        return list;
    }

    private static int gold() {
        return ReplacementServer.userState("home-tester").get("gold").getAsInt();
    }

    /** The server pays the user 200 gold (a video row's double gold). */
    private static void earnGold() throws InterruptedException {
        boolean[] earned = {false};
        new NetworkClient().addGoldDouble("home-tester", "", "rewardVideo", new NetworkClient.ResponseCallback<Object>() {
            @Override public void onSuccess(Object data, int code, String msg) { earned[0] = true; }
            @Override public void onFailed(boolean isServer, int code, String msg) { }
        });
        until(() -> earned[0]);
    }

    /** Signs through the header's sign-in popup with the given button; the server grants the gold of that sign. */
    private FragmentActivity signWith(int button, int gold) throws Exception {
        earnGold();
        FragmentActivity home = homeTab();
        RecyclerView list = openHomePage(home);
        int before = gold();
        Thread.sleep(1100); // ClickGuard
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qd_img).performClick();
        until(() -> findDialog(home, "NewRedPackSignInDialogFragment") != null);
        findDialog(home, "NewRedPackSignInDialogFragment").getView().findViewById(button).performClick();
        until(() -> findDialog(home, "ShowSignGoldDialogFragment") != null);
        assertEquals(before + gold, gold());
        // the header adds the sign's gold to the gold it showed
        until(() -> String.valueOf(before + gold).contentEquals(((MainChargeItemLayoutBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).userGoldTv.getText()));
        return home;
    }

    @Test
    public void signInPopupOfTheHeaderSignsOnTheServer() throws Exception {
        signWith(R.id.normalSignTv, 100);
    }

    @Test
    public void highSignPlaysTheVideoThenGrantsTheHighSignGold() throws Exception {
        signWith(R.id.highSignTv, 300);
    }

    @Test
    public void theNextSignInPopupCountsTheSignedDay() throws Exception {
        FragmentActivity home = signWith(R.id.normalSignTv, 100);
        RecyclerView list = home.findViewById(R.id.recycler_view);
        androidx.fragment.app.DialogFragment first = findDialog(home, "NewRedPackSignInDialogFragment");
        // the page reloads its header after the sign
        until(() -> "已连续签到1天".equals(((NewHomeMainUserInfo) ((MultiTypeAdapter) list.getAdapter()).getItems().get(0)).getData().getSign_day_text()));
        layOut(list, 6000);
        Thread.sleep(1100); // ClickGuard
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qd_img).performClick();
        until(() -> findDialog(home, "NewRedPackSignInDialogFragment") != first && findDialog(home, "NewRedPackSignInDialogFragment") != null);
        assertEquals("已连续签到1天", ((TextView) findDialog(home, "NewRedPackSignInDialogFragment").getView().findViewById(R.id.signDayTv)).getText().toString());
    }

    private static void battery(int status) {
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    @Test
    public void pluggingTheChargerInLetsTheHeaderTakeTheChargeGold() throws Exception {
        battery(BatteryManager.BATTERY_STATUS_DISCHARGING);
        FragmentActivity home = homeTab();
        RecyclerView list = openHomePage(home);
        // the page reports the charging state when it shows: unplugged, nothing waits
        until(() -> ReplacementServer.userState("home-tester").getAsJsonObject("actions").has("charging"));
        View take = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stepClickGetGoldBtn);
        assertEquals(View.GONE, take.getVisibility());
        battery(BatteryManager.BATTERY_STATUS_CHARGING);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        until(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stepClickGetGoldBtn).getVisibility() == View.VISIBLE);
        int before = gold();
        Thread.sleep(1100); // ClickGuard
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stepClickGetGoldBtn).performClick();
        until(() -> gold() == before + 100);
        // taken: the header shows the new gold and nothing left to take
        until(() -> String.valueOf(before + 100).equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.userGoldTv)).getText().toString())
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.stepClickGetGoldBtn).getVisibility() == View.GONE);
    }

    @Test
    public void homeTabShowsTheServersRowsAndATaskTapStartsItsDispatch() throws Exception {
        FragmentActivity home = homeTab();
        RecyclerView list = openHomePage(home);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        assertTrue(items.get(0) instanceof NewHomeMainUserInfo);
        // the plays row: its first image (the lucky flop) opens the flop page through the inner splash
        assertTrue(items.get(1) instanceof NewHomeSingleTask);
        list.scrollToPosition(1);
        layOut(list, 6000);
        RecyclerView plays = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view);
        Thread.sleep(1100); // ClickGuard
        plays.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, shadowOf(home).getNextStartedActivity().getIntExtra(InnerSplashActivityNew.EXTRA_POSITION, -1));
        // the row takes taps on its shape layout; "dailyGold" is a virtual task, dispatched by its name
        tapTask(list, "每日福利");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DispatchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dailyGold", started.getStringExtra("key"));
    }

    private static void tapTask(RecyclerView list, String title) throws InterruptedException {
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        int row = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof HomeTask.DataBean.ListBean && title.equals(((HomeTask.DataBean.ListBean) items.get(i)).getTitle())) row = i;
        }
        assertTrue(row > 0);
        list.scrollToPosition(row);
        layOut(list, 6000);
        Thread.sleep(1100); // ClickGuard.allowClick
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.shape_rl).performClick();
    }

    @Test
    public void videoRowPaysItsGoldOnceTheVideoIsWatched() throws Exception {
        RecyclerView list = openHomePage(homeTab());
        tapTask(list, "看视频领金币"); // the video plays to its end; the page asks for the row's gold and reloads
        until(() -> gold() >= 200);
        until(() -> ((List<?>) ((MultiTypeAdapter) list.getAdapter()).getItems()).stream().anyMatch(o -> o instanceof HomeTask.DataBean.ListBean
                && "已领取".equals(((HomeTask.DataBean.ListBean) o).getBtnContent())));
        int paid = gold();
        org.robolectric.shadows.ShadowToast.reset();
        tapTask(list, "看视频领金币"); // a taken row's video pays nothing more
        until(() -> "任务奖励已领取".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(paid, gold());
    }

    @Test
    public void floatingWidgetListsTheServersTasksAndAFinishedOneIsWithdrawn() throws Exception {
        boolean[] done = {false};
        WechatBean wx = new WechatBean();
        wx.setOpenid("open-home-tester");
        new WechatBindModel(new HttpCallback() {
            @Override public void onResult(int code, String message) { done[0] = true; }
            @Override public void onFail(int code, String message) { done[0] = true; }
        }).bindWechat("home-tester", wx);
        until(() -> done[0]);
        FragmentActivity home = homeTab();
        openHomePage(home);
        View widget = null;
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof NewHomeStepFragment) widget = page.getView().findViewById(R.id.floatingWidget);
        }
        View shown = widget;
        until(() -> shown.getVisibility() == View.VISIBLE); // the server's user row gives the widget its icon
        widget.performClick();
        // show() queues a remove before the add, which clears the tag: the dialog is found by its class
        until(() -> floatDialog(home) != null && floatDialog(home).getView() != null);
        RecyclerView tasks = floatDialog(home).getView().findViewById(R.id.recycler);
        until(() -> tasks.getAdapter().getItemCount() == 4);
        // the first task needs 3 videos: each tap plays one, which the server counts, and the list shows it
        for (int watched = 1; watched <= 3; watched++) {
            Thread.sleep(800); // the video's answer passes ClickGuard
            int count = watched;
            floatAction(tasks).performClick();
            until(() -> ("" + count + "/3").contentEquals(((TextView) floatRow(tasks).findViewById(R.id.item_progress_tv)).getText()));
        }
        Thread.sleep(1100); // ClickGuard
        // now finished: its action withdraws it on the server
        floatAction(tasks).performClick();
        until(() -> ReplacementServer.userState("home-tester").getAsJsonArray("withdraws").size() == 1);
        assertEquals("0.03", ReplacementServer.userState("home-tester").getAsJsonArray("withdraws").get(0)
                .getAsJsonObject().get("money").getAsString());

        // the rain task (rule 3) opens the red-envelope rain home
        Thread.sleep(1100); // ClickGuard
        tasks.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.item_action_tv).performClick();
        Intent rain = shadowOf(home).getNextStartedActivity();
        assertTrue(Robolectric.buildActivity(BaseReplaceFragmentActivity.class, rain).setup().get().getSupportFragmentManager()
                .getFragments().get(0) instanceof RedEnvelopRainFragment);
    }

    @Test
    public void withdrawTilePaysTheBalanceOutAfterBindCaptchaAndPhone() throws Exception {
        earnGold(); // 200
        FragmentActivity home = homeTab();
        RecyclerView list = openHomePage(home);
        Thread.sleep(1100); // ClickGuard
        ((MainChargeItemLayoutBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).withdrawBtn.performClick();
        until(() -> child(home, MoneyWithdrawDialogFragment.class) != null && child(home, MoneyWithdrawDialogFragment.class).getView() != null);
        child(home, MoneyWithdrawDialogFragment.class).getView().findViewById(R.id.withdraw_button).performClick();
        until(() -> child(home, WithdrawSelectDialogFragment.class) != null && child(home, WithdrawSelectDialogFragment.class).getView() != null);
        child(home, WithdrawSelectDialogFragment.class).getView().findViewById(R.id.select_over_button).performClick();
        // under 0.3 yuan it goes to Alipay: bound, captcha passed, phone checked, then the whole balance is paid out
        until(() -> ReplacementServer.userState("home-tester").getAsJsonArray("withdraws").size() == 1);
        JsonObject user = ReplacementServer.userState("home-tester");
        assertEquals("0.02", user.getAsJsonArray("withdraws").get(0).getAsJsonObject().get("money").getAsString());
        assertTrue(user.getAsJsonObject("actions").has("captchaPassed") && user.getAsJsonObject("actions").has("quickLogin"));
        assertEquals(0, user.get("gold").getAsInt());
        // the success popup's button: the home reloads, and its header shows the gold left
        until(() -> SignInHelperTest.shown(KNewTxSuccessDialog.class) != null);
        Thread.sleep(1100); // ClickGuard
        SignInHelperTest.shown(KNewTxSuccessDialog.class).findViewById(R.id.shareBtn).performClick();
        until(() -> "0".contentEquals(((MainChargeItemLayoutBinding) DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView)).userGoldTv.getText()));
    }

    @Test
    public void firstRunQueueShowsTheNewUserRedPacketThenMovesOn() throws Exception {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        // a new user's config from the server offers the packet
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.userData != null);
        AppConfigBean.UserDataBean user = AppConfigLoader.appConfig.userData;
        assertEquals("1", AppConfigLoader.appConfig.is_view_nuser_red);
        MmkvStore.putBoolean("KEY_NEW_USER_RED", false);
        // a helper of its own: the page's shared one may already have run its flow in this JVM
        Constructor<GuideHomeHelper> make = GuideHomeHelper.class.getDeclaredConstructor(Activity.class);
        make.setAccessible(true);
        make.newInstance(activity).startHomeFlow();
        until(Duration.ofMillis(100), () -> MmkvStore.getBoolean("KEY_NEW_USER_RED", false));
        assertEquals(0, user.isNew);
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue(packet.isShowing());
        // the packet's grant reached the server
        until(() -> ReplacementServer.userState("home-tester") != null
                && ReplacementServer.userState("home-tester").getAsJsonObject("taskTimes").has("newUserRed"));
        // closing it moves the queue on: the gold red packet (once per process), else the end of the queue
        QueueEnd listener = new QueueEnd();
        EventBus.getDefault().register(listener);
        packet.findViewById(R.id.closeIv).performClick();
        until(() -> listener.ended || ShadowDialog.getLatestDialog() != packet);
        EventBus.getDefault().unregister(listener);
    }

    /** GuideMainUtils is one per process: a page of an earlier test may hold a guide open or have used some. */
    @SuppressWarnings("unchecked")
    private static void freshGuides() throws Exception {
        Field showing = GuideMainUtils.class.getDeclaredField("guideShowing");
        showing.setAccessible(true);
        showing.setBoolean(null, false);
        Field queue = GuideMainUtils.class.getDeclaredField("guideQueue");
        queue.setAccessible(true);
        ((List<Object>) queue.get(null)).clear();
        for (String guide : new String[]{"stepGoldGuide", "lmkRedPacketGuide", "goldWithdrawGuide"}) {
            Field f = GuideMainUtils.class.getDeclaredField(guide);
            f.setAccessible(true);
            ((List<Object>) queue.get(null)).add(f.get(null));
        }
    }

    /** The layer of the guide shown now (pages of earlier tests still listen, so it may be over one of theirs). */
    private static View guideLayer() {
        try {
            Field mask = com.binioter.guideview.Guide.class.getDeclaredField("mask");
            mask.setAccessible(true);
            return GuideMainUtils.INSTANCE.getCurrentGuide() == null ? null : (View) mask.get(GuideMainUtils.INSTANCE.getCurrentGuide());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theEndOfTheFirstRunQueueStartsTheGuidesOneAfterAnother() throws Exception {
        FragmentActivity home = homeTab();
        openHomePage(home);
        freshGuides();
        AppConfigLoader.appConfig.show_sign_reward = 1; // no gold red packet: the queue ends at once
        Constructor<GuideHomeHelper> make = GuideHomeHelper.class.getDeclaredConstructor(Activity.class);
        make.setAccessible(true);
        make.newInstance(home).startHomeFlow();
        // the first guide points at the charge gold
        until(() -> guideLayer() != null && guideLayer().findViewById(R.id.clickGetGoldBtn) != null);
        guideLayer().findViewById(R.id.clickGetGoldBtn).performClick();
        assertTrue(MmkvStore.getBoolean("KEY_WALK_MAIN_GUIDE_1", false));
        // the red packet guide has no tile to point at before one was tapped: the withdraw guide follows
        until(() -> guideLayer() != null && guideLayer().findViewById(R.id.clickGetGoldBtn) == null);
        assertEquals("金币可以在这里提现", String.valueOf(((android.widget.TextView) ((android.view.ViewGroup) guideLayer()).getChildAt(0)).getText()));
    }

    @Test
    public void aTappedTileGetsTheRedPacketGuideWhoseTapOpensItsPacket() throws Exception {
        FragmentActivity home = homeTab();
        RecyclerView list = openHomePage(home);
        freshGuides();
        MmkvStore.putBoolean("KEY_WALK_MAIN_GUIDE_1", true);
        MmkvStore.putBoolean("KEY_WALK_MAIN_GUIDE_2", true);
        GuideMainUtils.INSTANCE.registerForEvents();
        until(() -> list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.task_lay_left_top).getVisibility() == View.VISIBLE);
        Thread.sleep(1100); // ClickGuard
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.task_lay_left_top).performClick();
        until(() -> findDialog(home, "NewYunDongRedDialogFragment") != null);
        androidx.fragment.app.DialogFragment first = findDialog(home, "NewYunDongRedDialogFragment");
        first.dismissNow();
        // guides on: the next one (the first, done, is dropped on the way) is the red packet guide at the tapped tile,
        // and its copy of the tile opens that tile's packet
        EventBus.getDefault().post(new com.garrilix.common.event.GuideEvent(true));
        EventBus.getDefault().post(new com.garrilix.common.event.GuideEvent(true));
        until(() -> guideLayer() != null && guideLayer().findViewById(R.id.guide_content_3) != null);
        // the page loads again 1.5 s after its first load, and its header tasks come 300 ms after its data
        NewHomeStepFragment page = (NewHomeStepFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewHomeStepFragment).findFirst().get();
        until(Duration.ofMillis(100), () -> page.getHomePresenter().getStepView().getUserInfo().getTaskBeanList() != null);
        guideLayer().findViewById(R.id.guide_content_3).performClick();
        until(() -> findDialog(home, "NewYunDongRedDialogFragment") != null && findDialog(home, "NewYunDongRedDialogFragment") != first);
        assertTrue(MmkvStore.getBoolean("KEY_WALK_MAIN_GUIDE_3", false));
    }

    /** EventBus calls subscribers of public classes only. */
    public static class QueueEnd {
        boolean ended;

        @Subscribe
        public void onEnd(DialogFlowEndEvent e) {
            ended = true;
        }
    }

    /** Lays a list out at phone width and the given height, so that the rows scrolled to are bound. */
    private static void layOut(RecyclerView list, int height) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, height);
    }

    /** The float dialog's first task row, laid out. */
    private static View floatRow(RecyclerView tasks) {
        layOut(tasks, 3000);
        return tasks.findViewHolderForAdapterPosition(0).itemView;
    }

    private static View floatAction(RecyclerView tasks) {
        return floatRow(tasks).findViewById(R.id.item_action_tv);
    }

    private static Fragment floatDialog(FragmentActivity home) {
        return child(home, com.garrilix.walk.dialog.HomeFloatDialogFragment.class);
    }

    private static Fragment child(FragmentActivity home, Class<?> type) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            for (Fragment f : page.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) return f;
            }
        }
        return null;
    }

    private static androidx.fragment.app.DialogFragment findDialog(FragmentActivity home, String tag) {
        for (Fragment page : home.getSupportFragmentManager().getFragments()) {
            Fragment f = page.getChildFragmentManager().findFragmentByTag(tag);
            if (f == null) f = home.getSupportFragmentManager().findFragmentByTag(tag);
            if (f instanceof androidx.fragment.app.DialogFragment) return (androidx.fragment.app.DialogFragment) f;
        }
        return null;
    }
}
