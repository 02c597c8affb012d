/*
 * Shows the title of a home task category and lets an EventBus event hide or show it. The holder
 * registers itself on the default EventBus while its category layout is attached to a window, and
 * unregisters on detach. Only on-screen titles therefore receive HomeShowListTitleEvent, which is
 * delivered on the main thread and toggles the layout's visibility.
 */
package com.garrilix.walk.home.view.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeShowListTitleEvent;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页的任务分类的标题
 */
public class HomeTaskCategoryTitleBinder extends ItemViewBinder<HomeTaskCategoryTitle, HomeTaskCategoryTitleBinder.ViewHolder> {

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeTaskCategoryTitle item) {

        // A missing item or missing data leaves the recycled holder's previous text.
        if (item != null && item.getData() != null) {
            holder.categoryTitle.setText(item.getData().getText());
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.new_home_main_flow_task_category_layout, parent, false);
        DataBindingUtil.bind(root);
        return new ViewHolder(root);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {
        private RelativeLayout categoryLay;
        private TextView categoryTitle;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ImageView mCategoryIcon = itemView.findViewById(R.id.category_icon);
            categoryLay = itemView.findViewById(R.id.category_lay);
            categoryTitle = itemView.findViewById(R.id.category_title);

            // The listener is on categoryLay, not the item root, so registration follows that
            // child's attachment.
            categoryLay.addOnAttachStateChangeListener(this);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void HomeShowListTitleEvent(HomeShowListTitleEvent event) {
            if(event == null) return;
            categoryLay.setVisibility(event.isShow()?View.VISIBLE:View.GONE);
        }

        @Override
        public void onViewAttachedToWindow(View view) {
            //注册
            if(!EventBus.getDefault().isRegistered(this)) {
                // EventBus throws when an object is registered twice, so the check guards against
                // repeated attaches.
                EventBus.getDefault().register(this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            //取消注册
            if(EventBus.getDefault().isRegistered(this)) {
                // Unregistering on detach stops events from reaching titles that are off screen or
                // recycled.
                EventBus.getDefault().unregister(this);
            }
        }
    }
}
