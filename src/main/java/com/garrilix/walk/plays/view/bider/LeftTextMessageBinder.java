/*
 * Binds plain text chat messages shown on the left side of the list: a circle-cropped avatar, the
 * sender name and the message text, all taken from the bean. The multitype adapter calls
 * onCreateViewHolder to inflate the left text row and onBindViewHolder to fill it for each
 * matching bean.
 */
package com.garrilix.walk.plays.view.bider;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.common.bean.walk.HongBaoMessage1Bean;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 左侧文本消息绑定器
 */
public class LeftTextMessageBinder extends ItemViewBinder<HongBaoMessage1Bean, LeftTextMessageBinder.LeftTextViewHolder> {

    /**
     * Every field is set on each bind, so a recycled holder never shows values from an earlier
     * message.
     */
    @Override
    protected void onBindViewHolder(@NonNull LeftTextViewHolder holder, @NonNull HongBaoMessage1Bean item) {
        // 加载圆形头像
        Glide.with(holder.avatarImage.getContext())
             .load(item.getTouxiang())
             .apply(RequestOptions.bitmapTransform(new CircleCrop()))
             .into(holder.avatarImage);
        
        // 设置用户名
        holder.nameText.setText(item.getName());
        
        // 设置消息内容
        holder.messageText.setText(item.getMsg());
    }

    @NonNull
    @Override
    protected LeftTextViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is passed with false, so its layout params apply while the adapter does the
        // attaching.
        View view = inflater.inflate(R.layout.chat_text_left_view, parent, false);
        return new LeftTextViewHolder(view);
    }

    /**
     * Looks up the three child views once per inflated row.
     */
    static class LeftTextViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView avatarImage;
        TextView nameText;
        TextView messageText;

        LeftTextViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.user_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            messageText = itemView.findViewById(R.id.tv_content);
        }
    }
}
