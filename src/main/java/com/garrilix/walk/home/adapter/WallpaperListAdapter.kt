/*
 * Binds each wallpaper entry to an item_wallpaper_list row by loading the entry's img into the
 * ivWallpaperList view through ImageLoader's cropped, rounded loader.
 */
package com.garrilix.walk.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.walk.R
import unnamed.ImageLoader

class WallpaperListAdapter : BaseQuickAdapter<WallpaperListModel.Result.MyList, BaseViewHolder>(R.layout.item_wallpaper_list) {

    /**
     * BaseQuickAdapter calls this on every bind, including recycled holders, so each call reloads
     * the image.
     */
    override fun convert(holder: BaseViewHolder, item: WallpaperListModel.Result.MyList) {
        ImageLoader.loadCroppedRounded(context, item.img, holder.getView<ImageView>(R.id.ivWallpaperList), 24)
    }
}
