/*
 * Binds red envelope chat messages in a multitype list, showing the avatar, name, taken or untaken
 * artwork, blessing text and an optional finger hint. Clicking the envelope logs an event, then
 * either toasts that it was already taken or hands the bean to the listener given at construction.
 * The bean's flag controls the finger hint; a delayed task clears that flag and has the adapter
 * rebind the item so the hint disappears.
 */
package com.garrilix.walk.plays.view.bider;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;
import com.garrilix.common.bean.walk.HongBaoBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.walk.R;

import me.drakeet.multitype.ItemViewBinder;

import unnamed.OnRedPacketOpenListener;
import unnamed.UmengUtil;
import unnamed.ResourceUtils;

/**
 * 左侧红包消息绑定器
 */
public class LeftHongBaoBinder extends ItemViewBinder<HongBaoBean, LeftHongBaoBinder.LeftHongBaoViewHolder> {

    /**
     * May be null; a click on an untaken envelope is then only logged.
     */
    private OnRedPacketOpenListener listener;

    public LeftHongBaoBinder(OnRedPacketOpenListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected LeftHongBaoViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Only the binding's root is kept, and the holder looks its children up by id.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.chat_image_left_view, parent, false);
        return new LeftHongBaoViewHolder(binding.getRoot());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onBindViewHolder(@NonNull LeftHongBaoViewHolder holder, @NonNull HongBaoBean item) {
        // 加载圆形头像
        Glide.with(holder.avatarImage.getContext())
                .load(item.getTouxiang())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.avatarImage);

        // 设置用户名
        holder.nameText.setText(item.getName());

        // 设置红包状态
        if (item.isDone()) {
            // Both images are set in each branch, so a recycled holder never keeps artwork from an
            // earlier item.
            holder.redPacketBackground.setImageResource(R.mipmap.pic_envelope_took);
            holder.smallRedPacket.setImageResource(R.mipmap.ic_envelope_small_red_took);
        } else {
            holder.redPacketBackground.setImageResource(R.mipmap.pic_envelope_untook);
            holder.smallRedPacket.setImageResource(R.mipmap.ic_envelope_small_red_untook);
        }

        // 设置祝福语
        holder.blessingText.setText(item.getHb_title());

        // 手指引导动画，3秒后隐藏
        holder.fingerGuide.setVisibility(item.isShowFinger() ? View.VISIBLE : View.GONE);

        // Scheduled 3 s after a bind that shows the finger, and captures this item and holder.
        if (item.isShowFinger()) {
            // A new task is posted on every bind while the flag is set, and none is cancelled; a
            // second run clears the already cleared flag and notifies again.
            holder.fingerGuide.postDelayed(() -> {
                hideFinger(item, holder);
            }, 3000);
        }

        // 红包点击事件
        holder.redPacketBackground.setOnClickListener(view -> {
            onHongBaoClick(holder, item, view);
        });
    }

    /**
     * Clears the flag on the bean so later binds set the finger GONE. notifyItemChanged then
     * rebinds the item's current position, if it is still in the list.
     */
    private void hideFinger(HongBaoBean item, LeftHongBaoViewHolder holder) {
        item.setShowFinger(false);
        // The bean is looked up with indexOf instead of the holder's position because the holder
        // may have been recycled by then; indexOf gives -1, which equals NO_POSITION, once the
        // bean is gone.
        int position = getAdapter().getItems().indexOf(item);
        if (position != RecyclerView.NO_POSITION) {
            getAdapter().notifyItemChanged(position);
        }
    }

    private void onHongBaoClick(LeftHongBaoViewHolder holder, HongBaoBean item, View view) {
        // 埋点
        UmengUtil.getInstance().onEventWithOldNew(holder.itemView.getContext(), "hongbaoqunpage_hongbao_click");

        // The done state is read from the bean at click time, not at bind time.
        if (item.isDone()) {
            // 已领取过，提示换一个
            ToastHelper.showToast(ResourceUtils.getString(R.string.hongbao) + "已" + ResourceUtils.getString(R.string.lingqu) + "，换个" + ResourceUtils.getString(R.string.hongbao) + "试试！");
        } else {
            // 调用监听器的红包点击方法
            if (listener != null) {
                // Nothing here marks the bean done or rebinds it after opening.
                listener.onRedPacketOpen(item);
            }
        }
    }

    /**
     * Looks up each child view once per inflated row, so binds avoid repeated findViewById calls.
     */
    static class LeftHongBaoViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView avatarImage;
        TextView nameText;
        ImageView redPacketBackground;
        ImageView smallRedPacket;
        LottieAnimationView fingerGuide; // 手指引导动画
        TextView blessingText; // 祝福语

        LeftHongBaoViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarImage = itemView.findViewById(R.id.user_avatar);
            nameText = itemView.findViewById(R.id.tv_name);
            redPacketBackground = itemView.findViewById(R.id.iv_bg_red_pocket);
            smallRedPacket = itemView.findViewById(R.id.iv_small_red_packet);
            fingerGuide = itemView.findViewById(R.id.lav_finger_guide);
            blessingText = itemView.findViewById(R.id.tv_blessing_words);
        }
    }
}
