/*
 * Shows each answer slot's character and colours the slot's background by looking up its status in
 * SLOT_COLORS.
 */
package com.garrilix.walk.home.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.walk.R
import com.garrilix.walk.home.model.PicGuessIdiomAnswerModel

/** The answer slots: the character placed, coloured by status (0 empty/filled, 1 selected, 2 right, 3 wrong). */
class PicGuessIdiomAdapter : BaseQuickAdapter<PicGuessIdiomAnswerModel, BaseViewHolder>(R.layout.item_pic_guess_idiom) {

    override fun convert(holder: BaseViewHolder, item: PicGuessIdiomAnswerModel) {
        holder.setText(R.id.titleTv, item.title)
        // coerceIn clamps the status to 0..3, so a status of -1 gets the first colour and 7 gets
        // the last, instead of an index error.
        holder.setBackgroundColor(R.id.titleTv, Color.parseColor(SLOT_COLORS[item.status.coerceIn(0, 3)]))
    }

    private companion object {
        val SLOT_COLORS = arrayOf("#FFF5E6C8", "#FFFFD27A", "#FF8BD67A", "#FFF08A7A")
    }
}
