/*
 * Renders a single-image home card in a MultiType list and turns taps on its root layout into a
 * page-switch event. onCreateViewHolder inflates and data-binds the layout, and the ViewHolder
 * looks up the title and content views once. onBindViewHolder copies the task into the holder and
 * fills the texts. A tap builds an AspectJ join point in onClick and hands it, together with the
 * holder and the view, to the aspect's aroundClick. handleRootClick takes those same three values
 * and reads the task stored by the most recent bind. Attach and detach are only logged.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeSingleImageTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import org.aspectj.runtime.reflect.Factory;
import unnamed.LogUtil;
import unnamed.AspectManager;

public class HomeSingleImageItemViewBinder extends ItemViewBinder<HomeSingleImageTask, HomeSingleImageItemViewBinder.ViewHolder> {
    @Override
    protected void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        LogUtil.error("HomeSingleImageItemViewBinder", "onViewDetachedFromWindow ");

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeSingleImageTask HomeSingleImageTask) {
        // The task is kept on the holder so that a later click acts on whatever item this recycled
        // holder was last bound to.
        holder.task = HomeSingleImageTask;
        // When getData() is null the texts are left untouched, so a recycled holder keeps the
        // title and content of its previous item.
        if (HomeSingleImageTask.getData() != null) {
            holder.titleView.setText(HomeSingleImageTask.getData().getTitle());
            holder.contentView.setText(HomeSingleImageTask.getData().getContent());
        }
    }

    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater paramLayoutInflater, @NonNull ViewGroup paramViewGroup) {
        // Inflated without attaching (false), because RecyclerView attaches item views itself. The
        // binding that bind returns is not kept, and the holder finds its views by id.
        View view = paramLayoutInflater.inflate(R.layout.home_signle_image_layout, paramViewGroup, false);
        DataBindingUtil.bind(view);
        return new ViewHolder(view);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        LogUtil.error("HomeSingleImageItemViewBinder", "onViewAttachedToWindow  ");
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private HomeSingleImageTask task;


        ViewHolder(@NonNull View paramView) {
            super(paramView);
            titleView = paramView.findViewById(R.id.title);
            contentView = paramView.findViewById(R.id.detail_content);
            TextView buttonView = paramView.findViewById(R.id.button);
            // Only the root_lay view listens for clicks, so taps elsewhere in the item reach no
            // handler here.
            paramView.findViewById(R.id.root_lay).setOnClickListener(this);
        }

        private TextView contentView;
        private TextView titleView;


        /**
         * Static description of onClick's execution that every join point built in onClick refers
         * to. The static initializer fills it once, before any holder can be clicked.
         */
        private static JoinPoint.StaticPart onClickStaticPart;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory implObject = new Factory("HomeSingleImageItemViewBinder.java", HomeSingleImageItemViewBinder.ViewHolder.class);
            onClickStaticPart = implObject.makeSJP("method-execution",
                    implObject.makeMethodSig("1", "onClick",
                            "com.garrilix.walk.home.view.binder.HomeSingleImageItemViewBinder$ViewHolder", "android.view.View", "v", "", "void"), 65);
        }

        @Override
        public void onClick(View view) {
            // The click is routed through the aspect, which then runs handleRootClick.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this,
                    this, view);
            AspectManager manager = AspectManager.aspectOf();
            Object[] objs = new Object[]{this, view, joinPoint};
            // The array is packed as holder, view, join point, which matches handleRootClick's
            // parameter order.
            manager.aroundClick(new OnClickClosure(objs).linkClosureAndJoinPoint(69648));
        }

        /**
         * Acts only when the bound task has data whose url is exactly "qunhongbao". It then posts
         * a HOME_HBQ_PAGE event on the default EventBus for subscribers to handle. Any other url,
         * a null task or null data makes the tap do nothing.
         */
        static final void handleRootClick(ViewHolder holder, View view, JoinPoint joinPoint) {
            Context context = holder.itemView.getContext();
            if (context != null) {
                if (null != holder.task && holder.task.getData() != null) {
                    if ("qunhongbao".equals(holder.task.getData().getUrl())) {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE));
                    }
                }
            }
        }
    }
}
