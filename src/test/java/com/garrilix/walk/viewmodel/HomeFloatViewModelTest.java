package com.garrilix.walk.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.garrilix.start.MainLooper.until;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.common.bean.HomeFloatItemBean;
import com.garrilix.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import unnamed.UidManager;

/** The home floating task list (W3): each task's state follows the videos watched today against its goal. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeFloatViewModelTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** Today's reward videos the server has verified for a user. */
    public static int videosToday(String uid) {
        com.google.gson.JsonObject user = ReplacementServer.userState(uid);
        com.google.gson.JsonElement n = user == null ? null : user.getAsJsonObject("taskTimes").get("video:" + java.time.LocalDate.now());
        return n == null ? 0 : n.getAsInt();
    }

    @Test
    public void taskStateFollowsTheVideosWatched() throws Exception {
        HomeFloatViewModel vm = new HomeFloatViewModel();
        Activity activity = Robolectric.setupActivity(FragmentActivity.class);
        // each task video is verified with the server when it is watched to the end
        for (int i = 1; i <= 4; i++) {
            vm.showRewardAd(activity);
            int watched = i;
            until(() -> videosToday("tester") == watched);
        }
        vm.requestTaskData();
        until(() -> vm.getFloatItems().getValue() != null);
        List<HomeFloatItemBean> items = vm.getFloatItems().getValue();
        assertTrue(items != null && items.size() == 4);
        assertEquals(1, (int) items.get(0).status); // 3 videos: done, can withdraw
        assertEquals(3, (int) items.get(0).finishNum);
        assertEquals(0, (int) items.get(1).status); // 5 videos: 4 so far
        assertEquals(4, (int) items.get(1).finishNum);
    }
}
