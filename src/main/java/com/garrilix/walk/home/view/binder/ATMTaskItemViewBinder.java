/*
 * Shows a looping Lottie banner as a list row and opens DayAtmActivity when the row is tapped.
 * Each bind first checks that the item, its data and the holder are non-null, then calls
 * showAtmBanner, which starts the animation only the first time for each holder. A tap goes from
 * ViewHolder.onClick into AspectManager.aroundClick with a closure carrying the holder, the view
 * and a join point, and handleClick then takes the context from the item view and starts the
 * activity. The static join point is built once in the holder's static initializer, before any
 * holder exists to be clicked.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.common.bean.walk.ATMTaskInfo;
import com.garrilix.walk.R;
import com.garrilix.walk.plays.activity.DayAtmActivity;

import me.drakeet.multitype.ItemViewBinder;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;

public class ATMTaskItemViewBinder extends ItemViewBinder<ATMTaskInfo, ATMTaskItemViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.atm_item_task_view, root, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ATMTaskInfo taskInfo) {
        // Any null here returns with the row untouched; the item's data is only checked for
        // presence and is never shown.
        if (taskInfo == null) {
            return;
        }

        if (taskInfo.getData() == null) {
            return;
        }

        if (holder == null) {
            return;
        }
        showAtmBanner(holder);
    }

    private void showAtmBanner(ViewHolder holder){
        // The flag makes setup run once per holder, so a recycled holder bound to a new item keeps
        // its running animation instead of restarting it.
        if(holder.bannerLoaded){
            return;
        }
        if(holder.animationView == null ){
            return;
        }

        holder.bannerLoaded = true;

        // The folder is resolved under the app's assets and supplies the bitmaps that the layers
        // in atmbanner.json refer to.
        holder.animationView.setImageAssetsFolder( "atmbanner");//设置这个就可以正常显示
        holder.animationView.setAnimation("atmbanner.json");
        holder.animationView.loop(true);
        holder.animationView.playAnimation();

        // The view becomes visible only after playback has started; until then its visibility
        // comes from the layout.
        holder.animationView.setVisibility(View.VISIBLE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        private LottieAnimationView animationView;
        private boolean bannerLoaded;
        ViewHolder(@NonNull View view) {
            super(view);
            RelativeLayout atmLay = view.findViewById(R.id.atmLay);
            animationView = view.findViewById(R.id.animation_view);
            
            // The listener is on the whole row, so a tap anywhere in it, not just on the
            // animation, opens the activity.
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            // Routes the click through the aspect, which then calls handleClick
            JoinPoint clickJoinPoint = Factory.makeJP(joinPoint, this, this, v);
            AspectManager aspectManager = AspectManager.aspectOf();
            // The closure gets these values as its state in this order: holder, clicked view, join
            // point.
            Object[] args = {this, v, clickJoinPoint};
            aspectManager.aroundClick(new ATMTaskClickClosure(args).linkClosureAndJoinPoint(69648));
        }
        /**
         * Static, so a closure can call it with the holder passed as an argument; it stops quietly
         * if the item view or its context is null.
         */
        static final void handleClick(ViewHolder altTaskViewHolder, View v, JoinPoint joinPoint) {
            View view1 = altTaskViewHolder.itemView;
            if(view1 == null){
                return;
            }
            Context mContext = view1.getContext();
            if(mContext == null){
                return;
            }
            altTaskViewHolder.openAtmActivity(mContext);
        }
        private void openAtmActivity(Context context){
            Intent intent = new Intent(context, DayAtmActivity.class);
            context.startActivity(intent);
        }

        private static  void initJoinPoints(){
            // The factory is given the file name and the holder class, so the static part it
            // builds describes ViewHolder.onClick with its parameter and return types given as
            // strings.
            Factory factory = new Factory("ATMTaskItemViewBinder.java",
                    ViewHolder.class); 
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig( "1", "onClick", "com.garrilix.walk.home.view.binder.ATMTaskItemViewBinder$ViewHolder",
                            "android.view.View", "v", "", "void"), 68);
        }
        static {
            initJoinPoints();
        }
        /**
         * The field is declared after the static block but has no initializer, so the value set by
         * initJoinPoints is kept.
         */
        private static JoinPoint.StaticPart joinPoint;
    }
}
