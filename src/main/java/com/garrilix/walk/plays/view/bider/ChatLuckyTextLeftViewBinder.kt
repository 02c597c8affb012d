/*
 * Renders one HongBaoMessage3Bean chat row for a multitype list. onCreateViewHolder inflates the
 * ChatLuckyTextLeftViewBinding layout and wraps it in a ViewHolder that keeps the binding.
 * onBindViewHolder then reuses that binding to load the sender's avatar and pass the bean to the
 * layout.
 */
package com.garrilix.walk.plays.view.bider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garrilix.common.bean.walk.HongBaoMessage3Bean
import com.garrilix.walk.databinding.ChatLuckyTextLeftViewBinding
import me.drakeet.multitype.ItemViewBinder

class ChatLuckyTextLeftViewBinder :
    ItemViewBinder<HongBaoMessage3Bean, ChatLuckyTextLeftViewBinder.ViewHolder>() {
    inner class ViewHolder(mDatabind: ChatLuckyTextLeftViewBinding) :
        RecyclerView.ViewHolder(mDatabind.root) {
        val binding = mDatabind
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HongBaoMessage3Bean) {
        val binding = holder.binding
        // Glide draws the touxiang image into the avatar view, and the CircleCrop bitmap transform
        // makes it round.
        Glide.with(binding.avatarImage.context)
            .load(item.touxiang)
            .apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            )
            .into(binding.avatarImage)
        // Setting bean gives the generated binding this row's item; this binder sets no other view
        // itself.
        binding.bean = item

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ChatLuckyTextLeftViewBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
