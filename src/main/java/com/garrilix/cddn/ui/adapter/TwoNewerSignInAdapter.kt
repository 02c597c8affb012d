/*
 * Lays out a grid of daily sign-in cells using two row layouts, chosen by each item's type, and
 * styles every cell from its status string. onAttachedToRecyclerView widens the seventh cell when
 * a GridLayoutManager is in use. convert sets colour, background, text and icon in every branch
 * because holders are reused across statuses. Status is matched against literal text, so any
 * status outside the two grey-state values and the pending-unlock value falls through to the
 * active styling.
 */
package com.garrilix.cddn.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeTextView
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.walk.R
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.ResourceUtils

class TwoNewerSignInAdapter : BaseMultiItemQuickAdapter<SignInDataHomeBean.DailyGold, BaseViewHolder>() {
    /**
     * Types 0 and 1 map to the two layouts, and BaseMultiItemQuickAdapter picks one from each
     * item's itemType.
     */
    init {
        addItemType(0, R.layout.item_two_sign_in_0)
        addItemType(1, R.layout.item_two_sign_in_1)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only a GridLayoutManager gets the lookup; with any other manager every cell keeps its
        // normal size.
        if (recyclerView.layoutManager is GridLayoutManager) {
            (recyclerView.layoutManager as GridLayoutManager).setSpanSizeLookup(object :
                GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Position 6, the seventh cell, takes two spans while every other position
                    // takes one.
                    return if (position == 6) 2 else 1
                }
            })
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SignInDataHomeBean.DailyGold) {
        DataBindingUtil.bind<ViewDataBinding>(holder.itemView)
        //****************************************控件****************************************
        val bgView = holder.getView<ImageView>(R.id.iv_bg)
        val moneyView = holder.getView<ShapeTextView>(R.id.stv_max_money) //额度
        val dayView = holder.getView<TextView>(R.id.tv_day) //第几天
        val statusView = holder.getView<TextView>(R.id.tv_status) //待提现、已提现等
        val goldsView = holder.getView<ImageView>(R.id.iv_golds) //挂件


        dayView.text = "第" + item.day + "天"
        // Expired cells and cells whose status is the 已-prefixed tixian string share the grey
        // look. The text shown then depends on is_signed, so a cell with that prefixed status and
        // is_signed 0 still reads as expired.
        if (TextUtils.equals(item.status, "已过期") || TextUtils.equals(item.status, "已" + ResourceUtils.getString(R.string.tixian))) {
            moneyView.gone()
            bgView.setBackgroundResource(R.drawable.bg_signin_out_date_took)
            dayView.setTextColor(context.getColor(R.color.color_999999))
            statusView.setTextColor(statusView.context.getColor(R.color.color_818181))
            // Clears the white rounded background that the active branch may have left on a
            // recycled holder.
            statusView.setBackgroundResource(0)
            if (item.is_signed == 0) {
                statusView.text = "已过期"
                goldsView.setImageResource(R.mipmap.ic_signin_out_date)
            } else {
                statusView.text = "已" + ResourceUtils.getString(R.string.lingqu)
                goldsView.setImageResource(R.mipmap.ic_signin_took)
            }
        } else if (TextUtils.equals(item.status, "待解锁")) {
            bgView.setBackgroundResource(R.drawable.bg_signin_unlock)
            moneyView.text = item.jiaobiao
            // The amount badge shows only on days 1, 3 and 7. Setting visibility on every bind
            // also undoes a hide or show left over from a reused holder.
            moneyView.visibility = if (item.day == 1 || item.day == 3 || item.day == 7) View.VISIBLE else View.GONE
            dayView.setTextColor(Color.WHITE)
            statusView.setTextColor(statusView.context.getColor(R.color.color_FC302B))
            statusView.setBackgroundResource(0)
            statusView.text = "待解锁"
            goldsView.setImageResource(R.mipmap.ic_big_golds)
        } else {
            // Any status not matched above lands here and is shown as pending, with the white
            // rounded status background.
            moneyView.text = item.jiaobiao
            moneyView.visibility = if (item.day == 1 || item.day == 3 || item.day == 7) View.VISIBLE else View.GONE
            bgView.setBackgroundResource(R.drawable.bg_signin_today)
            dayView.setTextColor(Color.WHITE)
            statusView.text = "待" + ResourceUtils.getString(com.garrilix.answer.R.string.tixian)
            statusView.setTextColor(statusView.context.getColor(R.color.color_FD7234))
            statusView.setBackgroundResource(R.drawable.bg_shape_white_radius_8)
            goldsView.setImageResource(R.mipmap.ic_big_golds)
        }
    }
}
