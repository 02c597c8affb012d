/*
 * Renders a fixed divider row from a layout for each HomeMeDivider item. The row uses nothing from
 * the item, so binding does no work and the holder keeps no view references.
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

/**
 * Items的分隔线
 */
public class HomeMeDividerBinder extends ItemViewBinder<HomeMeDivider, HomeMeDividerBinder.ViewHolder> {


    static class ViewHolder extends RecyclerView.ViewHolder {


        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Empty because the divider's look comes wholly from home_me_divider_layout.
     */
    @Override
    protected void onBindViewHolder(@NonNull HomeMeDividerBinder.ViewHolder holder, @NonNull HomeMeDivider item) {

    }

    @NonNull
    @Override
    protected HomeMeDividerBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.home_me_divider_layout, parent, false);

        return new HomeMeDividerBinder.ViewHolder(root);
    }
}
