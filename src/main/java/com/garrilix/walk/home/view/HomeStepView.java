/*
 * Builds and runs the home screen list. onCreateView registers with EventBus and inflates the
 * layout, and setupViews wires a MultiTypeAdapter, the empty view, pull-to-refresh and click
 * listeners before the first presenter load. onHomeDataLoaded and onLoadFailed then take each
 * load's outcome: they switch the loading, empty and refresh states and, on success, replace the
 * shared items list. Three Timers each run a task every 1100 ms that decrements countdown values
 * held inside items and rebinds the changed rows. EventBus subscribers refresh the header gold and
 * react to sign-in, and onDestroyView must follow onCreateView to unregister and cancel the
 * timers.
 */
package com.garrilix.walk.home.view;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.common.bean.walk.FlowRewardBean;
import com.garrilix.common.bean.walk.GoldUpdateEvent;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeUpdateFloatViewEvent;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.bean.walk.TabConfigEvent;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.event.SignInEvent;
import com.garrilix.common.utils.ClickGuard;
import com.garrilix.common.widget.PullRefreshLayout;
import com.garrilix.common.widget.XLinearLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.presenter.HomePresenter;
import com.garrilix.walk.home.view.binder.ATMTaskItemViewBinder;
import com.garrilix.walk.home.view.binder.HomeFlowLotteryItemViewBinder;
import com.garrilix.walk.home.view.binder.HomeSingleImageItemViewBinder;
import com.garrilix.walk.home.view.binder.HomeTaskCategoryTitleBinder2;
import com.garrilix.walk.home.view.binder.HomeTaskItemViewBinder;
import com.garrilix.walk.home.view.binder.HomeWhiteDividerItemViewBinder;
import com.garrilix.walk.home.view.binder.HorizontalImageViewBinder2;
import com.garrilix.walk.home.view.binder.MainFlowTopItemViewBinder;
import com.garrilix.walk.home.view.binder.MainImageViewBinder;
import com.garrilix.walk.home.view.binder.VideoTaskItemViewBinder;
import com.garrilix.walk.widget.FloatingWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.drakeet.multitype.MultiTypeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DismissTask;
import unnamed.GoldRewardCallback;
import unnamed.HomeView;
import unnamed.LogUtil;
import unnamed.MainThreadPoster;
import unnamed.MmkvStore;
import unnamed.NumberParser;
import unnamed.StepHandler;
import unnamed.WalkTaskCallback;

/**
 * Every view field stays null until onCreateView runs setupViews, which is why most helpers below
 * check for null before touching a view.
 */
public class HomeStepView implements StepHandler.HomeStepCallback, PullRefreshLayout.OnRefreshListener, GoldRewardCallback, WalkTaskCallback {
    private final StepHandler handler = new StepHandler(this);
    private String TAG = "HomeStepView";
    final Activity activity;

    private RelativeLayout rootView;
    private PullRefreshLayout refreshLayout;
    private XLinearLayoutManager layoutManager;
    private MultiTypeAdapter adapter;
    /**
     * The list handed to the adapter; onHomeDataLoaded refills this same instance instead of
     * swapping it, so the adapter and the timer tasks keep reading one object. After any accepted
     * load, index 0 holds a HomeMainUserInfo header.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * Set from index 0 of each list that passes the header type check, even when its data then
     * turns out null and items are left unchanged.
     */
    private HomeMainUserInfo mainUserInfo;
    /**
     * Set by onLoadFailed, cleared at the start of onHomeDataLoaded and by resumeIfPending before
     * it retries.
     */
    private boolean pendingReload;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private ProgressBar loadingBar;
    private FloatingWidget floatingWidget;
    private LinearLayout animationLayout;
    private Timer videoCountdownTimer;
    private Timer taskCountdownTimer;
    private Timer stepTimer;
    /**
     * Each countdown has its own Timer and a flag that its start method checks, so a repeated
     * start call does not schedule a second ticking task.
     */
    private boolean videoCountdownRunning;
    private boolean taskCountdownRunning;
    private boolean stepCountdownRunning;
    /**
     * Left package-private; FloatingWidgetClickListener reads it directly.
     */
    HomeView homeView;
    private Timer pollTimer;
    private HomePresenter presenter;

    /**
     * Only stores the collaborators; no views exist until onCreateView.
     */
    public HomeStepView(Activity activity, HomePresenter presenter, HomeView homeView) {
        this.activity = activity;
        this.presenter = presenter;
        this.homeView = homeView;
    }

    /**
     * Does nothing when called before setupViews has looked up the progress bar; the empty-view
     * helpers below follow the same rule.
     */
    private void hideLoading() {
        if (loadingBar == null) return;
        loadingBar.setVisibility(View.GONE);
    }

    private void showEmpty() {
        if (emptyView == null) return;
        emptyView.setVisibility(View.VISIBLE);
    }

    private void hideEmpty() {
        if (emptyView == null) return;
        emptyView.setVisibility(View.GONE);
    }

    /**
     * True for a null activity or one that is finishing or destroyed; onHomeDataLoaded skips all
     * floating-widget work in that case.
     */
    private boolean isActivityDead() {
        if (activity == null) return true;
        if (activity instanceof Activity) {
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * cancel stops further runs and purge drops cancelled tasks from the queue; nulling the field
     * lets the next null check see that no timer exists.
     */
    public void stopStepTimer() {
        if (stepTimer != null) {
            stepTimer.cancel();
            stepTimer.purge();
            stepTimer = null;
        }
    }

    @Override
    public void onSignTask(HomeSignTask homeSignTask) {

    }

    @Override
    public void onError2(String err_msg) {
        LogUtil.error(TAG, "errMsg = " + err_msg);
    }

    /**
     * Requires rootView to be inflated first. Each register call maps an item class to the binder
     * that draws it, so a class put into items with no binder registered here cannot be shown.
     */
    private void setupViews() {
        adapter = new MultiTypeAdapter();
        //用户信息
        adapter.register(HomeMainUserInfo.class, new MainFlowTopItemViewBinder(this));
        adapter.register(HomeLotteryTask.class, new HomeFlowLotteryItemViewBinder());
        adapter.register(HomeSingleImageTask.class, new HomeSingleImageItemViewBinder());
        adapter.register(HomeImageTask.class, new HorizontalImageViewBinder2());
        //工具
        adapter.register(HomeToolImageTask.class, new MainImageViewBinder(this::onToolClicked));
        adapter.register(HomeMeDivider.class, new HomeWhiteDividerItemViewBinder());
        adapter.register(HomeTaskCategoryTitle.class, new HomeTaskCategoryTitleBinder2());
        adapter.register(VideoTaskInfo.class, new VideoTaskItemViewBinder());
        adapter.register(ATMTaskInfo.class, new ATMTaskItemViewBinder());
        adapter.register(HomeTask.DataBean.ListBean.class, new HomeTaskItemViewBinder(AdPositionIds.HOME_LIST, 0));

        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyView = rootView.findViewById(R.id.empty_view);
        loadingBar = rootView.findViewById(R.id.loading_bar);
        refreshLayout = rootView.findViewById(R.id.pull_refresh_layout);
        animationLayout = rootView.findViewById(R.id.animationLay);

        layoutManager = new XLinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // With no item animator, the per-tick notifyItemChanged calls from the countdown timers
        // redraw rows without a change animation each time.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // Each listener keeps a reference to this view; its onClick routes the tap through the
        // click aspect instead of acting directly.
        emptyView.setOnClickListener(new EmptyViewClickListener(this));
        refreshLayout.setOnRefreshListener(this);
        floatingWidget = rootView.findViewById(R.id.floatingWidget);
        floatingWidget.setOnClickListener(new FloatingWidgetClickListener(this));


        animationLayout.setOnClickListener(new RedEnvelopeClickListener(this));
    }

    /**
     * Passes 2, the same value as showLoadingAndReload, while onRefresh passes 1.
     */
    private void loadData() {
        if (presenter == null) {
            return;
        }
        presenter.loadPageData(2);
    }

    private void refreshAfterSignIn() {
        // Goes on only while HomeActivity.pendingRefresh is 0, a value onLoadFailed also writes;
        // onSignTask, which it then calls with null, has an empty body here.
        if (HomeActivity.pendingRefresh != 0) {
            return;
        }
        onSignTask(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoldUpdateEvent(GoldUpdateEvent event) {
        if (event == null) {
            return;
        }
        if (items == null || items.isEmpty()) {
            return;
        }
        // Relies on the header sitting at index 0, which onHomeDataLoaded ensures for any list it
        // copies into items.
        Object item = items.get(0);
        if (item instanceof HomeMainUserInfo) {
            HomeMainUserDataBean data = ((HomeMainUserInfo) item).getData();
            if (data != null) {
                // Reads the stored KEY_USER_GOLD string, defaulting to "0", parses it with
                // NumberParser and rebinds only row 0.
                data.setGold(NumberParser.parse(MmkvStore.getString("KEY_USER_GOLD", "0")));
                if (adapter != null) adapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (presenter == null) {
            return;
        }
        EventBus.getDefault().post(new TabConfigEvent());
        presenter.loadPageData(1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignIn(SignInEvent signInEvent) {
        if (signInEvent == null || !signInEvent.isSuccess()) return;
        // Only a successful sign-in gets through; the check runs 200 ms later through rootView's
        // queue, so rootView must already be inflated.
        rootView.postDelayed(this::refreshAfterSignIn, 200);
    }

    @Override
    public void onCancel() {
        if (homeView == null) return;
        homeView.showLoading();
    }

    /**
     * Always stops the loading bar and refresh spinner and clears pendingReload, even when the
     * list is then rejected. An empty list shows the empty view only if nothing is on screen yet,
     * and existing rows are kept.
     */
    public void onHomeDataLoaded(List<Object> list) {
        hideLoading();
        pendingReload = false;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter == null) return;
        if (list == null || list.isEmpty()) {
            if (adapter.getItems().isEmpty()) {
                showEmpty();
            }
            return;
        }
        // A first entry that is not a header, or a header with null data below, shows the empty
        // view over the old rows without replacing them.
        if (list.get(0) == null || !(list.get(0) instanceof HomeMainUserInfo)) {
            showEmpty();
            // The float-view event is posted here and at the end, but not for an empty list or
            // null header data.
            EventBus.getDefault().post(new HomeUpdateFloatViewEvent());
            return;
        }
        mainUserInfo = (HomeMainUserInfo) ((Object) list.get(0));
        HomeMainUserDataBean data = mainUserInfo.getData();
        if (data == null) {
            showEmpty();
            return;
        }
        if (floatingWidget != null) {
            // An empty pfhbIcon stops the widget. Otherwise the widget is reinitialised, loaded
            // through Glide with the application-wide AppConfig.instance (falling back to
            // home_icon_piao on error), attached to the activity and started.
            if (!isActivityDead()) {
                String floatUrl = data.getPfhbIcon();
                LogUtil.error(TAG, "floatUrl = " + floatUrl);
                if (TextUtils.isEmpty(floatUrl)) {
                    floatingWidget.stop();
                    LogUtil.error(TAG, "floatingWidget stop ");
                } else {
                    floatingWidget.init();
                    Glide.with(AppConfig.instance).load(floatUrl).error(R.mipmap.home_icon_piao).into(floatingWidget);
                    floatingWidget.attach(activity);
                    floatingWidget.setMode(8);
                    floatingWidget.start();
                    LogUtil.error(TAG, "floatingWidget start ");
                }
            }
        }
        // Only the first VideoTaskInfo after the header is checked, and the loop breaks on it
        // either way. For example, remain_time 1 starts no timer and 2 starts one.
        for (int i = 1; i < list.size(); i++) {
            Object object = list.get(i);
            if (object instanceof VideoTaskInfo) {
                VideoTaskInfo videoTaskInfo = (VideoTaskInfo) object;
                if (videoTaskInfo.getData() != null && videoTaskInfo.getData().getRemain_time() > 1) {
                    startVideoCountdown();
                }
                break;
            }
        }
        // Unlike the video loop, this one keeps scanning until some task has a countdown above 1,
        // so one ticking task anywhere in the list starts the timer.
        for (int i = 1; i < list.size(); i++) {
            Object object = list.get(i);
            if (object instanceof HomeTask.DataBean.ListBean) {
                HomeTask.DataBean.ListBean listBean = (HomeTask.DataBean.ListBean) object;
                if (listBean.getCountdown() > 1) {
                    startTaskCountdown();
                    break;
                }
            }
        }
        if (animationLayout != null) {
            if (data.isBaiYuanFinish()) {
                animationLayout.setVisibility(View.GONE);
            } else {
                animationLayout.setVisibility(View.VISIBLE);
            }
        }
        hideEmpty();
        items.clear();
        items.addAll(list);
        // Setting the same instance again keeps the adapter bound to items before the full rebind.
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
        // updateTaskList can also start this timer from header task times.
        if (mainUserInfo != null && mainUserInfo.getData() != null && mainUserInfo.getData().getYundongRedTime() > 1) {
            startStepCountdown();
        }
        EventBus.getDefault().post(new HomeUpdateFloatViewEvent());
    }

    public void onHeaderClick() {
        if (homeView == null) return;
        homeView.refreshTasks();
    }

    public HomeMainUserInfo getMainUserInfo() {
        return mainUserInfo;
    }

    /**
     * Runs at once and then every 1100 ms. The Timer thread only hands a DismissTask to
     * MainThreadPoster, and that task makes all the edits to items and the adapter.
     */
    public void startStepCountdown() {
        if (stepCountdownRunning) return;
        LogUtil.debug(TAG, "countdown== startStepTime");
        stepCountdownRunning = true;
        stepTimer = new Timer();
        stepTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {
                        if (adapter == null || items == null || items.isEmpty()) return;
                        // stays set once any header item has changed
                        boolean shouldUpdate = false;
                        for (int i = 0; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (item != null && item instanceof HomeMainUserInfo) {
                                HomeMainUserInfo homeMainUserInfo = (HomeMainUserInfo) item;
                                List<MainHeaderTaskBean> taskBeanList = homeMainUserInfo.getTaskBeanList();
                                if (taskBeanList != null) {
                                    for (int j = 0; j < taskBeanList.size(); j++) {
                                        MainHeaderTaskBean taskBean = taskBeanList.get(j);
                                        if (taskBean != null) {
                                            int times = taskBean.getTimes();
                                            // Counts down to 1, not 0: a header task at 3 shows 3,
                                            // 2, 1 and then stays at 1, no longer marking the row
                                            // changed. yundongRedTime below follows the same floor
                                            // of 1.
                                            if (times > 1) {
                                                times--;
                                                taskBean.setTimes(times);
                                                shouldUpdate = true;
                                            }
                                        }
                                    }
                                }
                                if (homeMainUserInfo.getData() != null && homeMainUserInfo.getData().getYundongRedTime() > 1) {
                                    int yundongRedTime = homeMainUserInfo.getData().getYundongRedTime();
                                    if (yundongRedTime > 1) {
                                        yundongRedTime--;
                                        homeMainUserInfo.getData().setYundongRedTime(yundongRedTime);
                                        shouldUpdate = true;
                                    }
                                }
                                if (shouldUpdate) {
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });

            }
        }, 0, 1100);
    }


    /**
     * Hides both the loading bar and the empty view, then asks for data with 2;
     * EmptyViewClickListener's handleClick calls it.
     */
    public void showLoadingAndReload() {
        hideLoading();
        hideEmpty();
        if (presenter == null) return;
        presenter.loadPageData(2);
    }

    @Override
    public void onHeaderTask(MainHeaderTaskBean mainHeaderTaskBean) {
        if (homeView == null) return;
        homeView.onTaskClick(mainHeaderTaskBean);
    }

    public void updateTaskList(List<MainHeaderTaskBean> taskBeanList) {
        // Ignored when the list is null or no header is loaded yet. mainUserInfo is only set after
        // the adapter null check in onHomeDataLoaded, so adapter is non-null here.
        if (taskBeanList != null) {
            if (mainUserInfo != null) {
                mainUserInfo.setTaskBeanList(taskBeanList);
                adapter.notifyItemChanged(0);
                for (int i = 0; i < taskBeanList.size(); i++) {
                    MainHeaderTaskBean taskBean = taskBeanList.get(i);
                    if (taskBean != null) {
                        int times = taskBean.getTimes();
                        // One task time above 1 is enough to start the step timer, which the
                        // running flag keeps from being doubled.
                        if (times > 1) {
                            startStepCountdown();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onGoldReward(GoldBean reward, String taskName) {
        if (homeView == null) return;
        if (reward == null) return;
        // Only the gold amount reaches showMessage, turned into text by concatenation with an
        // empty string.
        homeView.showMessage("" + reward.getGold());
    }


    public View getView() {
        return rootView;
    }

    public void onLoadFailed(String errorMessage) {
        LogUtil.debug(TAG, errorMessage);
        // Marks a retry for resumeIfPending, resets HomeActivity.pendingRefresh to 0 and keeps any
        // rows already shown.
        pendingReload = true;
        hideLoading();
        HomeActivity.pendingRefresh = 0;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        if (adapter != null) {
            if (adapter.getItems() == null || adapter.getItems().isEmpty()) {
                showEmpty();
            } else {
                hideEmpty();
            }
        }
    }

    public void stopFloatingWidget() {
        if (floatingWidget != null) {
            floatingWidget.stop();
        }
    }

    public void showSignReward(SignRewardBean data) {
        if (homeView != null) {
            // Passes true to updateStatus, while showFlowReward passes false with its own gold
            // value.
            homeView.updateStatus(data.getGold(), true);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity == null || handler == null) return;
    }


    public void stopPollTimer() {
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
            pollTimer = null;
        }
    }


    public void stopVideoCountdown() {
        if (videoCountdownTimer != null) {
            videoCountdownTimer.cancel();
            videoCountdownTimer.purge();
            videoCountdownTimer = null;
        }
    }

    public void showFlowReward(FlowRewardBean flowRewardBean) {
        if (homeView != null) {
            homeView.updateStatus(flowRewardBean.getGold(), false);
        }
    }

    public void stopTaskCountdown() {
        if (taskCountdownTimer != null) {
            taskCountdownTimer.cancel();
            taskCountdownTimer.purge();
            taskCountdownTimer = null;
        }
    }

    public void onCreateView(Bundle savedInstanceState) {
        // With a null activity nothing is set up and getView returns null. Otherwise the layout
        // must be inflated before setupViews looks up its children, and loadData runs last.
        // Calling this twice without onDestroyView registers the subscriber twice, which EventBus
        // rejects with an exception.
        if (activity == null) return;
        EventBus.getDefault().register(this);
        rootView = (RelativeLayout) LayoutInflater.from(activity).inflate(R.layout.home_step_view, null);
        setupViews();
        MmkvStore.putInt("KEY_TO_MAIN_ACTIVITY", 1);
        ClickGuard.allowRefreshHomeNet();
        loadData();
    }


    public void onStart() {

    }

    public void onPause() {

    }

    public void onStop() {

    }

    public void onIdle() {

    }

    public void onDestroyView() {
        // Counterpart of onCreateView: it clears the handler, unregisters from EventBus and
        // cancels all four timers so that none schedules another tick.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
        stopVideoCountdown();
        stopStepTimer();
        stopPollTimer();
        stopTaskCountdown();
    }

    /**
     * Given to MainImageViewBinder in setupViews as its click callback.
     */
    public void onToolClicked() {
        if (homeView == null) return;
        homeView.onNetworkError();
    }

    public void resumeIfPending() {
        // Retries only once per failure: the flag is cleared before loadData, so later calls do
        // nothing until onLoadFailed sets it again.
        if (pendingReload) {
            pendingReload = false;
            loadData();
        }
    }

    public void onResume() {
    }

    /**
     * Same 1100 ms scheme as the step timer, but each task counts down to 0 and every changed row
     * is rebound. For example, a countdown of 2 becomes 1 on the immediate first tick and 0 on the
     * second.
     */
    public void startTaskCountdown() {
        if (taskCountdownRunning) return;
        LogUtil.debug(TAG, "startTaskTime == startTime");
        taskCountdownRunning = true;
        taskCountdownTimer = new Timer();
        taskCountdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {
                        if (adapter == null || items == null || items.isEmpty()) return;
                        for (int i = 0; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (item != null && item instanceof HomeTask.DataBean.ListBean) {
                                HomeTask.DataBean.ListBean listBean = (HomeTask.DataBean.ListBean) item;
                                int countdown = listBean.getCountdown();
                                if (countdown > 0) {
                                    countdown--;
                                    listBean.setCountdown(countdown);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });

            }
        }, 0, 1100);
    }

    /**
     * Works like the task timer but on VideoTaskInfo remain_time, skipping entries whose data is
     * null; remain_time also stops at 0.
     */
    public void startVideoCountdown() {
        if (videoCountdownRunning) return;
        LogUtil.debug(TAG, "countdown== startTime");
        videoCountdownRunning = true;
        videoCountdownTimer = new Timer();
        videoCountdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {
                        if (adapter == null || items == null || items.isEmpty()) return;
                        for (int i = 0; i < items.size(); i++) {
                            Object item = items.get(i);
                            if (item != null && item instanceof VideoTaskInfo) {
                                VideoTaskInfo homeTask = (VideoTaskInfo) item;
                                if (homeTask.getData() == null) continue;
                                int remainTime = homeTask.getData().getRemain_time();
                                if (remainTime > 0) {
                                    remainTime--;
                                    homeTask.getData().setRemain_time(remainTime);
                                    adapter.notifyItemChanged(i);
                                }
                            }
                        }
                    }
                });

            }
        }, 0, 1100);
    }
}
