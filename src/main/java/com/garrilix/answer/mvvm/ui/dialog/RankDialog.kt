/*
 * Watches the view model's rank state only while shown, and asks for the rank on every show. It
 * lays out the first three entries as equal-width FirstThreeViews and the rest as numbered text
 * lines. onShow ties the observer to the activity's lifecycle and onDismiss removes it, so a
 * closed popup gets no more updates. An error puts the state's message in the list text.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.garrilix.answer.R
import com.garrilix.answer.mvvm.ui.customview.FirstThreeView
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.bean.qcjb.RankBean
import com.garrilix.common.network.GameTaskViewModel
import com.garrilix.common.network.Status

/** The challenge ranking: the first three as FirstThreeViews, the rest as lines; loaded on each show. */
@SuppressLint("ViewConstructor")
class RankDialog(private val activity: FragmentActivity, private val vm: AnswerHomeViewModel) : BaseCenterPopupView(activity) {

    /**
     * Kept as one instance so the observer added in onShow is the same one removed in onDismiss;
     * any other status changes nothing.
     */
    private val observer = Observer<GameTaskViewModel<RankBean.Result>> { state ->
        if (state?.status == Status.SUCCESS) showRank(state.data)
        else if (state?.status == Status.ERROR) findViewById<TextView>(R.id.rankListTv)?.text = state.message
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_answer_rank

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.closeIv)?.setOnClickListener { dismiss() }
    }

    override fun onShow() {
        super.onShow()
        // If rankState already holds a value, LiveData hands it over on observe, so an earlier
        // result can show before the new request returns.
        vm.rankState.observe(activity, observer)
        vm.requestRank("1")
    }

    override fun onDismiss() {
        super.onDismiss()
        vm.rankState.removeObserver(observer)
    }

    private fun showRank(result: RankBean.Result?) {
        val list = result?.list ?: emptyList()
        // Without firstThreeLayout nothing is drawn, not even the list text.
        val top = findViewById<LinearLayout>(R.id.firstThreeLayout) ?: return
        // Cleared first so a second result during the same show doesn't add a second set of views.
        top.removeAllViews()
        for (item in list.take(3)) {
            // Width 0 with weight 1 gives each of up to three entries an equal share of the row.
            top.addView(FirstThreeView(context, null).apply {
                setName(item.name ?: "")
                setPass("第${item.pass_num}关")
                setHeadImg(item.head_img ?: "")
            }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Entries from the fourth on go one per line, e.g. "4. name  第12关"; with three or fewer
        // the text is empty.
        findViewById<TextView>(R.id.rankListTv)?.text =
            list.drop(3).joinToString("\n") { "${it.rank}. ${it.name}  第${it.pass_num}关" }
    }
}
