/*
 * Hosts the red envelope screen as a single fragment and uses EventBus so other screens hide the
 * red envelope entry while it is open. When it finishes, they show that entry again. It also keeps
 * the display on and logs an entry analytics event.
 */
package com.garrilix.walk.plays.activity;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garrilix.common.base.BaseFragmentActivity;
import com.garrilix.common.event.MainTabVisibilityEvent;
import com.garrilix.common.event.RedEnvelopeVisibilityEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.plays.fragment.RedEnvelopesFragment;

import org.greenrobot.eventbus.EventBus;

import unnamed.UmengUtil;

@Route(path = "/test/RedEnvelopesActivity")
public class RedEnvelopesActivity extends BaseFragmentActivity {

    private RedEnvelopesFragment redEnvelopesFragment;

    private void addRedEnvelopesFragment() {
        if (redEnvelopesFragment == null) {
            // Created lazily with false and then reused, so repeated calls show the same fragment
            // instance.
            redEnvelopesFragment = RedEnvelopesFragment.newInstance(false);
        }
        showFragment(redEnvelopesFragment, R.id.content);
    }

    @Override
    public void finish() {
        // The events are posted after super.finish(): one makes the red envelope entry visible
        // again, and one is a main tab visibility event carrying false.
        super.finish();
        EventBus.getDefault().post(new RedEnvelopeVisibilityEvent(true));
        EventBus.getDefault().post(new MainTabVisibilityEvent(false));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted before any content is set, so listeners hide the red envelope entry as soon as
        // this screen is created; finish() posts the reverse.
        EventBus.getDefault().post(new RedEnvelopeVisibilityEvent(false));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // showFragment places the fragment into R.id.content, so this layout must be set before
        // addRedEnvelopesFragment runs.
        setContentView(R.layout.activity_fragment);
        addRedEnvelopesFragment();
        UmengUtil.getInstance().onEventWithOldNew(this, "count_into_fanpai");
    }
}
