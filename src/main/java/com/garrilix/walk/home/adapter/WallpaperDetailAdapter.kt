/*
 * Binds one wallpaper per page. Glide loads item.img into the large image, the download and report
 * controls follow isShowAllScreen, and the download label follows isDownload.
 */
package com.garrilix.walk.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.walk.R

/**
 * One full page per wallpaper: the image, its download and report buttons (hidden in full-screen mode), and
 * "已下载" once it is saved.
 */
class WallpaperDetailAdapter : BaseQuickAdapter<WallpaperListModel.Result.MyList, BaseViewHolder>(R.layout.item_wallpaper_detail) {
    init {
        // These ids are registered so that taps on the three views reach the child-click listener
        // the screen sets on this adapter.
        addChildClickViewIds(R.id.llDownload, R.id.ivWallpaperDetail, R.id.ivReport)
    }

    override fun convert(holder: BaseViewHolder, item: WallpaperListModel.Result.MyList) {
        Glide.with(context).load(item.img).into(holder.getView<ImageView>(R.id.ivWallpaperDetail))
        // GONE rather than INVISIBLE, so the hidden controls take no space in full-screen mode.
        val controls = if (item.isShowAllScreen) View.GONE else View.VISIBLE
        holder.getView<View>(R.id.llDownload).visibility = controls
        holder.getView<View>(R.id.ivReport).visibility = controls
        holder.getView<TextView>(R.id.tvDownload).text = if (item.isDownload) "已下载" else "下载"
    }
}
