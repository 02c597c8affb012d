/*
 * Shows a vertical list of task images, one per item, and opens the item's url in WebViewActivity
 * when it is tapped. setItems swaps the backing list. Each holder's view is a plain ImageView
 * built in code. Binding a position both loads the item's src with Glide and attaches the tap
 * handler for that item.
 */
package com.garrilix.walk.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The image tasks of the home lists: one picture per item; a tap opens the item's url in the web view.
 */
public class HomeImageTaskAdapter extends RecyclerView.Adapter<HomeImageTaskAdapter.ImageHolder> {
    /**
     * This list is never null, because setItems puts an empty list in place of null, so
     * getItemCount and onBindViewHolder can use it without checks.
     */
    private List<HomeImageTask.DataBean.ListBean> items = new ArrayList<>();

    public void setItems(List<HomeImageTask.DataBean.ListBean> items) {
        // The list is kept by reference, not copied, and no change is notified here, so the view
        // updates only when the adapter is notified.
        this.items = items == null ? new ArrayList<>() : items;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // adjustViewBounds with WRAP_CONTENT height lets each image scale to the full width while
        // keeping its aspect ratio.
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ImageHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        HomeImageTask.DataBean.ListBean item = items.get(position);
        Glide.with(holder.itemView).load(item.getSrc()).into((ImageView) holder.itemView);
        // The listener is set on each bind and replaces the previous item's listener, so a
        // recycled view never opens a stale url.
        holder.itemView.setOnClickListener(v -> {
            // An item with no url stays visible, but its tap is ignored.
            if (TextUtils.isEmpty(item.getUrl())) {
                return;
            }
            Context context = v.getContext();
            Intent intent = new Intent(context, WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("Url", item.getUrl());
            // The title is always passed empty, and only the url changes per item.
            bundle.putString("Title", "");
            intent.putExtras(bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ImageHolder extends RecyclerView.ViewHolder {
        ImageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
