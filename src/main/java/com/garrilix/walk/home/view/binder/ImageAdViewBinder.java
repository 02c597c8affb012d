/*
 * Binds a HomeImageAdTask row as a grid of ad images whose column count follows the number of
 * images. onBindViewHolder works out the count into the shared static spanCount, gives the list to
 * the holder's adapter and installs a fresh grid layout manager with that count. The holder has no
 * click handling of its own.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeImageAdTask;
import com.garrilix.common.widget.XGridLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.adapter.HomeImageAdTaskAdapter;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import unnamed.LogUtil;

/**
 * 图片广告
 */
public class ImageAdViewBinder extends ItemViewBinder<HomeImageAdTask, ImageAdViewBinder.ImageAdViewHolder> {
    private String logTag = "ImageAdViewBinder";
    /**
     * Static, so every binder and holder shares it; each non-empty bind overwrites it, and a
     * holder created later starts its grid with the last value set.
     */
    private static int spanCount = 4;

    /**
     * 绑定数据
     *
     * @param holder
     * @param imageTask
     */
    @Override
    protected void onBindViewHolder(@NonNull ImageAdViewBinder.ImageAdViewHolder holder, @NonNull HomeImageAdTask imageTask) {
        // A null or empty list leaves both the holder and spanCount unchanged.
        if (imageTask != null && imageTask.getData() != null && imageTask.getData().getList() != null && !imageTask.getData().getList().isEmpty()) {
            int count = imageTask.getData().getList().size();
            // Two images take two columns, a multiple of three takes three, anything else four;
            // e.g. 2 gives 2, 6 gives 3, 5 gives 4, 1 gives 4.
            if (count == 2) {
                spanCount = 2;
            } else {
                if (count % 3 == 0) {
                    spanCount = 3;
                } else {
                    spanCount = 4;
                }
            }

            LogUtil.error(logTag, "image size = " + count + " SPAN_COUNT = " + spanCount);
            holder.recyclerView.setVisibility(View.VISIBLE);
            holder.updateAdapter(imageTask.getData().getList());
            Context context = holder.recyclerView.getContext();
            if (context != null) {
                // A new layout manager is set on every bind so a recycled holder takes the column
                // count of its current item.
                XGridLayoutManager layoutManager = new XGridLayoutManager(context, spanCount);
                holder.recyclerView.setLayoutManager(layoutManager);
            }
        }
    }

    /**
     * 创建布局
     *
     * @param inflater inflater
     * @param parent   parent
     * @return
     */
    @NonNull
    @Override
    protected ImageAdViewBinder.ImageAdViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_image_ad_task_view, parent, false);
        return new ImageAdViewBinder.ImageAdViewHolder(view);
    }

    static final class ImageAdViewHolder extends RecyclerView.ViewHolder {

        private RecyclerView recyclerView;
        private HomeImageAdTaskAdapter adapter;

        private ImageAdViewHolder(@NonNull View itemView) {
            super(itemView);
            RelativeLayout imageLayout = itemView.findViewById(R.id.image_lay);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            // The first grid uses whatever spanCount holds when the holder is created; the first
            // bind replaces it.
            recyclerView.setLayoutManager(new XGridLayoutManager(itemView.getContext(), spanCount));
            //设置适配器
            adapter = new HomeImageAdTaskAdapter();
            recyclerView.setAdapter(adapter);
        }

        /**
         * 刷新适配器
         *
         * @param contents 数据
         */
        private void updateAdapter(List<HomeImageAdTask.DataBean.ListBean> contents) {
            if (adapter == null) {
                return;
            }
            adapter.setItems(contents);
            adapter.notifyDataSetChanged();
        }
    }
}
