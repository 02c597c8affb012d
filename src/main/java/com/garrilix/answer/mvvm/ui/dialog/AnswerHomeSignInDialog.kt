/*
 * Lists the sign-in days in a four-column grid. The button asks the view model to sign in with
 * today's day number, then closes. The list is read once when the popup is created, and the result
 * comes back through the view model, not through this popup.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.qcjb.AnswerSignInBean

/**
 * The challenge home's daily sign-in popup: the week's days with the signed ones ticked; the button signs
 * in for today (type "1") through the view model, which posts signInResult.
 */
@SuppressLint("ViewConstructor")
class AnswerHomeSignInDialog(activity: Activity, private val vm: AnswerHomeViewModel,
                             private val days: List<AnswerSignInBean.Result.Daily_gold>?) : BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_home_sign_in

    override fun onCreate() {
        super.onCreate()
        // A null list shows an empty grid; the adapter gets a copy made here, so later changes to
        // days don't appear.
        val list = days ?: emptyList()
        findViewById<RecyclerView>(R.id.signRv)?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = object : BaseQuickAdapter<AnswerSignInBean.Result.Daily_gold, BaseViewHolder>(R.layout.item_answer_home_sign_in, list.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: AnswerSignInBean.Result.Daily_gold) {
                    // Day labels come from the item's index in the whole list, e.g. the third item
                    // shows 第3天. indexOf uses equals, so items equal to each other all get the
                    // first one's number.
                    holder.setText(R.id.tv_day, if (item.is_today == true) "今天" else "第${list.indexOf(item) + 1}天")
                    holder.setText(R.id.tv_money, if (item.is_signed == 1) "已签" else "可签")
                    holder.getView<View>(R.id.iv_sign_success).visibility = if (item.is_signed == 1) View.VISIBLE else View.GONE
                }
            }
        }
        findViewById<View>(R.id.closeIv)?.setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.submitTv)?.setOnClickListener {
            // The day sent is today's 1-based position: with today third it sends "3". With no
            // today in the list, indexOfFirst gives -1 and the day sent is "0".
            vm.requestAnswerSignIn("1", (list.indexOfFirst { it.is_today == true } + 1).toString())
            // Dismisses right after starting the request, without waiting for its result.
            dismiss()
        }
    }
}
