/*
 * Splits the sign-in days over two grids and reports close or submit through the callback with
 * today's day number. The first four days go in a four-column row and the rest in a three-column
 * row. setData may come before or after the popup is built: it always stores the list but redraws
 * only once the binding exists, and onCreate draws whatever is stored. Submit leaves the popup
 * open; only close dismisses it here.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogAnswerQySignInBinding
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.bean.qcjb.AnswerSignInBean

/**
 * The challenge page's daily sign-in popup: days 1-4 in the first row, the rest in the second, signed
 * days ticked. Sign-in answers (type "1", today's day number); closing answers (type "0", the same day).
 */
@SuppressLint("ViewConstructor")
class AnswerQYSignInDialog(activity: Activity, private val callback: (type: String, day: String) -> Unit) :
    BaseCenterPopupView(activity) {

    /**
     * Handed to the layout's binding as its listener variable.
     */
    interface SignInListener {
        fun onClose()
        fun onSubmit()
    }

    /**
     * Kept whole so every day's number comes from its place in the full list, not in its row.
     */
    private var days: List<AnswerSignInBean.Result.Daily_gold> = emptyList()
    private val rowOne = DayAdapter()
    private val rowTwo = DayAdapter()

    fun setData(list: List<AnswerSignInBean.Result.Daily_gold>?) {
        days = list ?: emptyList()
        if (isCreated) showDays()
    }

    /**
     * True only after onCreate has bound the layout; before that, setData only stores the list.
     */
    private val isCreated get() = popupImplView != null && DataBindingUtil.getBinding<DialogAnswerQySignInBinding>(popupImplView) != null

    /** Today's day number (1-based), or 0 when the list has no today. */
    private fun today(): Int = days.indexOfFirst { it.is_today == true } + 1

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_qy_sign_in

    override fun onCreate() {
        super.onCreate()
        // If the layout can't be bound, onCreate stops here and the rows, listener and days are
        // never set up.
        val binding = DataBindingUtil.bind<DialogAnswerQySignInBinding>(popupImplView) ?: return
        binding.listOne.layoutManager = GridLayoutManager(context, 4)
        binding.listTwo.layoutManager = GridLayoutManager(context, 3)
        binding.listOne.adapter = rowOne
        binding.listTwo.adapter = rowTwo
        binding.setListener(object : SignInListener {
            override fun onClose() {
                dismiss()
                // Close sends type "0" with today's number, e.g. "0" and "2" when today is the
                // second day; with no today, the day is "0".
                callback("0", today().toString())
            }

            override fun onSubmit() {
                // Submit does not dismiss here.
                callback("1", today().toString())
            }
        })
        showDays()
    }

    private fun showDays() {
        // Example: seven days split into 4 and 3; four days or fewer leave the second row empty.
        rowOne.setList(days.take(4))
        rowTwo.setList(days.drop(4))
    }

    private inner class DayAdapter : BaseQuickAdapter<AnswerSignInBean.Result.Daily_gold, BaseViewHolder>(R.layout.item_answer_qy_sign_in) {
        override fun convert(holder: BaseViewHolder, item: AnswerSignInBean.Result.Daily_gold) {
            // Uses the outer days list, so a day in the second row keeps its overall number, e.g.
            // the fifth day shows 第5天.
            holder.setText(R.id.tv_day, if (item.is_today == true) "今天" else "第${days.indexOf(item) + 1}天")
            holder.setText(R.id.tv_money, "能量")
            holder.getView<View>(R.id.iv_sign_success).visibility = if (item.is_signed == 1) View.VISIBLE else View.GONE
        }
    }
}
