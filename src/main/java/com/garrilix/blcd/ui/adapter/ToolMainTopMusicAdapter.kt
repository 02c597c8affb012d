/*
 * Binds music entries for the top list of the tool home screen, filling title and content text and
 * loading a rounded, cropped image.
 */
package com.garrilix.blcd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.blcd.R
import com.garrilix.common.model.walk.ToolMainMusicModel
import unnamed.ImageLoader

/**
 * 描述：工具首页顶部音乐列表
 */
class ToolMainTopMusicAdapter(layoutResId : Int) :
    BaseQuickAdapter<ToolMainMusicModel.Result.Ylist, BaseViewHolder>(layoutResId) {

    /**
     * Any layout passed to the constructor must contain tvTopTitle, tvTopContent and ivTopMusic.
     */
    override fun convert(holder: BaseViewHolder, item: ToolMainMusicModel.Result.Ylist) {
        holder.setText(R.id.tvTopTitle, item.mb3Txt1)
        holder.setText(R.id.tvTopContent, item.mb3Txt2)
        ImageLoader.loadCroppedRounded(context, item.mb3Img1, holder.getView(R.id.ivTopMusic),16)
    }

}
