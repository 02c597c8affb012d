/*
 * Shows a fixed white divider row for HomeMeDivider items in a MultiType list. onCreateViewHolder
 * inflates the layout without attaching it. onBindViewHolder is empty, so the divider bean's
 * fields are never read and every row looks the same.
 */
package com.garrilix.walk.home.view.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeMeDivider;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

public class HomeWhiteDividerItemViewBinder extends ItemViewBinder<HomeMeDivider, HomeWhiteDividerItemViewBinder.ViewHolder> {
    @Override
    @NonNull
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater paramLayoutInflater, @NonNull ViewGroup paramViewGroup) {
        return new ViewHolder(paramLayoutInflater.inflate(R.layout.home_white_divider_layout, paramViewGroup, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeMeDivider divider) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View paramView) {
            super(paramView);
        }
    }
}
