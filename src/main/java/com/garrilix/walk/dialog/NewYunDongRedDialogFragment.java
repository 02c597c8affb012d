/*
 * A reward dialog that takes a task id and a position through showWithTask and lets the user claim
 * or close. initView wires the claim and close buttons, plays a pointing animation until the claim
 * button has been used once, and loads a bottom ad unless ads are disabled. Tapping claim builds a
 * RewardVideoParam from the stored task id and position, hands it to playRewardVideo and then
 * closes. Tapping close posts a GoldCloseEvent labelled by position and may also post a guide
 * event. The MMKV flag under guideViewKey is the only state kept between dialogs.
 */
package com.garrilix.walk.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.ad.msdk.presenter.AdPresenter;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.RewardVideoParam;
import com.garrilix.common.bean.qcjb.BottomADParam;
import com.garrilix.common.bean.walk.GoldCloseEvent;
import com.garrilix.common.bean.walk.YunDongEvent;
import com.garrilix.common.event.GuideShowEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.guide.GuideMainUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdRandomizer;
import unnamed.AppConfigLoader;
import unnamed.DismissTask;
import unnamed.LogUtil;
import unnamed.MainThreadPoster;
import unnamed.MmkvStore;
import unnamed.ResourceUtils;
import unnamed.UmengUtil;

/**
 *
 * 红包 弹窗
 *
 */
public class NewYunDongRedDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * taskId and position are set only through showWithTask. The claim button reads both to build
     * the reward request, and position also picks the label of the close event.
     */
    private String taskId;
    private int position;

    private LottieAnimationView clickGetGoldAnim;
    /**
     * MMKV key for the pointing-animation flag; the claim button writes false to it.
     */
    private String guideViewKey = "new_yun_dong_red_dialog_guide_view_key";

    /**
     * 展示底部广告
     */
    private void showBottomAd(FrameLayout flAdContainer, BottomADParam bottomADParam) {
        // With ads disabled the container is hidden and no presenter is created.
        if (AppConfig.isAdDisabled()) {
            flAdContainer.setVisibility(View.GONE);
            return;
        }
        AdPresenter adPresenter = new AdPresenter(activity);
        adPresenter.setAdType(1, bottomADParam.getModule_type());
        adPresenter.showAd(flAdContainer, activity);

    }


    final void closeDialog() {
        super.dismissDialog(true);
    }

    public static NewYunDongRedDialogFragment newInstance() {
        NewYunDongRedDialogFragment fragment = new NewYunDongRedDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 点击领取时 调 激励接口
     */
    private void requestRewardVideo() {
        // Copies the values stored by showWithTask into the request. If the dialog was opened
        // through plain show, taskId stays null and position stays 0.
        RewardVideoParam param = new RewardVideoParam();
        param.setType(21000);
        param.setTaskId(taskId);
        param.setPosition(position);
        playRewardVideo(param);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeIv) {
            // Closing waits 1500 ms on the main thread only when the config switch equals 1 and
            // the randomizer returns 111; in every other case the dialog closes at once. The
            // events below are posted immediately in both cases.
            if (AppConfigLoader.appConfig.getXxlWrongClickSwitch() == 1 && AdRandomizer.pickAdType() == 111) {
                MainThreadPoster.postDelayed(new DismissTask() {
                    @Override
                    public void run() {
                        closeDialog();
                    }
                }, 1500);
            } else {
                closeDialog();
            }
            // A position that matches neither constant posts no GoldCloseEvent.
            if (YunDongEvent.POSITION_RED == position) {
                EventBus.getDefault().post(new GoldCloseEvent("金币" + ResourceUtils.getString(R.string.lingqu), false));
            } else if (YunDongEvent.POSITION_STEP == position) {
                EventBus.getDefault().post(new GoldCloseEvent("计步" + ResourceUtils.getString(R.string.lingqu), false));
            }
            // The guide event is posted only when the main guide is not due to show.
            if (!GuideMainUtils.shouldShowMainGuide()) {
                EventBus.getDefault().post(new GuideShowEvent(true));
            }
        } else if (id == R.id.btnIv) {
            // Writing false first means later dialogs skip the pointing animation.
            MmkvStore.putBoolean(guideViewKey, false);
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "26_cdyb_mdsj");
            requestRewardVideo();
            // The reward request is started before the dialog is closed.
            closeDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_yun_dong_red;
    }

    /**
     * Both fields must be stored before super.show so that the click handlers find them. This call
     * also sets eventTitle for the base class.
     */
    public void showWithTask(FragmentManager manager, String tag, String taskId, int position) {
        this.taskId = taskId;
        this.position = position;
        LogUtil.error(logTag, "taskId = " + taskId);
        super.show(manager, tag);
        eventTitle = "运动" + ResourceUtils.getString(R.string.hongbao) + "弹窗";
    }

    @Override
    protected void initView(View contentView) {
        DataBindingUtil.bind(contentView);
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        logTag = "YunDongRedDialogFragment";
        ImageView btnView = contentView.findViewById(R.id.btnIv);
        closeView = contentView.findViewById(R.id.closeIv);
        FrameLayout flAdContainerBottom = contentView.findViewById(R.id.fl_ad_container);
        clickGetGoldAnim = contentView.findViewById(R.id.clickGetGoldShouZhiTv);
        closeView.setOnClickListener(this);
        btnView.setOnClickListener(this);
        btnView.setVisibility(View.VISIBLE);
        btnView.setAnimation(android.view.animation.AnimationUtils.loadAnimation(activity, R.anim.dialog_double_btn_anim));
        // The flag reads true by default, so the animation shows until a claim click has stored
        // false.
        if(MmkvStore.getBoolean(guideViewKey,true)){
            clickGetGoldAnim.setVisibility(View.VISIBLE);
            clickGetGoldAnim.playAnimation();
        }
        BottomADParam bottom = new BottomADParam(true, "领" + ResourceUtils.getString(R.string.jinbi) + "弹窗底部广告", "");
        showBottomAd(flAdContainerBottom, bottom);
    }
}
