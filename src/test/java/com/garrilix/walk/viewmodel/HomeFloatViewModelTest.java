package com.garrilix.walk.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garrilix.common.bean.HomeFloatItemBean;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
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

    @Test
    public void taskStateFollowsTheVideosWatched() throws Exception {
        int[] watched = {0};
        for (int i = 0; i < 4; i++) {
            new NetworkClient().addGoldDouble("tester", "d", "video", new NetworkClient.ResponseCallback<Object>() {
                @Override public void onSuccess(Object data, int code, String msg) { watched[0]++; }
                @Override public void onFailed(boolean isServer, int code, String msg) { watched[0]++; }
            });
        }
        HomeFloatViewModel vm = new HomeFloatViewModel();
        for (int i = 0; i < 500 && watched[0] < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        vm.requestTaskData();
        for (int i = 0; i < 500 && vm.getFloatItems().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        List<HomeFloatItemBean> items = vm.getFloatItems().getValue();
        assertTrue(items != null && items.size() == 4);
        assertEquals(1, (int) items.get(0).status); // 3 videos: done, can withdraw
        assertEquals(3, (int) items.get(0).finishNum);
        assertEquals(0, (int) items.get(1).status); // 5 videos: 4 so far
        assertEquals(4, (int) items.get(1).finishNum);
    }
}
