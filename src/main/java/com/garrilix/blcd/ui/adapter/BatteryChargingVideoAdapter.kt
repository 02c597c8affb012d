/*
 * Binds each charging-video entry to a list row, setting its title text and loading an image into
 * ivPic.
 */
package com.garrilix.blcd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.blcd.R
import com.garrilix.common.bean.walk.BatteryChargingVideoBean
import unnamed.ImageLoader

/**
 * 描述：充电视频
 */
class BatteryChargingVideoAdapter :
    BaseQuickAdapter<BatteryChargingVideoBean.Result.MyList, BaseViewHolder>(R.layout.item_battery_charging_video) {

    override fun convert(holder: BaseViewHolder, item: BatteryChargingVideoBean.Result.MyList) {
        holder.setText(R.id.tvTitle, item.title)
        // The image source passed here is the item's name field, not a separate image field.
        ImageLoader.loadGrayPlaceholder(context, item.name, holder.getView(R.id.ivPic))
    }
}
