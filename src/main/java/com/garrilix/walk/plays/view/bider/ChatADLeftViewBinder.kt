package com.garrilix.walk.plays.view.bider

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.common.bean.walk.HongBaoMessage4Bean
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ChatAdLeftViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.drakeet.multitype.ItemViewBinder
import unnamed.FeedAdParam
import unnamed.NativeFeedBean
import unnamed.ResourceUtils

class ChatADLeftViewBinder : ItemViewBinder<HongBaoMessage4Bean, ChatADLeftViewBinder.ViewHolder>() {


    inner class ViewHolder(mDatabind: ChatAdLeftViewBinding) : RecyclerView.ViewHolder(mDatabind.root) {
        val binding = mDatabind
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = ChatAdLeftViewBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HongBaoMessage4Bean) {
        val binding = holder.binding
        Glide.with(binding.avatarImage.context)
            .load(item.touxiang)
            .apply(
                RequestOptions.bitmapTransform(
                    CircleCrop()
                )
            )
            .into(binding.avatarImage)
        binding.bean = item
        // The flag lives on the item, so the ad request and delete listener are set up only on the
        // item's first bind. Rebinding after a scroll does not request a second ad.
        if (!item.isLoadedAD) {
            item.isLoadedAD = true



            binding.deleteButton.setOnClickListener {
                onDeleteClick(holder, this, it)
            }
            ADHelper.showNativeFeedAd(
                holder.itemView.context as Activity,
                binding.shapeFrame,
                NativeFeedBean(
                    module_type = "同城${ResourceUtils.getString(R.string.hongbao)}群消息",
                    isDialog = false
                ), object : FeedAdParam() {
                // Closing the ad reuses the delete button's click path, so the row is removed the
                // same way as a manual tap.
                override fun onAdClose(b: Boolean) {
                    // Once the ad is closed, remove its item from the list
                    GlobalScope.launch(Dispatchers.Main) {
                        // The removal waits 100 ms on the main thread, because adapter changes
                        // must run there.
                        delay(100)
                        (binding).deleteButton.performClick()
                    }
                }
            }
            )
        }
    }

    private fun onDeleteClick(holder: ViewHolder, binder: ChatADLeftViewBinder, it: View) {
        // A holder that is being removed or is not laid out reports NO_POSITION, and removeAt(-1)
        // would throw.
        if (holder.layoutPosition != RecyclerView.NO_POSITION) {
            binder.adapter.items.removeAt(holder.layoutPosition)
            binder.adapter.notifyItemRemoved(holder.layoutPosition)
            // Rows after the removed one shift up and get rebound. With 10 items and position 3
            // removed, itemCount is 9 and the range covers 6 rows, positions 3 to 8.
            binder.adapter.notifyItemRangeChanged(
                holder.layoutPosition,
                binder.adapter.itemCount - holder.layoutPosition
            )
        }
    }


}
