/*
 * Drives a pull-to-refresh RecyclerView page whose mixed rows (user info, banners, tasks, feature
 * entries, dividers, company and image cards) are rendered by per-class binders in a
 * MultiTypeAdapter. initView must run first: it inflates the layout, creates featureList and the
 * adapter, and subscribes to EventBus. onRefresh asks the presenter for page 1, and onDataLoaded
 * and onLoadError take the outcome, swapping the list or toggling the loading and empty views.
 * EventBus events either rebind the gold value in the first row or mark a refresh that
 * refreshIfPending runs later; onDestroy unsubscribes.
 */
package com.garrilix.walk.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.HomeBannerInfo;
import com.garrilix.common.bean.walk.HomeImageAdTask;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeMeCompany;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.bean.walk.HomeMeUserInfo;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.SynWeChatEvent;
import com.garrilix.common.bean.walk.TabConfigEvent;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.XLinearLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.blcd.ui.activity.UserSettingActivity;
import com.garrilix.walk.home.presenter.HomeMePresenter;
import com.garrilix.walk.home.view.binder.HomeBannerBinder;
import com.garrilix.walk.home.view.binder.HomeMeCompanyBinder;
import com.garrilix.walk.home.view.binder.HomeMeDividerBinder;
import com.garrilix.walk.home.view.binder.HomeMeFeatureBinder;
import com.garrilix.walk.home.view.binder.HomeTaskItemViewBinder;
import com.garrilix.walk.home.view.binder.HorizontalImageViewBinder2;
import com.garrilix.walk.home.view.binder.ImageAdViewBinder;
import com.garrilix.walk.home.view.binder.MeUserInfoItemViewBinder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LogUtil;
import unnamed.MmkvStore;
import unnamed.UmengUtil;
import unnamed.NumberParser;
import unnamed.SettingsListener;

public class HomeMeView implements PullRefreshLayout.OnRefreshListener {

    private static final String LOG_TAG = "\u1252";
    private RecyclerView recyclerView;
    //请求数据的参数
    private int pageIndex = 1;

    //加载中
    private ProgressBar loadingBar;
    //加载异常
    private TextView emptyView;
    //下拉加载
    private PullRefreshLayout refreshLayout;
    //RecyclerViewAdaper
    private MultiTypeAdapter adapter;
    //布局管理器
    private XLinearLayoutManager layoutManager;
    /**
     * Looked up in initView and only handed out by getGamesCenterView; nothing else here uses it.
     */
    private RelativeLayout gamesCenterView;

    //数据
    private List<Object> items = new ArrayList<>();
    //rootview
    private View rootView;
    //Presenter
    private HomeMePresenter presenter;

    //父类上下文
    private Context context;
    /**
     * Passed only to MeUserInfoItemViewBinder when the adapter is set up.
     */
    private SettingsListener callback;
    /**
     * Feature entries that filterFeatures moves out of the page list; created in initView and sent
     * to UserSettingActivity by openUserSettings.
     */
    private List<HomeMeFeatures.DataBean.ListBean> featureList;

    public HomeMeView(Context context, HomeMePresenter presenter, SettingsListener callback) {
        this.context = context;
        this.presenter = presenter;
        this.callback = callback;
    }



    private void hideEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps on the page only feature entries whose text equals one of five fixed labels and moves
     * all other feature entries into featureList. Example: items [userInfo, A, L, B] with L a
     * fixed label end as [userInfo, L] and featureList [A, B]. With empty items it returns before
     * clearing, so featureList keeps its previous entries.
     */
    private void filterFeatures() {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Cleared on every pass so reloading the page does not add the same entries twice.
        featureList.clear();
        // The loop walks a snapshot, so removing from items inside it cannot throw
        // ConcurrentModificationException.
        CopyOnWriteArrayList<Object> copy = new CopyOnWriteArrayList<>(items);
        for (Object item : copy) {
            if (item instanceof HomeMeFeatures.DataBean.ListBean) {
                HomeMeFeatures.DataBean.ListBean recommend = (HomeMeFeatures.DataBean.ListBean)item;
                if ("\u7528\u6237\u534f\u8bae".equals(recommend.getText())
                        || "\u9690\u79c1\u653f\u7b56".equals(recommend.getText())
                        || "\u5173\u4e8e\u6211\u4eec".equals(recommend.getText())
                        || "\u7248\u672c\u66f4\u65b0".equals(recommend.getText())
                        || "\u8054\u7cfb\u5ba2\u670d".equals(recommend.getText())) {
                    // Only the entry matching the first of the five labels gets the first flag;
                    // the other kept entries are left as they are.
                    if ("\u7528\u6237\u534f\u8bae".equals(recommend.getText())) {
                        recommend.setFirst(true);
                    }
                    continue;
                }
                featureList.add(recommend);
                // Removal is by object, not index, so positions shifted by earlier removals do not
                // matter.
                items.remove(item);
            }
        }
    }

    private void showEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        if (loadingBar != null) {
            loadingBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Ignores the event's contents: the gold value is reread from MmkvStore under KEY_USER_GOLD,
     * defaulting to "0", and applied only when row 0 is a HomeMeUserInfo with data; then only that
     * row is rebound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldUpdateEvent(GoldUpdateEvent event) {
        if (event == null || items == null || items.isEmpty()) {
            return;
        }
        Object temp = items.get(0);
        if (temp instanceof HomeMeUserInfo) {
            HomeMeUserInfo bean = (HomeMeUserInfo)temp;
            HomeMeUserInfo.DataBean userInfo = bean.getData();
            if (userInfo != null) {
                String oldGold = MmkvStore.getString("KEY_USER_GOLD", "0");
                userInfo.setGold(NumberParser.parse(oldGold));
                if (adapter != null) {
                    adapter.notifyItemChanged(0);
                }
            }
        }
    }

    /**
     * Starts over from page 1 and clears the loading and empty views; without a presenter it stops
     * there and posts no TabConfigEvent.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        hideLoading();
        hideEmptyView();
        if (presenter == null) {
            return;
        }
        presenter.onStart();
        presenter.onRefresh(pageIndex);

        TabConfigEvent event = new TabConfigEvent();
        EventBus.getDefault().post(event);
    }

    /**
     * Only records that a refresh is owed; several events before the next refreshIfPending call
     * lead to a single refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynWeChatEvent(SynWeChatEvent event) {
        if (event != null && event.isSynWeChat()) {
            pendingRefresh = true;
            LogUtil.info(LOG_TAG, "onSynWeChatEvent");
        }
    }

    private boolean pendingRefresh;

    /**
     * EventBus throws when a subscriber registers twice, so the check makes repeated calls
     * harmless.
     */
    public void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void refreshIfPending() {
        if (pendingRefresh) {
            // Cleared before onRefresh so each pending flag triggers exactly one refresh.
            pendingRefresh = false;
            onRefresh();
        }
    }

    /**
     * On empty or null data the rows already shown stay, and the empty view appears only when the
     * adapter holds nothing. Otherwise items is replaced, filtered and rebound, and pageIndex
     * advances, e.g. from 1 to 2 after a refresh.
     */
    public void onDataLoaded(List<Object> data) {
        hideLoading();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        // adapter is null until initView runs; returning here also keeps filterFeatures away from
        // featureList, which initView creates at the same time.
        if (adapter == null) {
            return;
        }
        if (data == null || data.isEmpty()) {
            if (adapter.getItems() != null && adapter.getItems().isEmpty()) {
                showEmptyView();
            }
            return;
        }
        items.clear();
        items.addAll(data);
        filterFeatures();
        AppConfig.loadAdData();
        hideEmptyView();

        adapter.setItems(items);
        // A full rebind, because the whole list was replaced.
        adapter.notifyDataSetChanged();
        ++pageIndex;
    }

    /**
     * On failure rows already shown stay visible; the empty view, which retries on tap, appears
     * only when the adapter holds nothing, and the message is only logged.
     */
    public void onLoadError(String error) {
        hideLoading();
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            if (adapter.getItems() != null && !adapter.getItems().isEmpty()) {
                hideEmptyView();
            } else {
                showEmptyView();
            }
        }
        LogUtil.debug(LOG_TAG, error);

    }

    /**
     * Reports the analytics event, then opens UserSettingActivity with the entries the latest
     * filterFeatures pass moved out; the list is empty before any data arrives.
     */
    public void openUserSettings() {
        final String umengId = "51_cdyb_mdsj";
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, umengId);
        Intent intent = new Intent(context, UserSettingActivity.class);
        // ArrayList is Serializable; the cast selects the putExtra overload that takes a
        // Serializable.
        intent.putExtra("HomeMeFeaturesList", (Serializable)featureList);
        context.startActivity(intent);
    }

    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    //初始化view
    public void initView(Bundle savedInstanceState) {
        // Without a context nothing is built; adapter and featureList stay null, which
        // onDataLoaded and onLoadError check for.
        if (context == null) {
            return;
        }

        rootView = LayoutInflater.from(context).inflate(R.layout.home_me_view, null);
        featureList = new ArrayList<>();
        //初始化适配器
        adapter = new MultiTypeAdapter();
        // Each row class maps to one binder; a row whose class is not registered here cannot be
        // bound by the adapter.
        adapter.register(HomeMeUserInfo.class, new MeUserInfoItemViewBinder(callback));
        adapter.register(HomeBannerInfo.class, new HomeBannerBinder());
        adapter.register(HomeTask.DataBean.ListBean.class, new HomeTaskItemViewBinder(AdPositionIds.ME_PAGE_TASK, 1));
        adapter.register(HomeMeFeatures.DataBean.ListBean.class, new HomeMeFeatureBinder());
        adapter.register(HomeMeDivider.class, new HomeMeDividerBinder());
        adapter.register(HomeMeCompany.class, new HomeMeCompanyBinder());
        adapter.register(HomeImageTask.class, new HorizontalImageViewBinder2());
        adapter.register(HomeImageAdTask.class, new ImageAdViewBinder());

        gamesCenterView = rootView.findViewById(R.id.games_center_view);
        recyclerView = (RecyclerView)rootView.findViewById(R.id.recycler_view);
        emptyView = (TextView)rootView.findViewById(R.id.empty_view);
        loadingBar = (ProgressBar)rootView.findViewById(R.id.loading_bar);
        // Hidden from the start; showLoading is the only method here that makes it visible.
        loadingBar.setVisibility(View.GONE);
        refreshLayout = (PullRefreshLayout)rootView.findViewById(R.id.pull_refresh_layout);
        layoutManager = new XLinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // 避免条目notifyChange 产生闪烁
        recyclerView.setItemAnimator(null);

        // Pull gestures call onRefresh on this object.
        refreshLayout.setOnRefreshListener(this);
        // Tapping the empty view retries the load through HomeMeViewClickListener.
        emptyView.setOnClickListener(new HomeMeViewClickListener(this));

        // Subscribing last means events only arrive once the views they update exist.
        registerEventBus();
    }

    public View getGamesCenterView() {
        return gamesCenterView;
    }
}
