package com.garrilix.walk.home.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.common.event.DialogFlowEndEvent;
import com.garrilix.common.bean.walk.NewHomeMainUserInfo;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.guide.GuideHomeHelper;
import com.garrilix.walk.home.activity.HomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import unnamed.AppConfigLoader;
import unnamed.MmkvStore;
import unnamed.UidManager;

/** The new home page (W1), its first-run dialog queue (W2) and its sign-in popup (W4). */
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
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list;
    }

    @Test
    public void signInPopupOfTheHeaderSignsOnTheServer() throws Exception {
        FragmentActivity home = homeTab();
        RecyclerView list = openHomePage(home);
        int before = ReplacementServer.userState("home-tester").get("gold").getAsInt();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qd_img).performClick();
        until(() -> findDialog(home, "NewRedPackSignInDialogFragment") != null);
        findDialog(home, "NewRedPackSignInDialogFragment").getView().findViewById(R.id.normalSignTv).performClick();
        until(() -> ReplacementServer.userState("home-tester").get("gold").getAsInt() > before);
        until(() -> findDialog(home, "ShowSignGoldDialogFragment") != null);
    }

    @Test
    public void firstRunQueueShowsTheNewUserRedPacketThenMovesOn() throws Exception {
        Activity activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        AppConfigLoader.appConfig.is_view_nuser_red = "1";
        AppConfigBean.UserDataBean user = new AppConfigBean.UserDataBean();
        user.isNew = 1;
        AppConfigLoader.appConfig.userData = user;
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
        boolean[] ended = {false};
        Object listener = new Object() {
            @Subscribe
            public void onEnd(DialogFlowEndEvent e) {
                ended[0] = true;
            }
        };
        EventBus.getDefault().register(listener);
        packet.findViewById(R.id.closeIv).performClick();
        until(() -> ended[0] || ShadowDialog.getLatestDialog() != packet);
        EventBus.getDefault().unregister(listener);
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
