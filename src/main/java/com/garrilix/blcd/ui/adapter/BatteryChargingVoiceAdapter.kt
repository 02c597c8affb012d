/*
 * Binds charging-voice entries to list rows with title, time and count text. It sets the play
 * button's icon from each item's isPlay flag, and the use button's label and background from its
 * isUse flag.
 */
package com.garrilix.blcd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.blcd.R
import com.garrilix.common.bean.walk.BatteryChargingVoiceBean
import unnamed.ImageLoader

/**
 * 描述：充电语音
 */
class BatteryChargingVoiceAdapter :
    BaseQuickAdapter<BatteryChargingVoiceBean.Result.MyList, BaseViewHolder>(R.layout.item_battery_charging_voice) {

    init {
        // Taps on the play icon and the use button go to the adapter's child click listener, not
        // the row click.
        addChildClickViewIds(R.id.ivPlay,R.id.tvUse)
    }

    override fun convert(holder: BaseViewHolder, item: BatteryChargingVoiceBean.Result.MyList) {
        holder.setText(R.id.tvTitle, item.title)
        holder.setText(R.id.tvContent, item.time)
        holder.setText(R.id.tvPeople, item.num)

        if(item.isPlay){
            ImageLoader.loadImage(context,R.drawable.icon_battery_voice_pause,holder.getView(R.id.ivPlay))
        }else{
            ImageLoader.loadImage(context,R.drawable.icon_battery_voice_play,holder.getView(R.id.ivPlay))
        }

        // An item in use shows 取消 on gray; otherwise the button shows 设置 on red.
        if(item.isUse){
            holder.setText(R.id.tvUse,"取消")
            holder.setBackgroundResource(R.id.tvUse,R.drawable.bg_gray_radius_30_top)
        }else{
            holder.setText(R.id.tvUse,"设置")
            holder.setBackgroundResource(R.id.tvUse,R.drawable.bg_red_radius_30_top)
        }
    }
}
