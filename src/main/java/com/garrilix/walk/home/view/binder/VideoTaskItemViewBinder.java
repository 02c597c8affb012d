/*
 * Shows one reward-video task in a list row and turns a tap on the row into a rewarded ad, an
 * in-app splash screen or a toast. onBindViewHolder fills the views and also stores the task's
 * rand_str, cooldown flag and status on the holder. onClick later reads only those three fields,
 * so a tap acts on the task most recently bound to that holder. showVideoAd builds a
 * RewardVideoTaskHandler keyed by rand_str and passes it to the ad presenter wrapped in an
 * InterstitialRewardListener.
 */
package com.garrilix.walk.home.view.binder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.HomeRewardVideoTaskEvent;
import com.garrilix.common.bean.walk.VideoTaskInfo;
import com.garrilix.common.utils.ClickGuard;
import com.garrilix.common.utils.ParamLazy;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import unnamed.TimeFormatUtils;

import me.drakeet.multitype.ItemViewBinder;

import unnamed.InterstitialRewardListener;
import unnamed.LogUtil;
import unnamed.RewardVideoTaskHandler;

public class VideoTaskItemViewBinder extends ItemViewBinder<VideoTaskInfo, VideoTaskItemViewBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull VideoTaskInfo taskInfo) {
        DataBindingUtil.bind(holder.itemView);
        // Returning here leaves the views and the stored randStr, inCooldown and status from
        // whatever task this recycled holder showed before, so a tap would act on that earlier
        // task.
        if (taskInfo == null || taskInfo.getData() == null) {
            return;
        }


        holder.randStr = taskInfo.getData().getRand_str();
        if (TextUtils.isEmpty(taskInfo.getData().getMoney())){
            holder.titleView.setText(taskInfo.getData().getTitle());
        }else {
            holder.itemView.getContext();
            holder.titleView.setText(taskInfo.getData().getTitle());
        }

        int maxProgress = taskInfo.getData().getVideo_total();
        int currentProgress = taskInfo.getData().getVideo_num();
        // The bar is updated only for a positive total that the current count does not exceed;
        // with total 5 and count 7 the bar keeps its previous max and progress, while the text
        // below still reads "7/5".
        if (maxProgress > 0 && currentProgress <= maxProgress) {
            holder.progressBar.setMax(maxProgress);
            holder.progressBar.setProgress(currentProgress);
        }
        holder.descView.setText(currentProgress + "/" + maxProgress);
        holder.tipsView.setText(taskInfo.getData().getDescribe());
        int remainTime = taskInfo.getData().getRemain_time();
        // Any value above 1 counts as cooling down and is multiplied by 1000 before formatting, so
        // 90 is passed as 90000; a value of 0 or 1 shows the normal button label instead.
        if (remainTime > 1) {
            // onClick checks this flag before status, so a cooldown blocks the tap whatever the
            // status is.
            holder.inCooldown = true;
            holder.buttonView.setTextSize(13);
            holder.buttonView.setText(TimeFormatUtils.formatTime(remainTime * 1000));
        } else {
            holder.inCooldown = false;
            holder.buttonView.setTextSize(11);
            holder.buttonView.setText(taskInfo.getData().getBtn_name());
        }
        holder.status = taskInfo.getData().getStatus();
        // Only status 1 gets the active selector; status 2 and every other value share the
        // disabled image, although onClick still treats 2 differently from the rest.
        if (holder.status == 1) {
            holder.buttonView.setBackgroundResource(R.drawable.selector_video_task);
        } else if (holder.status == 2) {
            holder.buttonView.setBackgroundResource(R.mipmap.task_btn_main_disable);
        } else {
            holder.buttonView.setBackgroundResource(R.mipmap.task_btn_main_disable);
        }

        // A URL ending in ".gif" is decoded as an animated GIF in ARGB_8888 with the decoded
        // resource cached on disk; a null URL or any other URL goes through the plain load below.
        if (taskInfo.getData().getIcon() != null && taskInfo.getData().getIcon().endsWith(".gif")) {
            LogUtil.error("imageUrl", "gif imageUrl = " + taskInfo.getData().getIcon());
            Glide.with(AppConfig.instance).asGif()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .load(taskInfo.getData().getIcon()).into(holder.iconView);
        } else {
            Glide.with(AppConfig.instance).load(taskInfo.getData().getIcon()).into(holder.iconView);
        }

        LogUtil.error("VideoTaskItemViewBinder", "maxProgress = " + maxProgress + " currentProgress = " + currentProgress + " remainTime = " + remainTime);
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.video_task_view, parent, false));
    }

    /**
     * Holds the row's views plus the task state copied in during binding, and handles taps for the
     * whole row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView iconView;
        private TextView titleView;
        private TextView descView;
        private TextView tipsView;
        private TextView buttonView;
        private ProgressBar progressBar;
        private String randStr;
        private boolean inCooldown;
        private int status;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            LinearLayout videoAdLay = itemView.findViewById(R.id.videoAdLay);

            iconView = itemView.findViewById(R.id.iconIv);
            titleView = itemView.findViewById(R.id.titleTv);
            descView = itemView.findViewById(R.id.desTv);
            tipsView = itemView.findViewById(R.id.tips);
            buttonView = itemView.findViewById(R.id.button);
            progressBar = itemView.findViewById(R.id.progress);

            // The listener is on the entire row, so a tap anywhere in it, not only on the button,
            // goes to onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemView == null) {
                return;
            }
            Context context = itemView.getContext();
            if (context == null) {
                return;
            }
            // Checks run in this order: cooldown, then status 1 for the ad, status 2 for the
            // splash screen, and a toast for any other status.
            if (inCooldown) {
                ToastHelper.showToast("视频冷却中，请稍后再来",true);
                return;
            }
            if (status == 1) {
                showVideoAd(context);
            } else if (status == 2) {
                Intent intent = new Intent(context, InnerSplashActivityNew.class);
                intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 10);
                context.startActivity(intent);
            } else {
                ToastHelper.showToast("今天任务已经完成，明日再来");
            }
        }

        /**
         * The context is cast to Activity, so this path needs the row to be attached to an
         * Activity context.
         */
        private void showVideoAd(Context context) {
            LogUtil.error("VideoTaskItemViewBinder", "--showVideoAd--调用激励视频");
            // Returns without requesting a task or showing an ad when ClickGuard.allowClick() rejects
            // the click.
            if (!ClickGuard.allowClick()) return;
            ParamLazy<BestInterFullRewardAdPresenter, Activity> lazy = BestInterFullRewardAdPresenter.Companion;
            Activity activity = (Activity) context;
            // The presenter is obtained through the Companion's lazy accessor for this activity.
            BestInterFullRewardAdPresenter presenter = lazy.get(activity);
            // A new handler is created on every accepted tap and tied to this row's randStr
            // through setPositionAndTask.
            RewardVideoTaskHandler videoTaskHandler = new RewardVideoTaskHandler(activity,20000);
            videoTaskHandler.setPositionAndTask(HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK,randStr,"");
            videoTaskHandler.setCallback(null);
            // The handler's module name labels the ad request, and the same handler receives the
            // ad's reward events through the listener.
            presenter.showAd(activity,videoTaskHandler.getModuleName(), new InterstitialRewardListener(videoTaskHandler));
        }
    }

}
