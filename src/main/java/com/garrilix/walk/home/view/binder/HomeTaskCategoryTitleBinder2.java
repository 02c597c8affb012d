/*
 * Shows a category title row in a list: the row layout is inflated and bound with DataBindingUtil,
 * the holder keeps a reference to the title view, and each bind sets that view from the item's
 * data text.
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

import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

public class HomeTaskCategoryTitleBinder2 extends ItemViewBinder<HomeTaskCategoryTitle, HomeTaskCategoryTitleBinder2.HomeTaskCategoryViewHolder> {
    @NonNull
    @Override
    protected HomeTaskCategoryViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.home_main_flow_task_category_layout, root, false);

        DataBindingUtil.bind(view);

        return new HomeTaskCategoryViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeTaskCategoryViewHolder holder, @NonNull HomeTaskCategoryTitle categoryTitle) {
        // With a null item or null data the title is not cleared, so a recycled holder keeps the
        // text of the item it showed before.
        if (categoryTitle == null) {
            return;
        }

        if (categoryTitle.getData() == null) {
            return;
        }

        // Only the title text changes between items; the icon and background come from the layout
        // unchanged.
        holder.titleView.setText(categoryTitle.getData().getText());
    }

    static class HomeTaskCategoryViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        HomeTaskCategoryViewHolder(@NonNull View view) {
            super(view);
            ImageView backIcon = (ImageView) view.findViewById(R.id.category_icon);
            RelativeLayout textBgLay = (RelativeLayout) view.findViewById(R.id.category_lay);
            // Only the title view is kept in a field, since it is the one view that binds update.
            titleView = (TextView) view.findViewById(R.id.category_title);
        }
    }
}
