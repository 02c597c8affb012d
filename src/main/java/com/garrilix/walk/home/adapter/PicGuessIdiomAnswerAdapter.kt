package com.garrilix.walk.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.walk.R
import com.garrilix.walk.home.model.PicGuessIdiomAnswerModel

/** The characters to choose from; a placed character or a removed distraction is hidden. */
class PicGuessIdiomAnswerAdapter : BaseQuickAdapter<PicGuessIdiomAnswerModel, BaseViewHolder>(R.layout.item_pic_guess_idiom_answer) {

    override fun convert(holder: BaseViewHolder, item: PicGuessIdiomAnswerModel) {
        holder.setText(R.id.titleTv, item.title)
        holder.itemView.visibility = if (item.isShow && !item.isDistractions) View.VISIBLE else View.INVISIBLE
    }
}
