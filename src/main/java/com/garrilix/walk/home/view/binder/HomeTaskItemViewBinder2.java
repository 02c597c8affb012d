/*
 * Turns each task list item into a home-screen task row and decides what a tap on that row does.
 * onBindViewHolder copies the item's fields onto the HomeTaskViewHolder and sets which of the
 * countdown, the action button and the progress bar are visible. A tap on the shape layout goes
 * through onClick, which wraps the call in a join point for AspectManager. handleItemClick then
 * routes the tap by rule_id or by URL to a reward ad, an EventBus page switch, an in-app activity,
 * an external intent or the web view. Each holder registers with EventBus only while its button is
 * attached and the item URL has certain suffixes.
 */
package com.garrilix.walk.home.view.binder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.event.Guide7TouchEvent;
import com.garrilix.common.event.GuideEvent;
import com.garrilix.common.event.ReportEvent;
import com.garrilix.common.event.TaskDialogEvent;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.utils.ClickGuard;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.guide.GuideMainUtils;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.garrilix.walk.redenveloprain.activity.RedHomeActivity;
import com.garrilix.walk.utils.AppInstallUtils;
import unnamed.TimeFormatUtils;
import com.garrilix.blcd.utils.TaskUtils;
import com.garrilix.common.utils.AppNavigator;

import java.net.URLDecoder;

import me.drakeet.multitype.ItemViewBinder;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.InterstitialRewardListener;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AspectManager;
import unnamed.MmkvStore;
import unnamed.RewardVideoTaskHandler;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import unnamed.UmengUtil;
import unnamed.LogUtil;
import unnamed.ResourceUtils;

/**
 * Every row bound by one binder instance gets the same position and type, because both come from
 * the constructor and not from the adapter position.
 */
public class HomeTaskItemViewBinder2 extends ItemViewBinder<HomeTask.DataBean.ListBean, HomeTaskItemViewBinder2.HomeTaskViewHolder> {
    //位置
    private int position;

    /**
     * Copied into each holder; in handleItemClick a value of 0 gives report code 6 and any other
     * value gives 10.
     */
    private int type;

    public HomeTaskItemViewBinder2(int position, int type) {
        this.position = position;
        this.type = type;
    }

    @Override
    @NonNull
    protected HomeTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {

        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return new HomeTaskViewHolder(layoutInflater.inflate(R.layout.new_home_task_layout, viewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeTaskViewHolder holder, @NonNull HomeTask.DataBean.ListBean item) {
        DataBindingUtil.bind(holder.itemView);
        // A non-recyclable holder is not reused for another item, so its bean, click state and
        // EventBus registration stay with one item.
        holder.setIsRecyclable(false);
        // A null item returns before any holder field is set, so updateButtonAndProgress is not
        // called and bean stays unset.
        if (item == null) {
            return;
        }
        // Stores the item's times count under a fixed key whenever the URL's task name matches;
        // each later bind of a matching item overwrites the stored value.
        if ("tencentDownload".equals(TaskUtils.getTaskName(item.getUrl()))) { //腾讯安卓APP任务
            MmkvStore.INSTANCE.putInt("key_sdk_app_times", item.getTimes());
        }
        if ("tencentVideo".equals(TaskUtils.getTaskName(item.getUrl()))) {// 腾讯安卓视频任务
            MmkvStore.INSTANCE.putInt("key_sdk_video_times", item.getTimes());
        }
        holder.url = item.getUrl();
        holder.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        holder.position = position;
        holder.bean = item;
        holder.taskId = item.getTask_id();
        holder.viewTime = item.getViewTime();
        // An empty reward is stored as "0", so DispatchActivity.start always gets a non-empty
        // reward string.
        holder.rewardGold = TextUtils.isEmpty(item.getRewardGold()) ? "0" : item.getRewardGold();
        holder.title = item.getTitle();
        holder.todaySteps = item.getTodaySteps();
        holder.hasGot = item.isHasGotStepRed();
        holder.type = type;
        String iconUrl = item.getIcon();
        // URLs ending in ".gif" are loaded as animated GIFs with ARGB_8888 decoding and
        // resource-level disk caching; every other URL uses Glide's default load. Both requests
        // use the application-wide context.
        if (null != iconUrl && iconUrl.endsWith(".gif")) {
            LogUtil.error("iconUrl", "gif iconUrl = " + iconUrl);
            Glide.with(AppConfig.instance)
                    .asGif()
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .load(item.getIcon())
                    .into(holder.icon);
        } else {
            Glide.with(AppConfig.instance).load(item.getIcon()).into(holder.icon);
        }
        holder.titleView.setText(item.getTitle());
        // The content is treated as HTML, so tags in it become styled text.
        Spanned content = Html.fromHtml(item.getContent());
        holder.detailContent.setText(content);

        holder.button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        holder.button.setText(item.getBtnContent());
        // An empty reward or "0" clears the gold text. Any other value shows the amount and loads
        // the reward icon image into its view.
        if (TextUtils.isEmpty(item.getRewardGold()) || "0".equals(item.getRewardGold())) {
            holder.taskGoldNumber.setText("");
            holder.rewardIcon.setVisibility(View.GONE);
        } else {
            holder.rewardIcon.setVisibility(View.GONE);
            holder.taskGoldNumber.setText(item.getRewardGold());
            Glide.with(holder.itemView.getContext()).load(item.getRewardIcon()).into(holder.rewardIcon);
        }

        // The tag icon is shown only when the item has a tag icon URL.
        if (TextUtils.isEmpty(item.getTagIcon())) {
            holder.tagIcon.setVisibility(View.GONE);
        } else {
            holder.tagIcon.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(item.getTagIcon()).into(holder.tagIcon);
        }

        if (item.isHideDivider()) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }


        // A row counts as done when times and maxTimes are both non-zero and times has reached
        // maxTimes (for example 3 of 3), or when the step reward was already taken. A maxTimes of
        // 0 skips the limit check.
        if ((item.getTimes() != 0 && item.getMaxTimes() != 0 && item.getTimes() >= item.getMaxTimes()) || item.isHasGotStepRed()) {
            holder.timeView.setVisibility(View.GONE);
            holder.countDownTips.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.button.setText("已" + ResourceUtils.getString(R.string.lingqu));
            holder.buttonIcon.setVisibility(View.GONE);
        } else {
            holder.buttonIcon.setVisibility(View.GONE);
        }
        // This block runs after the done check and overrides its visibility settings. A positive
        // countdown on an unclaimed item hides the button and shows the timer. The countdown is in
        // seconds, so 90 becomes 90000 ms for formatTime.
        if (item.getCountdown() > 0 && !item.isHasGotStepRed()) {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.countDownTips.setVisibility(View.VISIBLE);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.timeView.setText(TimeFormatUtils.formatTime(item.getCountdown() * 1000));
        } else {
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.GONE);
            holder.countDownTips.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getContent2())) {
            holder.buttonTips.setVisibility(View.VISIBLE);
            holder.buttonTips.setText(item.getContent2());
        } else {
            holder.buttonTips.setVisibility(View.GONE);
        }

        // This call must come last, because it can hide buttonLayout again and show the progress
        // layout, overriding the visibility set above.
        holder.updateButtonAndProgress();
    }

    /**
     * Keeps copies of the bound item's fields so a click can be handled without the adapter. It
     * listens for clicks on shapeLayout and for attach and detach of the button.
     */
    public static class HomeTaskViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnAttachStateChangeListener {
        private ImageView icon;
        private ShapeTextView button;
        private TextView buttonTips;
        private String url;
        private HomeTask.DataBean.ListBean bean;
        private String title;
        private String rewardGold;
        private String taskId;
        private int viewTime;
        private boolean hasGot;
        private int type;
        private View divider;

        private TextView detailContent;
        private TextView titleView;
        private ImageView rewardIcon;
        private ImageView tagIcon;
        public TextView timeView;
        private TextView countDownTips;
        private RelativeLayout buttonLayout;
        private TextView taskGoldNumber;
        private int position;
        private int todaySteps;
        private View rootLayout;
        private ImageView buttonIcon;
        private ConstraintLayout finishLayout;
        private final ProgressBar finishProgress;
        private final TextView finishProgressText;
        private ShapeRelativeLayout shapeLayout;

        static {
            // Builds the join point static part once, when the class loads, so clickJoinPoint is
            // ready before any onClick runs.
            initJoinPoints();
        }

        HomeTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);

            button = itemView.findViewById(R.id.button);
            buttonTips = itemView.findViewById(R.id.button_tips);
            buttonLayout = itemView.findViewById(R.id.button_lay);

            divider = itemView.findViewById(R.id.divider);
            detailContent = itemView.findViewById(R.id.detail_content);
            titleView = itemView.findViewById(R.id.title);

            rewardIcon = itemView.findViewById(R.id.rewardIconIV);
            tagIcon = itemView.findViewById(R.id.tagIcon);

            countDownTips = itemView.findViewById(R.id.count_down_view_tips);

            taskGoldNumber = itemView.findViewById(R.id.taskGoldNumberTV);
            timeView = itemView.findViewById(R.id.tv_time);

            rootLayout = itemView.findViewById(R.id.root_lay);
            buttonIcon = itemView.findViewById(R.id.button_icon);

            finishProgressText = itemView.findViewById(R.id.tv_finish_progress);
            finishProgress = itemView.findViewById(R.id.pb_finish_progress);
            finishLayout = itemView.findViewById(R.id.cl_finish_progress);

            shapeLayout = (ShapeRelativeLayout) itemView.findViewById(R.id.shape_rl);
            // Only the shape layout gets this holder as its click listener, so taps on other child
            // views that handle clicks themselves do not reach onClick.
            shapeLayout.setOnClickListener(this);

            // Attach and detach of the button drive the EventBus register and unregister calls
            // below.
            button.addOnAttachStateChangeListener(this);
        }

        /**
         * Runs only when ClickGuard allows the click. It returns without acting if the row has no
         * context or its countdown timer is visible. A positive rule_id goes to
         * handleProgressTask; otherwise the URL and task name choose the action.
         */
        static final void handleItemClick(final HomeTaskViewHolder holder, View view, JoinPoint joinPoint) {
            if (!ClickGuard.allowClick()) {
                return;
            }
            View view1 = holder.itemView;
            if (view1 == null) return;
            final Context context = view1.getContext();

            // Hiding the timer for rule_id 3 before the visibility check below means a rule-3 row
            // is never blocked here; handleProgressTask checks its countdown and shows a toast
            // instead.
            if (holder.bean.rule_id == 3) {
                holder.timeView.setVisibility(View.GONE);
            }
            // Any other row with a visible countdown ignores the tap, so a task that is cooling
            // down cannot be started.
            if (null == context || null == holder.timeView || holder.timeView.getVisibility() == View.VISIBLE) {

                return;
            }
            if (holder.bean.rule_id > 0) {
                holder.handleProgressTask(holder.bean);
            } else {
                // For virtual tasks, the task name taken from the URL selects the action. Where
                // the context is cast to Activity for an ad, the row must be shown inside an
                // Activity.
                if (TaskUtils.isVirtualTask(holder.url)) {
                    String type = TaskUtils.getTaskName(holder.url);
                    LogUtil.debug("HomeTaskItemViewBinder", "-----" + type + "-----");
                    // A deep link for this one package opens that app when it is installed; when
                    // it is not, a reward ad is shown instead.
                    if (!TextUtils.isEmpty(holder.url) && holder.url.startsWith("openapp.jdmobile:")) {
                        if (AppNavigator.isPackageInstalled("com.jingdong.app.mall")) {
                            AppInstallUtils.openApp(context, "com.jingdong.app.mall", holder.url);
                            LogUtil.error("HomeTaskItemViewBinder", "JD mUrl = " + holder.url);
                        } else {
                            holder.showRewardAd((Activity) context);
                            LogUtil.error("HomeTaskItemViewBinder", "is not install JD app");
                        }
                    } else if ("rewardVideo".equals(type)) {
                        holder.showRewardAd((Activity) context);
                    } else if ("qwccy".equals(type)) {
                        // These three branches only post a HomeViewPageEvent to switch the home
                        // page; they start no activity.
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                    } else if ("dati".equals(type)) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_DT_PAGE));
                    } else if ("qunhongbao".equals(type)) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE));
                    } else if ("chouhongbao".equals(type)) {
                        // These task names open InnerSplashActivityNew with different
                        // EXTRA_POSITION values (3, 0 and 2).
                        Intent intent = new Intent(context, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                        context.startActivity(intent);
                    } else if ("flop".equals(type)) {
                        Intent intent = new Intent(context, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 0);
                        context.startActivity(intent);
                        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "homepg_luckycard_click");
                    } else if ("byxjhb".equals(type)) {
                        Intent intent = new Intent(context, CashRedEnvelopeActivity.class);
                        context.startActivity(intent);
                    } else if ("index_guideLottery".equals(type)) {
                        Intent intent = new Intent(context, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2);
                        context.startActivity(intent);
                    } else if ("index_guideLottery".equals(type)) {
                        Intent intent = new Intent(context, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2);
                        context.startActivity(intent);
                    } else if (type.contains("appInstall")) {
                        // An empty URL ends the click here because there is no target to open.
                        if(TextUtils.isEmpty(holder.url)) return;
                        // The toast only informs the user; the flow goes on and still opens the
                        // target.
                        if (holder.hasGot) {
                            ToastHelper.showToast("任务已经" + ResourceUtils.getString(R.string.lingqu));
                        }
                        // Only when the item carries no reward are the bean and holder marked as
                        // claimed and the button redrawn. This state change is local, and a rebind
                        // uses whatever the bean now holds.
                        if (null != holder.bean && TextUtils.isEmpty(holder.bean.getRewardGold())) {
                            holder.bean.setBtnContent(("已" + ResourceUtils.getString(R.string.lingqu)));
                            holder.bean.setHasGotStepRed(true);

                            holder.hasGot = true;
                            holder.button.setText("已" + ResourceUtils.getString(R.string.lingqu));
                            holder.button.setBackgroundResource(R.mipmap.home_icon_task_btn_non);
                        }
                        String urlResult = holder.extractUrlParam(holder.url);
                        LogUtil.error("HomeTaskItemViewBinder", "url =" + urlResult);
                        // A failed startActivity, for example when no app handles the URI, is
                        // caught and printed, so the tap does nothing visible.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(urlResult);
                            intent.setData(content_url);
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Any other virtual task name goes to DispatchActivity, together with the
                        // reward and the default ad position.
                        DispatchActivity.start(context, type, holder.rewardGold, AdPositionIds.DEFAULT_POSITION);
                    }
                } else if (!TextUtils.isEmpty(holder.url) && (holder.url.startsWith("tbopen://") || holder.url.startsWith("tmall://") ||
                        holder.url.startsWith("taobao://") || holder.url.startsWith("m.taobao.com"))) {

                    // These store-app schemes use the same pattern: open the app if installed,
                    // otherwise show a reward ad.
                    if (AppNavigator.isPackageInstalled("com.taobao.taobao")) {
                        AppInstallUtils.openApp(context, "com.taobao.taobao", holder.url);
                        LogUtil.error("HomeTaskItemViewBinder", "taobao mUrl = " + holder.url);
                    } else {
                        holder.showRewardAd((Activity) context);
                        LogUtil.error("HomeTaskItemViewBinder", "is not install taobao app");
                    }
                } else {
                    LogUtil.error("HomeTaskItemViewBinder", "url =" + holder.url);

                    // A title containing the resource string plus the suffix character opens
                    // RedHomeActivity with the URL, before any scheme check.
                    if (null != holder.title && holder.title.contains(ResourceUtils.getString(R.string.hongbao) + "雨")) {
                        Intent intent = new Intent(context, RedHomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", holder.url);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else if (holder.url != null && holder.url.startsWith("alipays:")) {
                        // The report is posted before the launch, so it is sent even if no app
                        // handles the link.
                        EventBus.getDefault().post(new ReportEvent(holder.type == 0 ? 6 : 10, 1));
                        try {
                            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(holder.url)));
                        } catch (Exception e) {
                            // When the launch throws, a dialog offers to open the download page in
                            // a browser; cancelling just closes it.
                            new AlertDialog.Builder(context)
                                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                                    .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            Uri uri = Uri.parse("https://d.alipay.com");
                                            context.startActivity(new Intent("android.intent.action.VIEW", uri));
                                        }
                                    })
                                    .setNegativeButton("取消", null).show();
                        }
                    } else {
                        //cashRed
                        if (holder.url != null && holder.url.contains("hpfx")) {
                            EventBus.getDefault().post(new ReportEvent(11, 1));
                        } else {
                            EventBus.getDefault().post(new ReportEvent(holder.type == 0 ? 6 : 10, 1));
                        }
                        Intent intent = new Intent(context, WebViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("Url", holder.url);
                        bundle.putString("Title", holder.title);
                        bundle.putString("TaskId", holder.taskId);
                        // The "Task" extra is always "cashRed" for this path, whatever the item
                        // is.
                        bundle.putString("Task", "cashRed");
                        bundle.putInt("ViewTime", holder.viewTime);
                        bundle.putBoolean("HasGot", holder.hasGot);
                        bundle.putInt("position", holder.position);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                    // The analytics event fires for every non-virtual, non-store URL that has a
                    // title, whichever of the three branches above ran.
                    if (!TextUtils.isEmpty(holder.title))
                        UmengUtil.getInstance().onEventWithType(AppConfig.instance, "homepg_h5ad_click", holder.title);
                }
            }
        }

        /**
         * Chooses one of three states. A finishNum of -1 shows the button with an orange gradient.
         * A finishNum above 0 that has reached needNum shows it with a green gradient, or grey
         * when already withdrawn. Anything else hides the button and shows progress, so 0 of 0
         * also shows the progress bar.
         */
        private void updateButtonAndProgress() {
            Context context = itemView.getContext();
            int needNum = bean.getNeed_num();
            // finish_num is a string and must hold a decimal integer, or Integer.parseInt throws
            // NumberFormatException during bind.
            int finishNum = Integer.parseInt(bean.getFinish_num());
            Log.d("每日任务信息", getLayoutPosition() + "   " + needNum + "   " + finishNum);

            // 显示按钮
            if (finishNum == -1) {
                ShapeDrawableBuilder drawableBuilder = button.getShapeDrawableBuilder();
                drawableBuilder.setSolidGradientColors(context.getColor(R.color.color_FF603B), context.getColor(R.color.color_FFBB3C));
                drawableBuilder.intoBackground();

                buttonLayout.setVisibility(View.VISIBLE);
                finishLayout.setVisibility(View.GONE);
            } else if (finishNum > 0 && finishNum >= needNum) {
                boolean isTx = bean.isIs_tx();
                if (bean.rule_id == 1 && isTx) {
                    // A finished, withdrawn rule-1 task sets this persisted flag on every bind.
                    MmkvStore.INSTANCE.putBoolean("KEY_IDIOM_TASK_WITHDRAWED", true);
                }

                ShapeDrawableBuilder drawableBuilder = button.getShapeDrawableBuilder();
                drawableBuilder.setSolidGradientColors(context.getColor(isTx ? R.color.color_8E8E8E : R.color.color_11B41E),
                        context.getColor(isTx ? R.color.color_C3C3C3 : R.color.color_1EE234));
                drawableBuilder.intoBackground();

                buttonLayout.setVisibility(View.VISIBLE);
                finishLayout.setVisibility(View.GONE);
            } else {
                buttonLayout.setVisibility(View.GONE);
                finishLayout.setVisibility(View.VISIBLE);

                // The max is set before the progress because ProgressBar clamps progress to the
                // current max. For example, 2 of 5 shows "2/5" in the highlight colour.
                finishProgress.setMax(needNum);
                finishProgress.setProgress(finishNum);

                Spanned text = Html.fromHtml("已完成<font color='#FA6134'>" + finishNum + "/" + needNum + "</font>");
                finishProgressText.setText(text);
            }
        }

        /**
         * Builds a reward video handler for the default ad position with empty task strings and no
         * callback. The presenter fetched for this activity then shows the ad, with a listener
         * wrapping the handler.
         */
        private void showRewardAd(Activity activity) {
            BestInterFullRewardAdPresenter presenterAelb = BestInterFullRewardAdPresenter.Companion.get(activity);
            //激励视频任务
            RewardVideoTaskHandler handler = new RewardVideoTaskHandler(activity, 9000);
            handler.setPositionAndTask(AdPositionIds.DEFAULT_POSITION, "", "");
            handler.setCallback(null);
            presenterAelb.showAd(activity, handler.getModuleName(), new InterstitialRewardListener(handler));
        }

        /**
         * Splits on "&" and returns the first part starting with "url=", decoded with the default
         * charset, so "+" becomes a space. It returns "" when the input is empty or no such part
         * exists. The target URL must be percent-encoded, or any "&" inside it cuts the result
         * short.
         */
        private String extractUrlParam(String url) {
            if (TextUtils.isEmpty(url)) return "";
            String[] params = url.split("&");
            if (null == params) return "";
            for (int i = 0; i < params.length; i++) {
                String param = params[i];
                if (!TextUtils.isEmpty(param) && param.startsWith("url=")) {
                    return URLDecoder.decode(param.substring(4));
                }
            }
            return "";
        }

        //处理有进度的任务
        private void handleProgressTask(@NonNull HomeTask.DataBean.ListBean bean) {
            int finishNum = Integer.parseInt(bean.getFinish_num());
            int needNum = bean.getNeed_num();

            // 进行中
            if (finishNum < needNum) {
                // 上报点击事件
                String eventName;
                switch (bean.rule_id) {
                    case 1:
                        eventName = "homepg_cgtask_click";
                        break;

                    case 2:
                        eventName = "homepg_zqhbtask_click";
                        break;

                    case 3:
                        eventName = "homepg_hbytask_click";
                        break;

                    default:
                        eventName = "homepg_tchbtask_click";
                        break;
                }
                // The analytics event is sent before the cooldown check, so a tap blocked by the
                // toast is still counted.
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, eventName);

                if (bean.rule_id == 3) { //红包雨
                    //冷却
                    if (bean.getCountdown() > 0) {
                        ToastHelper.showToast(ResourceUtils.getString(R.string.hongbao) + "雨冷却中，请稍后再来!");
                        return;
                    }
                }

                // Example: finishNum -1 with needNum 3 posts (bean, false, true); finishNum 1 with
                // needNum 3 posts (bean, false, false).
                EventBus.getDefault().post(new TaskDialogEvent(bean, false, finishNum < 0));
            }
            // 完成未领奖
            else if (finishNum >= needNum && !bean.isIs_tx()) {
                if (bean.rule_id == 1) {
                    MmkvStore.INSTANCE.putBoolean("KEY_IDIOM_TASK_WITHDRAWED", true);
                }
                EventBus.getDefault().post(new TaskDialogEvent(bean, true, false));
            }
            else if (bean.rule_id == 1 && bean.isIs_tx() && GuideMainUtils.shouldShowMainGuide()) {
                EventBus.getDefault().post(new GuideEvent(true));
            }
        }

        /**
         * Describes onClick as a method-execution join point and stores it in clickJoinPoint for
         * later use by Factory.makeJP.
         */
        private static void initJoinPoints() {
            Factory factory = new Factory("NewHomeTaskItemViewBinder.java", HomeTaskViewHolder.class);
            clickJoinPoint = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.binder.NewHomeTaskItemViewBinder$ViewHolder", "android.view.View", "v", "", "void"), 244);
        }

        /**
         * Declared without an initializer, so the value set by the earlier static block is kept.
         * Adding "= null" here would wipe it, because static initializers run in textual order.
         */
        private static JoinPoint.StaticPart clickJoinPoint;

        @Override
        public void onClick(View v) {
            // A new JoinPoint is made for each click. The args array has the same order as
            // handleItemClick's parameters: holder, view, join point.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            AspectManager manager = AspectManager.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            DispatchClickInvoker invoker = new DispatchClickInvoker(args);
            manager.aroundClick(invoker.linkClosureAndJoinPoint(69648));
        }

        /**
         * Delivered on the main thread, and only while this holder is registered, which happens on
         * attach for URLs ending in "chengyu" or "zhuanquan".
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onGuide7TouchEvent(Guide7TouchEvent guideEvent) {
            if (guideEvent != null) {
                bean.getUrl();
                guideEvent.dispatch();
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            String url = bean.getUrl();
            // The isRegistered check is needed because EventBus throws if the same subscriber
            // registers twice. Other URLs never register.
            if (url.endsWith("chengyu") || url.endsWith("zhuanquan")) {
                if (!EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().register(this);
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            String url = bean.getUrl();
            // Mirrors the attach check, so a holder is subscribed only while its button is
            // attached to the window.
            if (url.endsWith("chengyu") || url.endsWith("zhuanquan")) {
                if (EventBus.getDefault().isRegistered(this)) {
                    EventBus.getDefault().unregister(this);
                }
            }
        }
    }
}
