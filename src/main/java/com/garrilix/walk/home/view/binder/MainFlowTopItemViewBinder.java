/*
 * Fills the header card of a home list from one HomeMainUserInfo and routes taps on that card.
 * onBindViewHolder writes the step count, gold balance, up to three header tasks, the lucky red
 * packet countdown and a reward ad into the views. It also stores in the holder the task beans and
 * enabled flags that the click handler reads later. Each tap goes from onClick through an aspect
 * call to the static handleClick, which picks by view id between starting InnerSplashActivityNew,
 * posting EventBus events and calling the WalkTaskCallback, so a tap acts on whatever was bound
 * last. The countdown's remaining time is saved on detach and resumed on attach.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.bean.walk.GetTaskListEvent;
import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;
import com.garrilix.common.bean.walk.YunDongEvent;
import com.garrilix.common.event.RedPacketEvent;
import com.garrilix.common.utils.ClickGuard;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.widget.TuiAAdView;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.utils.NumberUtils;
import unnamed.TimeFormatUtils;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AdIdUtils;
import unnamed.DismissTask;
import unnamed.GoldRewardCallback;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LogUtil;
import unnamed.MainThreadPoster;
import unnamed.MmkvStore;
import unnamed.ResourceUtils;
import unnamed.UmengUtil;
import unnamed.WalkTaskCallback;
import unnamed.AspectManager;

public class MainFlowTopItemViewBinder extends ItemViewBinder<HomeMainUserInfo, MainFlowTopItemViewBinder.ViewHolder> {

    private static String TAG = "MainFlowTopItemViewBinder";
    /**
     * Kept here and copied into every holder on bind, because handleClick is static and reaches
     * the callback only through the holder.
     */
    private WalkTaskCallback actionListener;

    public MainFlowTopItemViewBinder(WalkTaskCallback listener) {
        this.actionListener = listener;
    }


    /**
     * 播放平移动画
     */
    private void startTranslateAnimation(ViewHolder holder, View view) {
        if (view == null || holder == null) {
            return;
        }
        // Stops whatever runs on the view so the bob restarts from its start on each bind.
        clearViewAnimation(view);
        // Built lazily once per holder and reused for every slot it animates: it moves the view 15
        // px down and back, 500 ms each way, repeating until cleared, so one full bob takes 1000
        // ms.
        if (holder.blinkAnimation == null) {
            holder.blinkAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 15f);
            holder.blinkAnimation.setDuration(500);
            holder.blinkAnimation.setRepeatMode(Animation.REVERSE);
            holder.blinkAnimation.setRepeatCount(Animation.INFINITE);
        }
        view.startAnimation(holder.blinkAnimation);
    }

    private void clearViewAnimation(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
    }



    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeMainUserInfo homeData) {
        LogUtil.error(TAG,"onBindViewHolder  ");
        HomeMainUserDataBean data = homeData.getData();
        // Without user data the method stops before touching any view, so the card keeps
        // everything from its previous bind.
        if (data == null) return;

        // The resource string gets the step sum plus the two resource words, and Html.fromHtml
        // renders any markup the string contains.
        holder.stepCountTv.setText(Html.fromHtml(holder.itemView.getContext().getString(R.string.home_step_count, homeData.getStepSum(), ResourceUtils.getString(R.string.hongbao), ResourceUtils.getString(R.string.jiangli))));

        // Set on every bind so the static click handler finds the binder's current callback.
        holder.actionListener = actionListener;

        // userInfo is also written by the countdown tick, and signTask is what the sign-in tap
        // hands to onSignTask, even when it is null.
        holder.userInfo = homeData;
        holder.signTask = homeData.getHomeSignTask();
        LogUtil.error(TAG,"holder.mCoinCount = "+holder.coinCount + " data.getGold() = "+data.getGold());
        // The text is only rewritten when the gold value changes. coinCount starts at a value no
        // balance takes, so the first bind always writes the text.
        if (holder.coinCount != data.getGold()) {
            holder.userGoldTv.setText(""+ data.getGold());
        }
        holder.coinCount = data.getGold();

        //广告初始化
        if (ClickGuard.allowReloadVideo()) {
            // When ClickGuard allows, the ad loads at once and again 3000 ms later; the delayed
            // task captures this holder, so the second load reaches it even if the holder has been
            // rebound in the meantime.
            holder.adView.loadAd("" + AdIdUtils.rewardAdTypeId, 1);
            MainThreadPoster.postDelayed(new DismissTask() {
                @Override
                public void run() {
                    if (holder.adView != null) {
                        holder.adView.loadAd("" + AdIdUtils.rewardAdTypeId, 1);
                    }
                }
            }, 3000);
        }

        //左上左下右上任务
        List<MainHeaderTaskBean> beanList = homeData.getTaskBeanList();
        // A null or empty list skips both blocks, so the slots keep the visibility and task beans
        // of the last bind; a list longer than three matches no size branch here, but the loop
        // below still shows the first three slots.
        if (beanList != null && !beanList.isEmpty()) {
            int size = beanList.size();
            if (size == 0) {
                //都不填充
                holder.leftTopLayout.setVisibility(View.GONE);
                holder.leftBottomLayout.setVisibility(View.GONE);
                holder.rightTopLayout.setVisibility(View.GONE);
            } else if (size == 1) {
                //填充1个
                holder.leftTopLayout.setVisibility(View.VISIBLE);
                holder.leftBottomLayout.setVisibility(View.GONE);
                holder.rightTopLayout.setVisibility(View.GONE);
            } else if (size == 2) {
                //填充2个
                holder.leftTopLayout.setVisibility(View.VISIBLE);
                holder.leftBottomLayout.setVisibility(View.VISIBLE);
                holder.rightTopLayout.setVisibility(View.GONE);
            } else if (size == 3) {
                //填充3个
                holder.leftTopLayout.setVisibility(View.VISIBLE);
                holder.leftBottomLayout.setVisibility(View.VISIBLE);
                holder.rightTopLayout.setVisibility(View.VISIBLE);
            }
        }
        if (beanList != null && !beanList.isEmpty()) {
            // The list index picks the slot: 0 is left top, 1 is left bottom, 2 is right top, and
            // items past index 2 are ignored.
            for (int i = 0; i < beanList.size(); i++) {
                MainHeaderTaskBean taskBean = beanList.get(i);
                if (i == 0) {
                    holder.leftTopTask = taskBean;
                    // times above 1 counts as cooldown: the slot is disabled and its label shows
                    // formatTime of times times 1000, so 90 becomes 90000; with 0 or 1 the slot is
                    // enabled and shows the task name. The other two slots follow the same rule.
                    if (taskBean.getTimes() > 1) {
                        holder.leftTopEnabled = false;
                        holder.leftTopName.setText(TimeFormatUtils.formatTime(taskBean.getTimes() * 1000));
                    } else {
                        holder.leftTopEnabled = true;
                        holder.leftTopName.setText(taskBean.getName());
                    }
                    holder.leftTopLayout.setVisibility(View.VISIBLE);
                    // Restarted on each bind, since startTranslateAnimation clears the view's
                    // animation first.
                    startTranslateAnimation(holder, holder.leftTopLayout);
                } else if (i == 1) {
                    holder.leftBottomTask = taskBean;
                    if (taskBean.getTimes() > 1) {
                        holder.leftBottomEnabled = false;
                        holder.leftBottomName.setText(TimeFormatUtils.formatTime(taskBean.getTimes() * 1000));
                    } else {
                        holder.leftBottomEnabled = true;
                        holder.leftBottomName.setText(taskBean.getName());
                    }
                    holder.leftBottomLayout.setVisibility(View.VISIBLE);
                    startTranslateAnimation(holder, holder.leftBottomLayout);
                } else if (i == 2) {
                    holder.rightTopTask = taskBean;
                    if (taskBean.getTimes() > 1) {
                        holder.rightTopEnabled = false;
                        holder.rightTopName.setText(TimeFormatUtils.formatTime(taskBean.getTimes() * 1000));
                    } else {
                        holder.rightTopEnabled = true;
                        holder.rightTopName.setText(taskBean.getName());
                    }
                    holder.rightTopLayout.setVisibility(View.VISIBLE);
                    startTranslateAnimation(holder, holder.rightTopLayout);
                }
            }
        }

        //点击步数得金币
        if (data.getYundongRedTime() > 1) {
            holder.clickGoldEnabled = false;
        } else {
            holder.clickGoldEnabled = true;
        }

        //手气红包倒计时
        if (data.getSqhbResiduetime() > 0) {
            holder.luckEnabled = false;
            holder.countDownView.setVisibility(View.VISIBLE);
            holder.countDownTips.setVisibility(View.GONE);
            holder.countDownView.start(data.getSqhbResiduetime() * 1000L);
        } else {
            holder.showLuckReady();
        }

        //取得签到的兑换数量，缓存下来
        String signRmbCount = NumberUtils.formatNumber(data.getSign_hot());
        if (!TextUtils.isEmpty(signRmbCount)) {
            MmkvStore.putString("KEY_SIGN_RMB_COUNT", signRmbCount);
        }
    }



    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        LogUtil.error(TAG,"onCreateViewHolder  ");
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = layoutInflater.inflate(R.layout.home_main_step_top_layout, viewGroup, false);
        // The binding object is discarded; the holder looks up its views with findViewById
        // instead.
        DataBindingUtil.bind(view);
        return new ViewHolder(view);
    }


    /**
     * Besides holding views, the holder is the click listener for ten tappable views, the
     * countdown view's attach listener and a GoldRewardCallback, and it carries the bound data
     * those handlers read.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, GoldRewardCallback, View.OnAttachStateChangeListener {
        /**
         * Built once by the static initializer; onClick uses it to create each click's join point.
         */
        private static JoinPoint.StaticPart clickStaticPart;

        private ImageView chbImg;
        private ImageView qdImg;
        private ImageView chargeImg;
        /**
         * 点击步数得金币
         */
        private TextView clickGetGoldTv;
        /**
         * 走路赚钱帮助
         */
        private TextView helpTv;
        /**
         * 广告
         */
        private TuiAAdView adView;
        /**
         * 用户当前金币
         */
        private TextView userGoldTv;
        /**
         * 提现
         */
        private TextView withdrawTv;

        /**
         * 倒计时
         */
        private RelativeLayout countDownLayout;
        private CountdownView countDownView;
        private TextView countDownTips;


        /**
         * 左上
         */
        private RelativeLayout leftTopLayout;
        private TextView leftTopName;
        /**
         * 右上
         */
        private RelativeLayout rightTopLayout;
        private TextView rightTopName;
        /**
         * 左下
         */
        private RelativeLayout leftBottomLayout;
        private TextView leftBottomName;


        /**
         * 步数统计
         */
        private TextView stepCountTv;

        /**
         * Public and refreshed on each bind; null until the first bind.
         */
        public WalkTaskCallback actionListener;

        /**
         * Countdown milliseconds saved on detach; it stays 0 until the first detach, so an attach
         * before then restarts nothing.
         */
        private long countDownTime;

        public HomeSignTask signTask;

        private int coinCount = Integer.MIN_VALUE; //用户金币

        /**
         * The three slot beans and their flags are written in onBindViewHolder and read only by
         * handleClick; the flags start true, and a null bean makes a tap on that slot do nothing.
         */
        private MainHeaderTaskBean leftTopTask; //左上
        private boolean leftTopEnabled = true;
        private MainHeaderTaskBean rightTopTask; //右上
        private boolean rightTopEnabled = true;
        private MainHeaderTaskBean leftBottomTask; //左下
        private boolean leftBottomEnabled = true;
        private boolean clickGoldEnabled = true; //步数得金币

        /**
         * luckEnabled is set true when the countdown ends, or at the bind when there is none.
         * luckFinished takes precedence in the click handler.
         */
        private boolean luckEnabled; //手气红包
        private boolean luckFinished; //手气红包完成

        private HomeMainUserInfo userInfo;


        /**
         * Shared by all three slot layouts of this holder; see startTranslateAnimation.
         */
        private Animation blinkAnimation;

        static {
            initJoinPoints();
        }


        /**
         * Only listeners are wired here; text, visibility and task data wait for onBindViewHolder.
         */
        ViewHolder(@NonNull View view) {
            super(view);

            leftTopLayout = view.findViewById(R.id.task_lay_left_top);
            TextView leftTopRmbTv = view.findViewById(R.id.task_gold_left_top);
            leftTopName = view.findViewById(R.id.task_name_left_top);
            rightTopLayout = view.findViewById(R.id.task_lay_right_top);
            TextView rightTopRmbTv = view.findViewById(R.id.task_gold_right_top);
            rightTopName = view.findViewById(R.id.task_name_right_top);
            leftBottomLayout = view.findViewById(R.id.task_lay_left_bottom);
            TextView leftBottomRmbTv = view.findViewById(R.id.task_gold_left_bottom);
            leftBottomName = view.findViewById(R.id.task_name_left_bottom);

            countDownLayout = view.findViewById(R.id.count_down_lay_1);
            countDownView = view.findViewById(R.id.count_down_view_1);
            countDownTips = view.findViewById(R.id.count_down_tips_1);

            withdrawTv = view.findViewById(R.id.withdrawTv);
            userGoldTv = view.findViewById(R.id.userGoldTv);
            adView = view.findViewById(R.id.ta_ad);
            helpTv = view.findViewById(R.id.helpTv);
            clickGetGoldTv = view.findViewById(R.id.clickGetGoldTv);
            chbImg = view.findViewById(R.id.chb_img);
            qdImg = view.findViewById(R.id.qd_img);
            chargeImg = view.findViewById(R.id.charge_img);

            stepCountTv = view.findViewById(R.id.stepCountTv);

            // All these views share this listener, and handleClick tells them apart by id.
            helpTv.setOnClickListener(this);
            clickGetGoldTv.setOnClickListener(this);
            chbImg.setOnClickListener(this);
            qdImg.setOnClickListener(this);
            chargeImg.setOnClickListener(this);

            withdrawTv.setOnClickListener(this);

            countDownLayout.setOnClickListener(this);
            leftTopLayout.setOnClickListener(this);
            rightTopLayout.setOnClickListener(this);
            leftBottomLayout.setOnClickListener(this);


            // The listener sits on countDownView rather than on itemView, so saving and resuming
            // follow the countdown view's own attach state.
            countDownView.addOnAttachStateChangeListener(this);
            // Every 1000 ms the remaining seconds are written back into the bound data, so a later
            // rebind of the same object resumes instead of restarting; the cast applies before the
            // division, so 45500 ms gives 45.
            countDownView.setOnCountdownIntervalListener(1000, new CountdownView.OnCountdownIntervalListener() {
                @Override
                public void onInterval(CountdownView cv, long remainTime) {
                    if (userInfo != null && userInfo.getData() != null) {
                        userInfo.getData().setSqhbResiduetime((int) remainTime / 1000);
                    }
                    LogUtil.error(TAG,"mLuckCountDownView onInterval  SqhbResiduetime = "+remainTime);
                }
            });
            countDownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    if (cv == null) {
                        return;
                    }
                    if (countDownView == null || countDownTips == null) {
                        return;
                    }
                    long remainTime = cv.getRemainTime();
                    LogUtil.error(TAG,"mLuckCountDownView end RemainTime = "+remainTime);
                    // showLuckReady sets luckEnabled and swaps the countdown for the claim text;
                    // clearing luckFinished lets the next packet tap post the claim event.
                    showLuckReady();
                    luckFinished = false;
                }
            });

        }

        /** The lucky red packet can be taken: the countdown gives way to 立即领取. */
        private void showLuckReady() {
            countDownView.setVisibility(View.GONE);
            countDownTips.setVisibility(View.VISIBLE);
            countDownTips.setText("立即"+ResourceUtils.getString(R.string.lingqu));
            luckEnabled = true;
        }


        /**
         * Nothing happens unless ClickGuard allows the tap; after that the view id picks exactly
         * one branch, and an id outside these ten does nothing.
         */
        static final void handleClick(ViewHolder holder, View view, JoinPoint joinPoint) {
            if (!ClickGuard.allowAutoClick()) {
                return;
            }
            Context context = holder.itemView.getContext();
            if (context == null) return;

            int id = view.getId();
            if (id == R.id.withdrawTv) {
                //提现
                Intent tixian = new Intent(context, InnerSplashActivityNew.class);
                // The three launch branches open the same activity and differ only by
                // EXTRA_POSITION: 10 here, 3 for chb_img and 4 for charge_img.
                tixian.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10);
                context.startActivity(tixian);
            } else if (id == R.id.task_lay_left_top) {
                //左上
                if (holder.leftTopTask == null) return;
                // Order matters: a never-bound slot returns silently, a cooling slot shows a
                // toast, and only an enabled one reaches the type check. The other two slots below
                // repeat these steps.
                if (!holder.leftTopEnabled) {
                    ToastHelper.showToast(ResourceUtils.getString(R.string.hongbao) + "冷却中，请稍后再来!");
                    return;
                }
                // Type zfblxj logs an analytics event, then goes to onHeaderTask while remain_num
                // is above 0 and otherwise shows the daily limit toast; any other type posts a
                // YunDongEvent carrying the task id as a string, with POSITION_RED.
                if (TextUtils.equals("zfblxj", holder.leftTopTask.getType())) {
                    UmengUtil.getInstance().onEventWithType(AppConfig.instance, "cashicon-click", "cashicon-click-count(点击次数)");

                    if (holder.leftTopTask.getRemain_num() > 0) {
                        holder.actionListener.onHeaderTask(holder.leftTopTask);
                    } else {
                        ToastHelper.showToast("今日" + ResourceUtils.getString(R.string.lingqu) + "已达上限，请明日再来~");
                    }
                } else {
                    EventBus.getDefault().post(new YunDongEvent("" + holder.leftTopTask.getTask_id(), false, YunDongEvent.POSITION_RED));
                }
            } else if (id == R.id.task_lay_left_bottom) {
                //左下
                if (holder.leftBottomTask == null) return;
                if (!holder.leftBottomEnabled) {
                    ToastHelper.showToast(ResourceUtils.getString(R.string.hongbao) + "冷却中，请稍后再来!");
                    return;
                }
                if (TextUtils.equals("zfblxj", holder.leftBottomTask.getType())) {
                    UmengUtil.getInstance().onEventWithType(AppConfig.instance, "cashicon-click", "cashicon-click-count(点击次数)");
                    if (holder.leftBottomTask.getRemain_num() > 0) {
                        holder.actionListener.onHeaderTask(holder.leftBottomTask);
                    } else {
                        ToastHelper.showToast("今日" + ResourceUtils.getString(R.string.lingqu) + "已达上限，请明日再来~");
                    }
                } else {
                    EventBus.getDefault().post(new YunDongEvent("" + holder.leftBottomTask.getTask_id(), false, YunDongEvent.POSITION_RED));
                }
            } else if (id == R.id.task_lay_right_top) {
                //右上
                if (holder.rightTopTask == null) return;
                if (!holder.rightTopEnabled) {
                    ToastHelper.showToast(ResourceUtils.getString(R.string.hongbao) + "冷却中，请稍后再来!");
                    return;
                }
                if (TextUtils.equals("zfblxj", holder.rightTopTask.getType())) {
                    UmengUtil.getInstance().onEventWithType(AppConfig.instance, "cashicon-click", "cashicon-click-count(点击次数)");
                    if (holder.rightTopTask.getRemain_num() > 0) {
                        holder.actionListener.onHeaderTask(holder.rightTopTask);
                    } else {
                        ToastHelper.showToast("今日" + ResourceUtils.getString(R.string.lingqu) + "已达上限，请明日再来~");
                    }
                } else {
                    EventBus.getDefault().post(new YunDongEvent("" + holder.rightTopTask.getTask_id(), false, YunDongEvent.POSITION_RED));
                }
            } else if (id == R.id.count_down_lay_1) {
                //领取红包
                if (holder.luckFinished) {
                    ToastHelper.showToast("今日手气" + ResourceUtils.getString(R.string.hongbao) + ResourceUtils.getString(R.string.lingqu) + "完毕，请明天再来");
                } else {
                    // When luckEnabled has been set by showLuckReady, the tap posts the limitSqhb
                    // RedPacketEvent; otherwise the countdown is still running and a cooldown
                    // toast shows.
                    if (holder.luckEnabled) {
                        EventBus.getDefault().post(new RedPacketEvent(true, "limitSqhb", RedPacketEvent.POSITION_SQHB, ""));
                    } else {
                        ToastHelper.showToast("手气" + ResourceUtils.getString(R.string.hongbao) + "冷却中，请稍后再来");
                    }
                }


            } else if (id == R.id.chb_img) {
                Intent ic = new Intent(context, InnerSplashActivityNew.class);
                ic.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                context.startActivity(ic);
            } else if (id == R.id.qd_img) {
                //点击签到
                if (holder.actionListener != null) {
                    // Passes the signTask from the last bind, which may be null.
                    holder.actionListener.onSignTask(holder.signTask);
                }
            } else if (id == R.id.charge_img) {
                Intent ic = new Intent(context, InnerSplashActivityNew.class);
                ic.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 4);
                context.startActivity(ic);
            } else if (id == R.id.clickGetGoldTv) {
                //点击该领金币
                if (!holder.clickGoldEnabled) {
                    ToastHelper.showToast("你刚兑换了" + ResourceUtils.getString(R.string.jinbi) + "，请再积累步数后来" + ResourceUtils.getString(R.string.lingqu) + "吧!");
                    return;
                }
                // Posts a step event with an empty task id and POSITION_STEP, then logs the click
                // with Umeng.
                EventBus.getDefault().post(new YunDongEvent("", false, YunDongEvent.POSITION_STEP));
                UmengUtil.getInstance().onEventWithOldNew(context, "count_click_llq");
            } else if (id == R.id.helpTv) {
                //走路赚钱帮助
                if (holder.actionListener != null) {
                    // The help tap only reaches the callback's onCancel; no other action runs
                    // here.
                    holder.actionListener.onCancel();
                }
            }
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("MainStepItemViewBinder.java", ViewHolder.class);
            clickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.binder.MainStepItemViewBinder$ViewHolder",
                            "android.view.View", "v", "", "void"), 332);
        }

        @Override
        public void onClick(View view) {
            //点击交给切面处理，再执行 handleClick
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, view);
            // The closure gets this holder, the view and the join point in that order, and it is
            // linked to the join point before aroundClick receives it.
            AspectManager.aspectOf().aroundClick(new MainFlowTopClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Resumes from the time saved at detach; because it restarts from that value, time
            // spent detached is not counted, so 30000 ms saved resumes as 30000 ms.
            if (countDownView != null && countDownTime > 0) {
                countDownView.start(countDownTime);
            }
            LogUtil.error(TAG,"CountDown onViewAttachedToWindow  CountDownTime = "+countDownTime);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (countDownView != null) {
                // Saves the remaining milliseconds so the next attach can restart from there.
                countDownTime = countDownView.getRemainTime();
            }
            LogUtil.error(TAG,"CountDown onViewDetachedFromWindow  CountDownTime = "+countDownTime);
        }

        @Override
        public void onGoldReward(GoldBean goldBean, String error) {
            // The reward and error are ignored; 1200 ms later a GetTaskListEvent is posted either
            // way.
            MainThreadPoster.postDelayed(new DismissTask() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new GetTaskListEvent());
                }
            }, 1200);
        }

        @Override
        public void onError2(String error) {
            // Only logs; no view changes on error.
            LogUtil.error(TAG,"errMsg = "+error);
        }
    }


}
