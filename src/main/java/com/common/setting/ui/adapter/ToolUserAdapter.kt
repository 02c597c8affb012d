package com.common.setting.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.setting.R
import unnamed.AboutResult

/** Rows of the mine page's list: the entry's text, and the cache size on the clear-cache row. */
class ToolUserAdapter : BaseQuickAdapter<AboutResult.AboutItem, BaseViewHolder>(R.layout.item_setting_list) {
    override fun convert(holder: BaseViewHolder, item: AboutResult.AboutItem) {
        holder.setText(R.id.tv_title, item.text)
        holder.setText(R.id.tv_more, if (item.cache.isEmpty()) item.notice ?: "" else item.cache + "MB")
    }
}
