/*
 * Compound battery card that inflates battery_view_layout into itself and looks up its children
 * once. updateBatteryUI then reads the level and charging state from BatteryUtils and switches
 * between the charging panel and the power-saving panel. While charging, the embedded
 * BatteryProgressView loops its fill animation (or shows full at 100 percent) and both Lottie
 * animations play. Otherwise the bar shows the clamped level in a red or green gradient and the
 * animations stop. Clicks on the charge text and the uncharge view go to the BatteryView$3 and
 * BatteryView$6 listeners.
 */
package com.garrilix.walk.home.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.walk.R;
import com.garrilix.walk.databinding.BatteryViewLayoutBinding;
import com.garrilix.walk.home.presenter.NewHomeStepPresenter;
import com.garrilix.walk.utils.BatteryUtils;

import unnamed.AppConfigLoader;
import unnamed.LogUtil;
import unnamed.ResourceUtils;

public class BatteryView extends LinearLayout {

    private Context context;
    private View rootView;
    private TextView currentPowerText;
    private BatteryProgressView batteryProgressView;
    private TextView chargeTextTv;
    private RelativeLayout rewardGoldLay;
    private LottieAnimationView scanAnimView;
    private TextView batteryPercentageTv;
    private LottieAnimationView chargingRunAnim;
    private LinearLayout chargeLay;
    private LinearLayout unchargeLay;
    private View unchargeView;
    /**
     * Overwritten by updateBatteryUI (2 while charging) and by setBatteryStatus; in this class it
     * is only read into log messages.
     */
    private int batteryStatus;
    private RotateAnimation rotateAnimation;

    public BatteryView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void startAnimations() {
        scanAnimView.setVisibility(VISIBLE);
        // Playback is posted, so it starts on a later pass of the main thread's message queue,
        // after the visibility change made here.
        scanAnimView.post(new Runnable() {
            @Override
            public void run() {
                scanAnimView.playAnimation();
            }
        });
        chargingRunAnim.setVisibility(VISIBLE);
        chargingRunAnim.post(new Runnable() {
            @Override
            public void run() {
                chargingRunAnim.playAnimation();
            }
        });
    }


    private String getChargingRemainingTime() {
        StringBuilder sb = new StringBuilder();
        if (context == null) {
            return sb.append(0).append("分钟").toString();
        }
        // Assumes 40 levels per hour, so minutes left = (scale - level) * 1.5. Example: scale 100
        // and level 30 give 105 minutes, i.e. "1小时45分钟". A full battery yields an empty string.
        int leftBattery = BatteryUtils.getBatteryScale(context) - BatteryUtils.getBatteryLevel(context);

        double chargingRemainingTime = leftBattery * (60d / 40);

        int hour = (int) Math.floor(chargingRemainingTime / 60);
        int min = ((int) chargingRemainingTime) % 60;

        if (hour > 0) {
            sb.append(hour).append("小时");
        }
        if (min > 0) {
            sb.append(min).append("分钟");
        }
        LogUtil.error("BatteryView", "ChangingRemainingTime  leftBattery = " + leftBattery +
                " BatteryStatus = " + batteryStatus);

        return sb.toString();
    }

    /**
     * 获取电池剩余可以使使用的时间
     */
    private String getUsedRemainingTime() {
        StringBuilder sb = new StringBuilder();
        if (context == null) {
            return sb.append(0).append("分钟").toString();
        }
        int leftBattery = BatteryUtils.getBatteryLevel(context);

        // Assumes 12.2 minutes per level. Example: level 50 gives 610 minutes, so hour 10 and min
        // 10, i.e. "10小时10分钟". Level 0 yields an empty string.
        double usedRemainingTime = leftBattery * (610 / 50d);

        int hour = (int) Math.floor(usedRemainingTime / 60);
        int min = ((int) usedRemainingTime) % 60;

        if (hour > 0) {
            sb.append(hour).append("小时");
        }
        if (min > 0) {
            sb.append(min).append("分钟");
        }
        LogUtil.error("BatteryView", "UsedRemainingTime  leftBattery = " + leftBattery +
                " BatteryStatus = " + batteryStatus);

        return sb.toString();
    }

    private void stopAnimations() {
        // The scan view becomes INVISIBLE and keeps its layout space, while the running animation
        // becomes GONE. Cancel is posted like play so it runs after any play call already queued.
        scanAnimView.setVisibility(INVISIBLE);
        scanAnimView.post(new Runnable() {
            @Override
            public void run() {
                scanAnimView.cancelAnimation();
            }
        });
        chargingRunAnim.setVisibility(GONE);
        chargingRunAnim.post(new Runnable() {
            @Override
            public void run() {
                chargingRunAnim.cancelAnimation();
            }
        });
    }

    private void initView(Context context) {
        // With a null context no child is looked up and the fields stay null; updateBatteryUI
        // checks for that and returns early.
        if (context == null) return;
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.battery_view_layout, this, true);
        BatteryViewLayoutBinding.inflate(LayoutInflater.from(getContext()));

        if (rootView == null) return;
        rewardGoldLay = (RelativeLayout) rootView.findViewById(R.id.battery_bg_lay);
        chargingRunAnim = (LottieAnimationView) rootView.findViewById(R.id.charging_run);
        batteryProgressView = (BatteryProgressView) rootView.findViewById(R.id.powerView);
        currentPowerText = (TextView) rootView.findViewById(R.id.currentPowerText);
        batteryPercentageTv = (TextView) rootView.findViewById(R.id.battery_percentage_tv);
        chargeTextTv = (TextView) rootView.findViewById(R.id.chargeTextTv);
        scanAnimView = (LottieAnimationView) rootView.findViewById(R.id.ll_anmation_scan);
        chargeLay = (LinearLayout) rootView.findViewById(R.id.chargeLay);
        unchargeLay = (LinearLayout) rootView.findViewById(R.id.unchargeLay);
        unchargeView = (View) rootView.findViewById(R.id.unchargeView);


        // Green default fill; updateBatteryUI swaps it for red at 20 percent or below when not
        // charging.
        batteryProgressView.setGradientColors(Color.parseColor("#03DE7C"), Color.parseColor("#1CE9B2"));

        // Spins around its own center every 800 ms with no end, holding its final angle.
        rotateAnimation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF,
                0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        //LinearInterpolator为匀速效果，Interpolator为加速减速效果
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(800);//时长
        rotateAnimation.setRepeatCount(Animation.INFINITE);//执行次数
        rotateAnimation.setFillAfter(true);//停留在旋转结束位置
        rotateAnimation.setStartOffset(10);//执行前的等待时间

        // Sets the initial panel state at construction; the 0 is replaced by 2 at once if the
        // device is charging.
        updateBatteryUI(0);

        chargeTextTv.setOnClickListener(new BatteryView$3(this));

        unchargeView.setOnClickListener(new BatteryView$6(this));

        // Lets children draw outside this layout's bounds.
        setClipChildren(false);
    }

    public View getRewardGoldLay() {
        return rewardGoldLay;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes the Lottie animations when the view is attached while the device is charging.
        boolean b = BatteryUtils.isCharging(context);
        if (b) {
            startAnimations();
        }
    }

    /**
     * Only stores the value; nothing is redrawn.
     */
    public void setBatteryStatus(int batteryStatus) {
        this.batteryStatus = batteryStatus;
    }

    public void updateBatteryUI(int batteryStatus) {
        // Returns silently unless initView found these children.
        if (context == null || batteryProgressView == null ||
                currentPowerText == null || batteryPercentageTv == null
                || chargingRunAnim == null || chargeTextTv == null || chargeLay == null)
            return;
        this.batteryStatus = batteryStatus;
        int battery = BatteryUtils.getBatteryLevel(context);
        LogUtil.error("BatteryView", "updateBatteryUI  " +
                "level = " + battery +
                " BatteryStatus = " + batteryStatus);
        boolean charging = BatteryUtils.isCharging(context);

        batteryPercentageTv.setText(battery + "%");
        // Charging: show the charging panel, disable the charge text and force the status to 2.
        if (charging) {
            chargeLay.setVisibility(View.VISIBLE);
            unchargeLay.setVisibility(View.INVISIBLE);
            currentPowerText.setVisibility(View.GONE);

            batteryPercentageTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.battery_charge, 0, 0, 0);
            batteryPercentageTv.setTextColor(Color.parseColor("#008140"));


            chargeTextTv.setEnabled(false);
            chargeTextTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            chargeTextTv.setTextColor(Color.parseColor("#56685B"));
            chargeTextTv.setText("充电赚" + ResourceUtils.getString(R.string.jinbi) + "中...");
            chargeLay.setBackgroundResource(R.drawable.bg_3da97c_radius_30);
            this.batteryStatus = 2;
            getChargingRemainingTime();
        } else {
            batteryPercentageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            batteryPercentageTv.setTextColor(context.getColor(R.color.textColor33));
            currentPowerText.setVisibility(View.VISIBLE);

            chargeTextTv.setEnabled(true);
            chargeTextTv.setTextColor(Color.WHITE);
            chargeTextTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_battery_charge, 0, 0, 0);

            chargeTextTv.setText("一键省电");
            stopAnimations();
            chargeLay.setBackgroundResource(R.drawable.bg_1ce9b2_radius_30_g);

            getUsedRemainingTime();
            // The bar value is the level clamped to 1..100, so an empty battery still shows a
            // sliver: level 0 gives 1 and level 150 gives 100.
            int i = battery > 100 ? 100 : battery;
            if (i <= 0) {
                i = 1;
            }
            // The loop is stopped before the static level is set, otherwise the next animator
            // update would overwrite it.
            batteryProgressView.stopAnimation();

            // At 20 or below the fill turns red: level 20 is red and level 21 is green.
            if (i <= 20) {
                batteryProgressView.setGradientColors(Color.parseColor("#D63810"), Color.parseColor("#FF8975"));
            } else {
                batteryProgressView.setGradientColors(Color.parseColor("#03DE7C"), Color.parseColor("#1CE9B2"));
            }
            batteryProgressView.setProgress(i);
        }

        if (charging) {
            // At 100 percent or more the bar stops and fills completely. Below that it repeats the
            // 1-to-100 sweep instead of showing the real level.
            if (battery >= 100) {
                batteryProgressView.completeProgress();
            } else {
                batteryProgressView.startAnimation();
            }
        }

        if (!charging) {
            //一键省电
            chargeLay.setVisibility(View.INVISIBLE);
            unchargeLay.setVisibility(View.VISIBLE);
            // Four backgrounds: the ad-reward config flag picks the set, and whether a reward is
            // pending picks the variant within it.
            if (AppConfigLoader.appConfig.isCd_reward_ad()) {
                if (NewHomeStepPresenter.getHasReward()) {
                    unchargeLay.setBackgroundResource(R.mipmap.button_lingqu_se_reward);
                } else {
                    unchargeLay.setBackgroundResource(R.mipmap.button_lingqu_se);
                }
            } else {
                if (NewHomeStepPresenter.getHasReward()) {
                    unchargeLay.setBackgroundResource(R.mipmap.button_lingqu_se_reward_b);
                } else {
                    unchargeLay.setBackgroundResource(R.mipmap.button_lingqu_se_b);
                }
            }
        }


        // The Lottie animations follow the charging state on every update.
        if (charging) {
            startAnimations();
        } else {
            stopAnimations();
        }

    }
}
