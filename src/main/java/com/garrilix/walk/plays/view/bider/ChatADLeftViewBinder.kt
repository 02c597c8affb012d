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
        binding.deleteButton.setOnClickListener {
            onDeleteClick(holder, this, it)
        }
        // The ad frame remembers which item its ad was requested for, so rebinding the same item
        // to the same holder does not request a second ad.
        if (binding.shapeFrame.tag !== item) {
            binding.shapeFrame.tag = item
            binding.shapeFrame.removeAllViews()
            ADHelper.showNativeFeedAd(
                holder.itemView.context as Activity,
                binding.shapeFrame,
                NativeFeedBean(
                    module_type = "同城${ResourceUtils.getString(R.string.hongbao)}群消息",
                    isDialog = false
                ), object : FeedAdParam() {
                // Closing the ad removes the row of the item this ad was requested for.
                override fun onAdClose(b: Boolean) {
                    // Once the ad is closed, remove its item from the list
                    GlobalScope.launch(Dispatchers.Main) {
                        // The removal waits 100 ms on the main thread, because adapter changes
                        // must run there.
                        delay(100)
                        removeItem(item)
                    }
                }
            }
            )
        }
    }

    private fun onDeleteClick(holder: ViewHolder, binder: ChatADLeftViewBinder, it: View) {
        binder.removeAt(holder.layoutPosition)
    }

    private fun removeItem(item: HongBaoMessage4Bean) {
        removeAt(adapter.items.indexOfFirst { it === item })
    }

    private fun removeAt(position: Int) {
        // A holder that is being removed or is not laid out reports NO_POSITION, as an item no
        // longer in the list gives -1, and removeAt(-1) would throw.
        if (position != RecyclerView.NO_POSITION) {
            adapter.items.removeAt(position)
            adapter.notifyItemRemoved(position)
            // Rows after the removed one shift up and get rebound. With 10 items and position 3
            // removed, itemCount is 9 and the range covers 6 rows, positions 3 to 8.
            adapter.notifyItemRangeChanged(position, adapter.itemCount - position)
        }
    }


}
