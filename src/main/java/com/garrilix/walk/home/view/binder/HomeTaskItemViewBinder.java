/*
 * Binds one home task row in a MultiType list and routes taps on the row to the matching screen,
 * event or external app. onBindViewHolder copies the task bean's fields into the ViewHolder and
 * sets the icon, texts, reward, corner background, claimed state and countdown. handleRootClick
 * later reads those copies, so a click always acts on the row's last bind. onClick wraps the
 * holder, the view and a prebuilt AspectJ join point in a TaskClickInvoker and hands it to the
 * aspect's aroundClick, which runs handleRootClick if the advice proceeds. There the task url
 * picks the branch: named virtual tasks, shop deep links, a title-based screen, a payment scheme,
 * or a web page.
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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.common.event.ReportEvent;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.home.activity.WallpaperListActivity;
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

import unnamed.RewardVideoTaskHandler;
import unnamed.MmkvStore;
import unnamed.InterstitialRewardListener;
import unnamed.UmengUtil;
import unnamed.LogUtil;
import unnamed.ResourceUtils;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AspectManager;

public class HomeTaskItemViewBinder extends ItemViewBinder<HomeTask.DataBean.ListBean, HomeTaskItemViewBinder.ViewHolder> {
    /**
     * Shared by every binder instance because it is static. The value -1 means unset, and the
     * first bind stores its holder's absolute adapter position. This class never resets it, so
     * later binds keep that first value.
     */
    public static int firstAdapterPosition = -1;
    /**
     * Copied to each holder as itemType. The click handler compares it with
     * AdPositionIds.PERSONAL_BANNER and passes it to the web page as "position".
     */
    private int taskType;


    /**
     * Zero or non-zero selects the report event code at click time: 6 when zero, 10 otherwise.
     */
    private int pageSource = 0;


    public HomeTaskItemViewBinder(int i, int pageSource) {
        this.taskType = i;
        this.pageSource = pageSource;
    }

    /**
     * Every view whose visibility or text depends on the bean is set in both branches, because
     * holders are recycled and would otherwise keep showing the previous row's state.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeTask.DataBean.ListBean taskBean) {
        if (taskBean == null) {
            return;
        }

        if (firstAdapterPosition == -1) {
            firstAdapterPosition = holder.getAbsoluteAdapterPosition();
        }

        // The times of these two tasks are written to MmkvStore under fixed keys on every bind, so
        // the stored value follows the latest list data even if the row is never clicked.
        if ("tencentDownload".equals(TaskUtils.getTaskName(taskBean.getUrl()))) {
            MmkvStore.INSTANCE.putInt("key_sdk_app_times", taskBean.getTimes());
        }
        if ("tencentVideo".equals(TaskUtils.getTaskName(taskBean.getUrl()))) {
            MmkvStore.INSTANCE.putInt("key_sdk_video_times", taskBean.getTimes());
        }

        holder.taskUrl = taskBean.getUrl();

        // Picks the background from the row's place in its group. A row that is both first and
        // last gets bg_shape_white_8, a first row gets the top shape, a last row gets the bottom
        // shape, and middle rows get plain white.
        if (taskBean.isFirst() && taskBean.isLast()) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_shape_white_8);
        } else if (taskBean.isFirst()) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_shape_white_top);

        } else if (taskBean.isLast()) {
            holder.rootLayout.setBackgroundResource(R.drawable.bg_shape_white_bottom);
        } else {
            holder.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        holder.itemType = taskType;
        holder.taskBean = taskBean;
        holder.taskId = taskBean.getTask_id();
        holder.viewTime = taskBean.getViewTime();
        // An empty or null reward becomes "0", so the value passed to DispatchActivity on click is
        // never empty.
        holder.rewardGold = TextUtils.isEmpty(taskBean.getRewardGold()) ? "0" : taskBean.getRewardGold();
        holder.taskTitle = taskBean.getTitle();
        holder.steps = taskBean.getTodaySteps();
        holder.hasGotReward = taskBean.isHasGotStepRed();
        holder.pageSource = pageSource;

        String iconUrl = taskBean.getIcon();
        // Icons whose url ends in ".gif" load as animated GIFs, decoded in ARGB_8888 with the
        // decoded resource cached on disk. Any other url, including null, goes through the default
        // load.
        if (iconUrl != null && iconUrl.endsWith(".gif")) {
            LogUtil.error("iconUrl", "gif iconUrl = " + iconUrl);
            Glide.with(AppConfig.instance).asGif().format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(taskBean.getIcon()).into(holder.iconView);
        } else {
            Glide.with(AppConfig.instance).load(taskBean.getIcon()).into(holder.iconView);
        }

        holder.titleView.setText(taskBean.getTitle());
        holder.contentView.setText(Html.fromHtml(taskBean.getContent()));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the button text is reset to 13sp on every bind.
        holder.buttonView.setTextSize(2, 13f);

        holder.buttonView.setText(taskBean.getBtnContent());
        // The reward icon and gold count show only for a non-empty value other than "0". For
        // example, "50" shows both, while "" or "0" hides the icon and clears the count.
        if (!TextUtils.isEmpty(taskBean.getRewardGold()) && !"0".equals(taskBean.getRewardGold())) {
            holder.rewardIconView.setVisibility(View.VISIBLE);
            holder.goldNumberView.setText(taskBean.getRewardGold());
            Glide.with(holder.itemView.getContext()).load(taskBean.getRewardIcon()).into(holder.rewardIconView);
        } else {
            holder.goldNumberView.setText("");
            holder.rewardIconView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(taskBean.getTagIcon())) {
            holder.tagIconView.setVisibility(View.GONE);
        } else {
            holder.tagIconView.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(taskBean.getTagIcon()).into(holder.tagIconView);
        }

        if (taskBean.isHideDivider()) {
            holder.dividerView.setVisibility(View.GONE);
        } else {
            holder.dividerView.setVisibility(View.VISIBLE);
        }

        // Limits count only when both times and maxTimes are non-zero: times 3 of max 3 is
        // claimed, but times 0 with max 0 is not. The got flag alone is also enough. In the
        // claimed state the button shows "已" plus the lingqu string on the inactive background.
        if ((taskBean.getTimes() != 0 && taskBean.getMaxTimes() != 0 && taskBean.getTimes() >= taskBean.getMaxTimes()) || taskBean.isHasGotStepRed()) {
            holder.timeView.setVisibility(View.GONE);
            holder.countDownTipsView.setVisibility(View.GONE);
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.buttonView.setText("已" + ResourceUtils.getString(R.string.lingqu));
            holder.buttonView.setBackgroundResource(R.mipmap.home_icon_task_btn_non);
        } else {
            holder.buttonView.setBackgroundResource(R.drawable.selector_home_app_task);
        }


        // Runs after the claimed check and overrides its visibility: a positive countdown on a
        // task without the got flag hides the button area and shows the timer. The countdown is in
        // seconds, so 90 becomes 90000 ms for formatTime. While the timer is visible,
        // handleRootClick ignores taps.
        if (taskBean.getCountdown() > 0 && !taskBean.isHasGotStepRed()) {
            holder.timeView.setVisibility(View.VISIBLE);
            holder.countDownTipsView.setVisibility(View.VISIBLE);
            holder.buttonLayout.setVisibility(View.GONE);
            holder.timeView.setText(TimeFormatUtils.formatTime(taskBean.getCountdown() * 1000));
        } else {
            holder.buttonLayout.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.GONE);
            holder.countDownTipsView.setVisibility(View.GONE);
        }

        // The secondary tip shows only when content2 is non-empty, and is hidden again for
        // recycled rows.
        if (!TextUtils.isEmpty(taskBean.getContent2())) {
            holder.buttonTipsView.setVisibility(View.VISIBLE);
            holder.buttonTipsView.setText(taskBean.getContent2());
        } else {
            holder.buttonTipsView.setVisibility(View.GONE);
        }


    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater paramLayoutInflater, @NonNull ViewGroup paramViewGroup) {
        // Inflated unattached, because RecyclerView attaches item views itself. The binding from
        // bind is discarded, and the holder finds its views by id.
        View view = paramLayoutInflater.inflate(R.layout.home_task_layout, paramViewGroup, false);
        DataBindingUtil.bind(view);
        return new ViewHolder(view);
    }


    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Static description shared by all join points built in onClick. The static initializer
         * sets it before any holder exists.
         */
        private static JoinPoint.StaticPart onClickStaticPart;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory implObject = new Factory("HomeTaskItemViewBinder.java", HomeTaskItemViewBinder.ViewHolder.class);
            // Describes onClick as a public ("1") method of this ViewHolder that takes one View
            // named v, declares no exceptions and returns void.
            onClickStaticPart = implObject.makeSJP("method-execution",
                    implObject.makeMethodSig("1", "onClick",
                            "com.garrilix.walk.home.view.binder.HomeTaskItemViewBinder$ViewHolder", "android.view.View", "v", "", "void"), 228);
        }

        private ImageView iconView;
        private TextView buttonView;
        private TextView buttonTipsView;
        private RelativeLayout buttonLayout;
        private View dividerView;
        private TextView contentView;
        private TextView titleView;
        private ImageView rewardIconView;
        private ImageView tagIconView;
        /**
         * Also acts as the click gate: its visibility, set during bind from the countdown, decides
         * whether handleRootClick does anything.
         */
        public TextView timeView;
        private TextView countDownTipsView;
        private TextView goldNumberView;
        private View rootLayout;

        /**
         * The raw task url. TaskUtils derives the virtual-task key from it, and the click branches
         * test its prefixes.
         */
        private String taskUrl;

        private int itemType;
        private String rewardGold;
        private String taskId;
        private int viewTime;
        private int pageSource;
        private String taskTitle;
        /**
         * Bean of the last bind. The appInstall branch mutates it so that a later rebind shows the
         * claimed state.
         */
        private HomeTask.DataBean.ListBean taskBean;

        private int steps;

        /**
         * Starts from the bean's got flag and is set to true by the appInstall branch. It is
         * passed to the web page as "HasGot".
         */
        private boolean hasGotReward;


        ViewHolder(@NonNull View paramView) {
            super(paramView);
            iconView = paramView.findViewById(R.id.icon);
            buttonView = paramView.findViewById(R.id.button);
            buttonTipsView = paramView.findViewById(R.id.button_tips);
            buttonLayout = paramView.findViewById(R.id.button_lay);
            dividerView = paramView.findViewById(R.id.divider);
            contentView = paramView.findViewById(R.id.detail_content);
            titleView = paramView.findViewById(R.id.title);
            rewardIconView = paramView.findViewById(R.id.rewardIconIV);
            tagIconView = paramView.findViewById(R.id.tagIcon);
            countDownTipsView = paramView.findViewById(R.id.count_down_view_tips);
            goldNumberView = paramView.findViewById(R.id.taskGoldNumberTV);
            timeView = paramView.findViewById(R.id.tv_time);
            rootLayout = paramView.findViewById(R.id.root_lay);
            // The whole item view is the click target, so a tap anywhere on the row reaches
            // onClick.
            paramView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The click is routed through the aspect, which then runs handleRootClick.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this,
                    this, view);
            AspectManager manager = AspectManager.aspectOf();
            Object[] objs = new Object[]{this, view, joinPoint};
            // The array is packed as holder, view, join point, the order in which
            // TaskClickInvoker.run reads them back into handleRootClick.
            manager.aroundClick(new TaskClickInvoker(objs).linkClosureAndJoinPoint(69648));
        }

        // Returns the decoded value of the "url=" part of the task url, or "" if there is none.
        private String parseUrlParam(String paramString) {
            if (TextUtils.isEmpty(paramString))
                return "";
            // Only the first segment that starts with "url=" counts, and its four-character prefix
            // is cut off before decoding. For example, "id=7&url=a%20b" gives "a b". A url value
            // that contains a raw "&" is cut short at that character.
            String[] arrayOfString = paramString.split("&");
            if (arrayOfString == null)
                return "";
            for (int i = 0; ; i++) {
                if (i >= arrayOfString.length)
                    return "";
                String str = arrayOfString[i];
                if (!TextUtils.isEmpty(str) && str.startsWith("url="))
                    return URLDecoder.decode(str.substring(4));
            }
        }

        /**
         * Needs an Activity to show a full-screen reward ad for the TASK_REWARD position. The
         * handler gets empty task values and no callback, so nothing here reacts when the ad ends.
         */
        private void showRewardAd(Activity context) {
            BestInterFullRewardAdPresenter adPresenter = BestInterFullRewardAdPresenter.Companion.get(context);
            RewardVideoTaskHandler handler = new RewardVideoTaskHandler(context, 9000);
            handler.setPositionAndTask(AdPositionIds.TASK_REWARD, "", "");
            handler.setCallback(null);
            adPresenter.showAd(context, handler.getModuleName(), new InterstitialRewardListener(handler));
        }


        /**
         * Checks its cases in order, and the first match wins: virtual tasks by key, shop deep
         * links by scheme, a title match, a payment scheme, and finally the web page.
         */
        static final void handleRootClick(ViewHolder holder, View view, JoinPoint joinPoint) {
            if (holder.itemView == null) return;
            Context context = holder.itemView.getContext();
            // 0 is View.VISIBLE, so rows whose countdown timer is showing, or that have no
            // context, ignore the tap entirely.
            if (context != null && holder.timeView != null && holder.timeView.getVisibility() != 0) {
                // Personal banner rows log an analytics click event before the normal dispatch.
                if (holder.itemType == AdPositionIds.PERSONAL_BANNER) {
                    UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "personalpg_banner_click");
                }
                // Virtual tasks are dispatched by the name that TaskUtils extracts from the url.
                // Keys that match no case fall through to DispatchActivity.
                if (TaskUtils.isVirtualTask(holder.taskUrl)) {
                    String key = TaskUtils.getTaskName(holder.taskUrl);
                    LogUtil.debug("HomeTaskItemViewBinder", "-----" + key + "-----");


                    // An "openapp.jdmobile:" url is checked before any key. If the target package
                    // is installed, that app opens with the url; otherwise a reward ad is shown
                    // instead.
                    if (!TextUtils.isEmpty(holder.taskUrl) && holder.taskUrl.startsWith("openapp.jdmobile:")) {
                        if (AppNavigator.isPackageInstalled("com.jingdong.app.mall")) {
                            AppInstallUtils.openApp(context, "com.jingdong.app.mall", holder.taskUrl);
                            LogUtil.error("HomeTaskItemViewBinder", "JD mUrl = " + holder.taskUrl);
                        } else {
                            // The cast assumes the item view's context is an Activity, as do the
                            // other showRewardAd calls.
                            holder.showRewardAd((Activity) context);
                            LogUtil.error("HomeTaskItemViewBinder", "is not install JD app");
                        }

                    } else if ("rewardVideo".equals(key)) {
                        holder.showRewardAd((Activity) context);
                    } else if ("bizhi".equals(key)) {
                        context.startActivity(new Intent(context, WallpaperListActivity.class));
                    } else if ("qwccy".equals(key)) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                    } else if ("dati".equals(key)) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_DT_PAGE));
                    } else if ("qunhongbao".equals(key)) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE));
                    } else if ("chouhongbao".equals(key)) {
                        // The InnerSplashActivityNew keys differ only in EXTRA_POSITION: 3 for
                        // "chouhongbao", 0 for "flop" and 2 for "index_guideLottery".
                        Intent intent = new Intent(context, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                        context.startActivity(intent);

                    } else if ("flop".equals(key)) {
                        Intent intent = new Intent(context, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 0);
                        context.startActivity(intent);

                    } else if ("byxjhb".equals(key)) {
                        context.startActivity(new Intent(context, CashRedEnvelopeActivity.class));
                    } else if ("index_guideLottery".equals(key)) {
                        Intent intent = new Intent(context, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2);
                        context.startActivity(intent);

                    } else if ("index_guideLottery".equals(key)) {
                        Intent intent = new Intent(context, InnerSplashActivityNew.class);
                        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2);
                        context.startActivity(intent);

                    } else if (key.contains("appInstall")) {
                        // An empty url stops here, before anything is marked claimed.
                        if (TextUtils.isEmpty(holder.taskUrl)) {
                            return;
                        }

                        // The toast only informs the user. The branch still goes on to update
                        // state and open the link.
                        if (holder.hasGotReward) {//已领取，提示任务已领取
                            ToastHelper.showToast("任务已经" + ResourceUtils.getString(R.string.lingqu));
                        }

                        if (null != holder.taskBean) {
                            // A task with no reward gold counts as done on the first tap. The
                            // bean, the holder and the button all switch to the claimed state at
                            // once, so the row shows it without a rebind.
                            if (TextUtils.isEmpty(holder.taskBean.getRewardGold())) {
                                holder.taskBean.setBtnContent("已" + ResourceUtils.getString(R.string.lingqu));
                                holder.taskBean.setHasGotStepRed(true);
                                holder.hasGotReward = true;
                                holder.buttonView.setText("已" + ResourceUtils.getString(R.string.lingqu));
                                holder.buttonView.setBackgroundResource(R.mipmap.home_icon_task_btn_non);
                            }
                        }
                        // The link to open is the decoded "url=" parameter. If there is none, an
                        // empty Uri is used, and any exception from startActivity is caught and
                        // printed.
                        String url = holder.parseUrlParam(holder.taskUrl);

                        LogUtil.error("HomeTaskItemViewBinder", "url =" + url);

                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(android.net.Uri.parse(url));
                            context.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Fallback for unmatched keys. It passes the key, the reward (never empty
                        // after bind) and the TASK_REWARD position.
                        DispatchActivity.start(context, key, holder.rewardGold, AdPositionIds.TASK_REWARD);
                    }
                } else if (!TextUtils.isEmpty(holder.taskUrl) && (holder.taskUrl.startsWith("tbopen://") || holder.taskUrl.startsWith("tmall://")
                        || holder.taskUrl.startsWith("taobao://") || holder.taskUrl.startsWith("m.taobao.com"))) {
                    // Shop deep links open the installed app with the raw url, or fall back to a
                    // reward ad when the package is missing.
                    if (AppNavigator.isPackageInstalled("com.taobao.taobao")) {
                        AppInstallUtils.openApp(context, "com.taobao.taobao", holder.taskUrl);
                        LogUtil.error("HomeTaskItemViewBinder", "taobao mUrl = " + holder.taskUrl);
                    } else {
                        holder.showRewardAd((Activity) context);
                        LogUtil.error("HomeTaskItemViewBinder", "is not install taobao app");
                    }

                } else {
                    // Titles containing the hongbao string followed by "雨" open RedHomeActivity
                    // with the url, before any scheme check.
                    if (holder.taskTitle != null && holder.taskTitle.contains(ResourceUtils.getString(R.string.hongbao) + "雨")) {
                        Intent intent = new Intent(context, RedHomeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("url", holder.taskUrl);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    } else {
                        if (holder.taskUrl != null && holder.taskUrl.startsWith("alipays:")) {
                            // The report code follows pageSource (10 when non-zero, 6 when zero).
                            // It is posted before the launch, so it fires even if the launch
                            // fails.
                            EventBus.getDefault().post(new ReportEvent(holder.pageSource != 0 ? 10 : 6, 1));
                            try {
                                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(holder.taskUrl)));
                            } catch (Exception e) {
                                // If starting the intent throws, a dialog offers to open the
                                // client's download page or to cancel.
                                new AlertDialog.Builder(context)
                                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                                context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                            }
                                        }).setNegativeButton("取消", null).show();
                            }
                        } else {
                            // Urls containing "hpfx" report code 11 regardless of pageSource.
                            if (holder.taskUrl != null && holder.taskUrl.contains("hpfx")) {
                                EventBus.getDefault().post(new ReportEvent(11, 1));
                            } else {
                                EventBus.getDefault().post(new ReportEvent(holder.pageSource != 0 ? 10 : 6, 1));
                            }
                            // Web tasks open WebViewActivity with the holder's copies from the
                            // last bind. "Task" is always "cashRed", and "position" carries the
                            // binder's taskType.
                            Intent intent = new Intent(context, WebViewActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("Url", holder.taskUrl);
                            bundle.putString("Title", holder.taskTitle);
                            bundle.putString("TaskId", holder.taskId);
                            bundle.putString("Task", "cashRed");
                            bundle.putInt("ViewTime", holder.viewTime);
                            bundle.putBoolean("HasGot", holder.hasGotReward);
                            bundle.putInt("position", holder.itemType);
                            intent.putExtras(bundle);

                            context.startActivity(intent);
                        }
                    }
                }
            }
        }

    }
}
