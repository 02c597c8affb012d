package com.garrilix.walk.home.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.model.HomeTaskModel3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;
import java.util.function.BooleanSupplier;

import me.drakeet.multitype.MultiTypeAdapter;
import unnamed.MmkvStore;
import unnamed.UidManager;

/** The old home feed (W5): the page lists the server's user row, category and tasks; a task opens its run. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeStepFragmentTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("feed-tester");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void feedListsTheServersTasksAndATaskStartsItsRun() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeStepFragment()).commitNow();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        until(() -> list.getAdapter().getItemCount() > 0);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        assertTrue(items.get(0) instanceof HomeMainUserInfo);
        assertTrue(items.get(1) instanceof HomeTaskCategoryTitle);
        assertEquals("每日福利", ((HomeTask.DataBean.ListBean) items.get(3)).getTitle());
        assertEquals("用户feed-tester", MmkvStore.getString("myname", ""));

        list.scrollToPosition(3);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DispatchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("dailyGold", started.getStringExtra("key"));
    }

    @Test
    public void parseSplitsATaskListIntoRowsAndDropsAUserRowWithoutData() {
        List<Object> rows = HomeTaskModel3.parseTaskList("{\"list\":[{\"type\":1},{\"type\":4,\"data\":{\"list\":"
                + "[{\"title\":\"a\"},{\"title\":\"b\"},{\"title\":\"c\"}]}},{\"type\":99}]}");
        assertEquals(3, rows.size());
        HomeTask.DataBean.ListBean first = (HomeTask.DataBean.ListBean) rows.get(0);
        HomeTask.DataBean.ListBean last = (HomeTask.DataBean.ListBean) rows.get(2);
        assertTrue(first.isFirst());
        assertFalse(first.isLast());
        assertTrue(last.isLast());
        assertTrue(last.isHideDivider());
        assertFalse(first.isHideDivider());
    }
}
