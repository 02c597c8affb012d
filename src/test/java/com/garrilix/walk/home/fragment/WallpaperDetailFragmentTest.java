/*
 * Drives the wallpaper list and detail pages under Robolectric against ReplacementServer, which is
 * started and reset before each test and stopped after it. The download test goes from the list
 * page through a tap on the first tile to the detail activity built from the captured intent. It
 * then taps download and waits in turn for a toast, a matching Room row and the row's new label.
 * The paging test calls the list fragment's view model until an empty page arrives, then reads
 * SmartRefreshLayout's end flag. The main looper is paused, so every wait goes through
 * MainLooper.until.
 */
package com.garrilix.walk.home.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.mvvm.room.manager.DatabaseManager;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.WallpaperListActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import unnamed.UidManager;
import unnamed.WallpaperEntity;

/** Wallpapers (W8): the list page shows the server's wallpapers, a tap opens the detail pager; download saves it and marks it in Room. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WallpaperDetailFragmentTest {

    @Before
    public void setUp() {
        // Reset follows start so each test begins from the server's initial data, and the uid is
        // saved before any page is built.
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    @After
    public void tearDown() {
        // Pairs with startForApp in setUp and runs after every test.
        ReplacementServer.stop();
    }

    @Test
    public void downloadSavesTheWallpaperAndMarksIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both storage permissions are granted on the shadow application before any page starts,
        // so the later download tap runs with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FragmentActivity listPage = Robolectric.buildActivity(WallpaperListActivity.class).setup().get();
        RecyclerView grid = listPage.findViewById(R.id.rvWallpaper);
        // The first page loads asynchronously; blocks until its 10 items reach the adapter.
        until(() -> grid.getAdapter().getItemCount() == 10);
        // Robolectric performs no layout by itself, and findViewHolderForAdapterPosition returns
        // null for rows that were never laid out.
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records started activities instead of launching them; the intent is taken
        // here and launched by hand below.
        Intent intent = shadowOf(listPage).getNextStartedActivity();
        assertEquals(BaseReplaceFragmentActivity.class.getName(), intent.getComponent().getClassName());
        // Built from the same intent so its extras reach the detail page.
        FragmentActivity detail = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
        // The pager is the first child of frameLayoutTwo and is cast to RecyclerView so its
        // holders can be reached.
        RecyclerView pager = (RecyclerView) ((android.view.ViewGroup) detail.findViewById(R.id.frameLayoutTwo)).getChildAt(0);
        until(() -> pager.getAdapter().getItemCount() == 10);
        pager.measure(0, 0);
        pager.layout(0, 0, 1000, 2000);
        pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llDownload).performClick();
        // Waits until the latest toast carries the text this download is expected to show.
        until(() -> "下载成功，请到相册内查看".equals(ShadowToast.getTextOfLatestToast()));
        until(() -> {
            try {
                // Room rejects queries on the main thread by default, so each poll runs the query
                // on a fresh executor and blocks on get().
                return Executors.newSingleThreadExecutor().submit(() -> {
                    // Scans the stored rows for one whose wallpaper id is "1".
                    for (WallpaperEntity e : DatabaseManager.INSTANCE.wallpaperDao().getWallpaperList(0L, 0L)) {
                        if ("1".equals(e.getWallpaperId())) return true;
                    }
                    return false;
                }).get();
            } catch (Exception e) {
                // BooleanSupplier cannot throw checked exceptions, so failures from get() surface
                // as AssertionError.
                throw new AssertionError(e);
            }
        });
        // Laying out again lets the pager rebind row 0 after the download; without it the held
        // view could still show the label from before.
        pager.layout(0, 0, 1000, 2000);
        TextView label = pager.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDownload);
        assertEquals("已下载", label.getText().toString());
    }

    @Test
    public void loadingMoreEndsAtTheEmptyPageAfterTheLast() throws Exception {
        FragmentActivity listPage = Robolectric.buildActivity(WallpaperListActivity.class).setup().get();
        RecyclerView grid = listPage.findViewById(R.id.rvWallpaper);
        SmartRefreshLayout refresh = listPage.findViewById(R.id.refreshLayout);
        // The list page hosts exactly one fragment at index 0, the list fragment whose view model
        // drives paging.
        WallpaperListFragment list = (WallpaperListFragment) listPage.getSupportFragmentManager().getFragments().get(0);
        until(() -> grid.getAdapter().getItemCount() == 10);
        // the server holds 24: pages 2 and 3 add 14, page 4 comes back empty and marks the end
        list.getMViewModel().getWallpaperList(false);
        until(() -> grid.getAdapter().getItemCount() == 20);
        list.getMViewModel().getWallpaperList(false);
        until(() -> grid.getAdapter().getItemCount() == 24);
        list.getMViewModel().getWallpaperList(false);
        // SmartRefreshLayout keeps its end mark in a private field, so the test reads it through
        // reflection.
        java.lang.reflect.Field noMoreData = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        noMoreData.setAccessible(true); // the layout's end mark, which no footer shows here
        until(() -> {
            try {
                return noMoreData.getBoolean(refresh);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // The empty fourth page added nothing, so the count stays at 24.
        assertEquals(24, grid.getAdapter().getItemCount());
    }
}
