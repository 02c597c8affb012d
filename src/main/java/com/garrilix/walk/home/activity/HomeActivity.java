package com.garrilix.walk.home.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.bean.walk.TabBean;
import com.garrilix.common.bean.walk.TabConfigEvent;
import com.garrilix.common.event.MainTabVisibilityEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.home.fragment.EmptyFragment;
import com.garrilix.walk.home.fragment.HomeMeFragment;
import com.garrilix.walk.home.fragment.HomeStepFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AppConfigLoader;

/**
 * The earn face's main screen: one tab per id of the config's tab_list (the ids HomeViewPageEvent names), then the
 * Me tab. HomeViewPageEvent switches to a tab, MainTabVisibilityEvent shows or hides the tab bar, TabConfigEvent
 * rebuilds the tabs from the config.
 */
public class HomeActivity extends AppCompatActivity {

    /** Tab id of the Me page, shown after the configured tabs. */
    public static final int HOME_ME_PAGE = 25;
    /** Tab id of the daily task page (cddn TaskFragment). */
    public static final int HOME_TASK_PAGE = 26;
    /** Tab id of the H5 page (cddn RichManFragment) at the tab's url; its bridge switches back to the home page. */
    public static final int HOME_RICH_PAGE = 27;
    /** Tab ids of the plays pages: the idiom quiz, answer king, guess idiom and the circle lottery. */
    public static final int HOME_IDIOM_PAGE = 28;
    public static final int HOME_KING_PAGE = 29;
    public static final int HOME_GUESS_PAGE = 30;
    public static final int HOME_LOTTERY_PAGE = 31;
    /** Tab id of the old home feed (HomeStepFragment, whose pull-to-refresh asks this host for its tabs again). */
    public static final int HOME_STEP_PAGE = 19;

    /** Side padding of a tab's title (px); the tab bar scrolls when the titles need more than its width. */
    private static final int TAB_PADDING = 16;
    /** Index of the tab last shown. */
    public static int lastTab = 0;
    /** Non-zero while a home reload is waiting. */
    public static int pendingRefresh = 0;

    private ViewPager2 viewPager;
    private LinearLayout tabBar;
    private final List<Integer> tabIds = new ArrayList<>();
    private final Map<Integer, String> tabUrls = new HashMap<>();

    /**
     * The page of each tab id. A page whose fragment is not in the build yet shows EmptyFragment; replace it there.
     */
    static Fragment pageOf(int tabId, String url) {
        switch (tabId) {
            case HomeViewPageEvent.HOME_MAIN_PAGE: return new com.garrilix.walk.home.fragment.NewHomeStepFragment(); // the new home page
            case HOME_STEP_PAGE: return new HomeStepFragment(); // the old home feed with the gold-reward widget
            case HomeViewPageEvent.HOME_HBQ_PAGE: return com.garrilix.walk.plays.fragment.RedEnvelopesFragment.newInstance(true); // red-envelope group
            case HomeViewPageEvent.HOME_CCY_PAGE: return new com.garrilix.answer.mvvm.ui.fragment.AnswerHomeFragment(); // idiom challenge home
            case HomeViewPageEvent.HOME_DT_PAGE: return new com.garrilix.answer.fragment.AnswerIdiomNewFragment(); // idiom quiz
            case HomeViewPageEvent.HOME_KTC_PAGE: return new com.garrilix.walk.home.fragment.AnswerPicGuessIdiomFragment(); // picture idiom
            case HOME_ME_PAGE: return new HomeMeFragment();
            case HOME_TASK_PAGE: return new com.garrilix.cddn.ui.fragment.TaskFragment(); // daily tasks and task withdraw
            case HOME_RICH_PAGE: return com.garrilix.cddn.ui.fragment.RichManFragment.Companion.newInstance(url == null ? "" : url);
            case HOME_IDIOM_PAGE: return new com.garrilix.walk.plays.fragment.AnswerIdiomFragment();
            case HOME_KING_PAGE: return new com.garrilix.walk.plays.fragment.AnswerKingFragment();
            case HOME_GUESS_PAGE: return new com.garrilix.walk.plays.fragment.GuessIdiomFragment();
            case HOME_LOTTERY_PAGE: return new com.garrilix.walk.plays.fragment.CircleLotteryFragment();
            default: return new EmptyFragment();
        }
    }

    static int titleOf(int tabId) {
        switch (tabId) {
            case HomeViewPageEvent.HOME_HBQ_PAGE: return R.string.home_tab_hbq;
            case HomeViewPageEvent.HOME_CCY_PAGE: return R.string.home_tab_ccy;
            case HomeViewPageEvent.HOME_DT_PAGE: return R.string.home_tab_dt;
            case HomeViewPageEvent.HOME_KTC_PAGE: return R.string.home_tab_ktc;
            case HOME_ME_PAGE: return R.string.home_tab_me;
            case HOME_TASK_PAGE: return R.string.home_tab_task;
            case HOME_RICH_PAGE: return R.string.home_tab_rich;
            case HOME_IDIOM_PAGE: return R.string.home_tab_idiom;
            case HOME_KING_PAGE: return R.string.home_tab_king;
            case HOME_GUESS_PAGE: return R.string.home_tab_guess;
            case HOME_LOTTERY_PAGE: return R.string.home_tab_lottery;
            case HOME_STEP_PAGE: return R.string.home_tab_step;
            default: return R.string.home_tab_main;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        viewPager = findViewById(R.id.home_view_pager);
        tabBar = findViewById(R.id.home_tab_bar);
        viewPager.setUserInputEnabled(false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                lastTab = position;
                markTab(position);
                showPage(position);
            }
        });
        buildTabs();
        EventBus.getDefault().register(this);
        // The config's Alipay nine-grid lottery switch: its opening animation (which marks itself shown) plays once
        // at the first start, then opens the lottery.
        if (AppConfigLoader.appConfig.isZfbcxjdj_switch() && !unnamed.MmkvStore.getBoolean("is_start_app_show_nine_lottery", false)) {
            new com.lxj.xpopup.XPopup.Builder(this).asCustom(new com.ralrolio.common_business.ninelottery_zfb.dialog.NineLotteryAnimDialog(this)).show();
        }
        // The WeChat sign-in page (which marks itself done at sign-in) comes over the home at the start until the
        // user's WeChat is bound; its skip button follows the config's jump_wx_login.
        com.garrilix.common.bean.AppConfigBean.UserDataBean user = AppConfigLoader.appConfig.getUserData();
        if (savedInstanceState == null && (user == null || !user.isBind_wx())
                && !unnamed.MmkvStore.getBoolean("IS_SPLASH_WECHAT_SIGN_IN", false)) {
            startActivity(new android.content.Intent(this, WeChatSignInActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The configured tab ids in order (the home page alone when the config has none), then Me. */
    private void buildTabs() {
        List<Integer> ids = new ArrayList<>();
        List<TabBean> tabList = AppConfigLoader.appConfig.getTab_list();
        if (tabList != null) {
            for (TabBean tab : tabList) {
                if (!ids.contains(tab.getId())) ids.add(tab.getId());
                tabUrls.put(tab.getId(), tab.getUrl());
            }
        }
        if (ids.isEmpty()) ids.add(HomeViewPageEvent.HOME_MAIN_PAGE);
        ids.add(HOME_ME_PAGE);
        if (ids.equals(tabIds)) return;
        tabIds.clear();
        tabIds.addAll(ids);
        tabBar.removeAllViews();
        for (int i = 0; i < tabIds.size(); i++) {
            final int index = i;
            TextView tab = new TextView(this);
            tab.setText(titleOf(tabIds.get(i)));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(TAB_PADDING, 0, TAB_PADDING, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index, false));
            tabBar.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                Fragment page = pageOf(tabIds.get(position), tabUrls.get(tabIds.get(position)));
                // Tab pages written for a pager (TaskFragment, AnswerHomeFragment...) load when their visibility hint says shown.
                page.setUserVisibleHint(position == viewPager.getCurrentItem());
                return page;
            }

            @Override
            public int getItemCount() {
                return tabIds.size();
            }
        });
        int current = Math.min(lastTab, tabIds.size() - 1);
        viewPager.setCurrentItem(current, false);
        markTab(current);
    }

    /** Gives the pager's pages their visibility hint: only the page at position is the one shown. */
    @SuppressWarnings("deprecation")
    private void showPage(int position) {
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            String tag = page.getTag();
            if (tag != null && tag.matches("f\\d+")) page.setUserVisibleHint(tag.equals("f" + position));
        }
    }

    private void markTab(int position) {
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            ((TextView) tabBar.getChildAt(i)).setTextColor(ContextCompat.getColor(this,
                    i == position ? R.color.home_tab_selected : R.color.home_tab_normal));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeViewPageEvent(HomeViewPageEvent event) {
        int index = tabIds.indexOf(event.getPage());
        if (index != -1) viewPager.setCurrentItem(index, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainTabVisibilityEvent(MainTabVisibilityEvent event) {
        tabBar.setVisibility(event.isVisible() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabConfigEvent(TabConfigEvent event) {
        buildTabs();
    }
}
