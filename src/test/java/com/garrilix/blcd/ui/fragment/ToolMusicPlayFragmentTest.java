/*
 * Robolectric tests for the music list and ToolMusicPlayFragment with the main looper paused. open
 * registers a duration for one URL with ShadowMediaPlayer and hosts a new player fragment in
 * BaseReplaceFragmentActivity, passing MusicData in the args. It then idles the looper and returns
 * the fragment's binding. Playback state comes from GlobalMusicPlayer and the mode from
 * ToolMusicPlayFragment.Companion, both static and shared between tests, so the keep-time test
 * cancels the Companion's countdown when it is done. Only the list test uses ReplacementServer,
 * starting and stopping it inside try/finally.
 */
package com.garrilix.blcd.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.blcd.R;
import com.garrilix.blcd.databinding.ToolFragmentMusicPlayBinding;
import androidx.fragment.app.FragmentActivity;
import com.garrilix.blcd.ui.fragment.ToolMusicPlayFragment.Companion.MusicPlayMode;
import com.garrilix.common.bean.MusicData;
import com.garrilix.common.music.GlobalMusicPlayer;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.garrilix.start.MainLooper;
import com.weldeza.home.health.activity.ToolMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** Music / white-noise player (T2): the list from the battery home, play, pause, resume, and the keep-time modes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ToolMusicPlayFragmentTest {

    /**
     * The URL is never fetched; it serves as the key for ShadowMediaPlayer's media info and as the
     * track in MusicData.
     */
    private static final String URL = "http://127.0.0.1/static/music/1.mp3";

    private ToolFragmentMusicPlayBinding open(int millis) {
        // The duration decides when completion fires: 600_000 keeps the track running through the
        // test, while 2000 lets it end within a 2500 ms idle.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(millis, 0));
        Bundle args = new Bundle();
        // The track goes in the args under the key "MusicData", titled "雨声".
        args.putSerializable("MusicData", new MusicData("雨声", URL, ""));
        Activity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class,
                BaseReplaceFragmentActivity.createIntent(new ToolMusicPlayFragment(), RuntimeEnvironment.getApplication(), args))
                .setup().get();
        // Lets the player's posted setup run before the binding is returned.
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment in the manager is the ToolMusicPlayFragment passed to createIntent.
        return ((ToolMusicPlayFragment) ((FragmentActivity) page).getSupportFragmentManager().getFragments().get(0)).getMDatabind();
    }

    @Test
    public void batteryHomeOpensTheListWhoseTrackOpensThePlayer() throws Exception {
        // Only this test needs the server, so it starts it here without a reset and stops it in
        // the finally block.
        ReplacementServer.startForApp();
        unnamed.UidManager.getInstance().saveUid("tester");
        try {
            ToolMainActivity host = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ToolMainBatteryFragmentTest.tap(host, "音乐列表");
            // Builds the list page from the intent that the tap recorded.
            Activity list = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
            RecyclerView tracks = list.findViewById(R.id.musicListRv);
            MainLooper.until(() -> tracks.getAdapter() != null && tracks.getAdapter().getItemCount() == 4);
            tracks.measure(0, 0);
            tracks.layout(0, 0, 1000, 1000);
            // Position 3 is the last of the four tracks.
            tracks.findViewHolderForAdapterPosition(3).itemView.performClick();
            assertEquals(BaseReplaceFragmentActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ReplacementServer.stop();
        }
    }

    @Test
    public void playsPausesResumesAndSetsAKeepTime() throws Exception {
        // A ten-minute track, so completion never fires during this test.
        ToolFragmentMusicPlayBinding page = open(600_000);
        assertTrue(GlobalMusicPlayer.INSTANCE.getMediaPlayerIsPlaying());
        View pause = page.ivPause;
        // On this page ivNext serves as the resume control, shown once playback is paused.
        View resume = page.ivNext;
        assertEquals(View.VISIBLE, pause.getVisibility());

        Thread.sleep(1050); // the app's click gate counts real time
        pause.performClick();
        // 1100 ms of looper time covers the work posted by the pause tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(GlobalMusicPlayer.INSTANCE.getMediaPlayerIsPlaying());
        assertEquals(View.VISIBLE, resume.getVisibility());

        Thread.sleep(1050);
        resume.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(GlobalMusicPlayer.INSTANCE.getMediaPlayerIsPlaying());

        // the keep-time dialog opens on its middle entry, 30 minutes
        Thread.sleep(1050);
        // btnAction opens the keep-time dialog.
        page.btnAction.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // tvConfirm accepts the entry the dialog opened on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(MusicPlayMode.Play30Min, ToolMusicPlayFragment.Companion.getCurrentMode());
        // Picking a timed mode shows llContainer.
        assertEquals(View.VISIBLE, page.llContainer.getVisibility());
        // The countdown is static, so it is cancelled here to keep it from ticking into later
        // tests.
        ToolMusicPlayFragment.Companion.getCountDownTimer().cancel();
    }

    @Test
    public void timedModeReplaysTheTrackAndPlayOnceEndsInDefault() {
        // The 2000 ms track ends inside each 2500 ms idle below.
        open(2000);
        ToolMusicPlayFragment.Companion.setCurrentMode(MusicPlayMode.Play60Min);
        // With looping off the player reports completion, and in Play60Min the completion starts
        // the track again.
        GlobalMusicPlayer.INSTANCE.changeLooping(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        // the end of the track started it again
        assertTrue(GlobalMusicPlayer.INSTANCE.getMediaPlayerIsPlaying());

        // In PlayOnce the next completion stops playback and puts the mode back to Default.
        ToolMusicPlayFragment.Companion.setCurrentMode(MusicPlayMode.PlayOnce);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertFalse(GlobalMusicPlayer.INSTANCE.getMediaPlayerIsPlaying());
        assertEquals(MusicPlayMode.Default, ToolMusicPlayFragment.Companion.getCurrentMode());
    }
}
