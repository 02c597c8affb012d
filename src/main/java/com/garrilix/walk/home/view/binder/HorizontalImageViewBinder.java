/*
 * Shows a list of images as a single grid row whose column count equals the number of images. The
 * holder builds a nested RecyclerView with a 4-column XGridLayoutManager and a
 * NewHomeImageViewListAdapter; each bind hands the item's list to that adapter and replaces the
 * layout manager with one sized to the list. The holder also registers itself with EventBus while
 * its image container is attached to a window and unregisters when it is detached.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.garrilix.common.bean.walk.HomeListCornersEvent;
import com.garrilix.common.bean.walk.NewHomeSingleTask;
import com.garrilix.common.widget.XGridLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.adapter.NewHomeImageViewListAdapter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.LogUtil;

public class HorizontalImageViewBinder extends ItemViewBinder<NewHomeSingleTask, HorizontalImageViewBinder.HorizontalImageViewHolder> {
    /**
     * Column count used only for the holder's first layout manager; every bind that gets past the
     * checks replaces it with the list size.
     */
    private static int spanCount = 4;

    private String TAG = "HorizontalImageViewBinder";
    
    @NonNull
    @Override
    protected HorizontalImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.new_home_single_image_list_layout, root, false);
        return new HorizontalImageViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HorizontalImageViewHolder holder, @NonNull NewHomeSingleTask singleTask) {
        // A null or empty list returns before the grid is touched, so the row keeps the images and
        // visibility of the item it last showed.
        if (singleTask.getData() == null) {
            return;
        }

        if (singleTask.getData().getList() == null) {
            return;
        }
        if (singleTask.getData().getList().isEmpty()) {
            return;
        }

        // This local shadows the static field: a list of 3 images gives a 3-column grid, which
        // puts every image in one row.
        int spanCount = singleTask.getData().getList().size();
        LogUtil.error(TAG, "image size = " + spanCount);
        if (spanCount > 0) {
            holder.recyclerView.setVisibility(View.VISIBLE);

            holder.bindImages(singleTask.getData().getList());

            Context context = holder.recyclerView.getContext();
            if (context == null) {
                return;
            }
            // Setting a new layout manager makes the nested list lay out again with the new column
            // count.
            XGridLayoutManager gridLayoutManager = new XGridLayoutManager(context, spanCount);
            holder.recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            holder.recyclerView.setVisibility(View.GONE);
        }
    }

    public static final class HorizontalImageViewHolder extends RecyclerView.ViewHolder implements View.OnAttachStateChangeListener {
        private ShapeRelativeLayout imageContainer;
        private RecyclerView recyclerView;
        private NewHomeImageViewListAdapter imageAdapter;

        /**
         * Private, so only the enclosing binder's onCreateViewHolder creates holders.
         */
        private HorizontalImageViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.getContext();

            imageContainer = (ShapeRelativeLayout) itemView.findViewById(R.id.image_lay);

            // The listener is on imageContainer rather than the item view, so EventBus
            // registration follows that container's attach and detach.
            imageContainer.addOnAttachStateChangeListener(this);

            recyclerView = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            // The grid starts with the static 4 columns until the first bind replaces the layout
            // manager.
            XGridLayoutManager layoutManager = new XGridLayoutManager(itemView.getContext(), spanCount);
            recyclerView.setLayoutManager(layoutManager);
            imageAdapter = new NewHomeImageViewListAdapter();
            recyclerView.setAdapter(imageAdapter);

        }

        private void bindImages(List<NewHomeSingleTask.Data.NewHomeSingleTaskDataBean> imageArray) {
            if (imageAdapter == null) {
                return;
            }
            // notifyDataSetChanged redraws every cell, because no per-item changes are worked out.
            imageAdapter.setItems(imageArray);
            imageAdapter.notifyDataSetChanged();
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // EventBus throws when the same subscriber is registered twice, so the check lets
            // repeated attaches pass; the matching check on detach keeps unregister from running
            // without a prior register.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void HomeListCornersEvent(HomeListCornersEvent newsEvent) {

        }
    }
}
