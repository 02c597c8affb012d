/*
 * Binds lottery tiles on the home list and routes taps on them by task type. onBindViewHolder
 * stores the task on the holder and chooses what shows: a static image, or a Lottie animation for
 * type 11. A tap goes, with a join point, through AspectManager's aroundClick, and handleClick
 * reads the stored task to open a splash screen, post a page switch event or start a dispatch
 * screen. onViewDetachedFromWindow and onViewAttachedToWindow share the holder's pausedOnDetach
 * flag, so an animation paused while the tile is off screen resumes when it comes back.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.garrilix.common.bean.walk.HomeLotteryTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.blcd.utils.TaskUtils;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.walk.widget.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LogUtil;

/**
 * 主页抽奖模块的Binder
 */
public class HomeFlowLotteryItemViewBinder extends ItemViewBinder<HomeLotteryTask, HomeFlowLotteryItemViewBinder.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private RoundedImageView taskImage;
        /**
         * Last bound item, which handleClick and the attach callback read; it is null until the
         * first bind.
         */
        private HomeLotteryTask task;
        private LottieAnimationView animationView;
        /**
         * Set on the first bind of type 11 and never cleared. A holder therefore loads its
         * animation at most once in its lifetime, whatever type it is bound to later.
         */
        private boolean assetsLoaded;
        /**
         * True only between a detach that paused a running animation and the next attach, which
         * clears it.
         */
        private boolean pausedOnDetach;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            taskImage = itemView.findViewById(R.id.taskImageIv);
            animationView = itemView.findViewById(R.id.lottery_animation_view);
            // Only the flowLotteryLay child listens for taps, so taps elsewhere in the item root
            // are not handled here.
            itemView.findViewById(R.id.flowLotteryLay).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The join point is built from the static part prepared in initJoinPoints, with this
            // holder as both this and target and the tapped view as the argument. The closure
            // carries the holder, the view and the join point, and the tap is handed on only
            // through aroundClick.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            ClickAdviceInvokerTwo invoke = new ClickAdviceInvokerTwo(new Object[]{this, view, joinPoint});
            AspectManager.aspectOf().aroundClick(invoke.linkClosureAndJoinPoint(69648));
        }

        /**
         * Does nothing without a context or a bound task. Types 9 and 16 open the inner splash
         * screen at positions 2 and 3, type 11 posts an event that switches to the idiom page, and
         * type 3 dispatches by the task name in its URL. A type 3 URL that is not a virtual task
         * does nothing, and so does any other type.
         */
        static final void handleClick(ViewHolder viewHolder, View view, JoinPoint joinPoint) {
            final Context context = viewHolder.itemView.getContext();
            if (context != null && viewHolder.task != null) {
                if (viewHolder.task.getType() == 9) {
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2);
                    context.startActivity(intent);
                } else if (viewHolder.task.getType() == 11) {
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                } else if (viewHolder.task.getType() == 3 ) {
                    final String url = viewHolder.task.getData().getUrl();
                    if (TaskUtils.isVirtualTask(url)) {
                        String funName = TaskUtils.getTaskName(url);
                        // Named games reuse the tile targets: flop opens splash position 0,
                        // idionsPuzzle posts the idiom page event and chouhongbao opens splash
                        // position 3. Any other name goes to DispatchActivity with an empty second
                        // argument and the default ad position.
                        if ("flop".equals(funName)) {
                            Intent intent = new Intent(context, InnerSplashActivityNew.class);
                            intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 0);
                            context.startActivity(intent);
                        } else if ("idionsPuzzle".equals(funName)) {
                            EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                        } else if ("chouhongbao".equals(funName)) {
                            Intent intent = new Intent(context, InnerSplashActivityNew.class);
                            intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                            context.startActivity(intent);
                        } else {
                            DispatchActivity.start(context, funName, "", AdPositionIds.DEFAULT_POSITION);
                        }
                    }
                } else if (viewHolder.task.getType() == 16){
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                    context.startActivity(intent);
                }
            }


        }

        private static  /* synthetic */  JoinPoint.StaticPart staticPart;

        static {
            // Runs once when the class loads, so staticPart is set before any onClick calls
            // makeJP.
            initJoinPoints();
        }

        private static  /* synthetic */  void initJoinPoints() {
            Factory Factory = new Factory("HomeFlowLotteryItemViewBinder.java", ViewHolder.class);
            staticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.binder.HomeFlowLotteryItemViewBinder$ViewHolder", "android.view.View", "v", "", "void"), 88);
        }

    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull HomeFlowLotteryItemViewBinder.ViewHolder holder) {
        // Pausing keeps the current frame rather than resetting it, so resumeAnimation on reattach
        // continues from there. An animation that is not running is left alone, and the flag stays
        // false.
        super.onViewDetachedFromWindow(holder);
        if (holder.animationView != null){
            if (holder.animationView.isAnimating()){
                holder.animationView.pauseAnimation();
                holder.pausedOnDetach = true;
                LogUtil.error("HomeLotteryItemViewBinder","onViewDetachedFromWindow  pauseAnimation");
            }
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeLotteryTask item) {
        holder.task = item;

        // Type 9 shows a fixed local banner. Clearing Glide on taskImage first drops any image
        // loaded or still loading from an earlier type 3 or 16 bind of this holder, which would
        // otherwise be drawn over the background.
        if (item.getType() == 9){
            holder.animationView.setVisibility(View.GONE);
            holder.taskImage.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).clear(holder.taskImage);
            holder.taskImage.setBackgroundResource(R.mipmap.banner_xydzp);

        } else if (item.getType() == 11) {
            // Because assetsLoaded is never reset, rebinding this holder to a type 11 task only
            // toggles visibility and leaves the animation in whatever state it is in.
            holder.animationView.setVisibility(View.VISIBLE);
            holder.taskImage.setVisibility(View.GONE);
            if (!holder.assetsLoaded){
                holder.assetsLoaded = true;
                holder.animationView.setImageAssetsFolder("idiom_anim_images");
                holder.animationView.setAnimation("idiom_anim.json");
                holder.animationView.playAnimation();
            }
        } else if (item.getType() == 3 || item.getType() == 16) {
            holder.animationView.setVisibility(View.GONE);
            holder.taskImage.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(item.getData().getSrc()).into(holder.taskImage);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.home_main_flow_lottery_layout, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull HomeFlowLotteryItemViewBinder.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        LogUtil.error("HomeLotteryItemViewBinder","onViewAttachedToWindow  ");
        // Example: a type 11 tile scrolled off while playing gets pausedOnDetach set to true, and
        // on reattach it resumes. The flag is reset either way, so a later attach without a new
        // pause does not resume again.
        if (holder.pausedOnDetach && holder.task != null && holder.task.getType() == 11) {
            holder.animationView.resumeAnimation();
        }
        holder.pausedOnDetach = false;
    }
}
