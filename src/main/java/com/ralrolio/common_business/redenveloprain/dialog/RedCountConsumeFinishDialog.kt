/*
 * Shows the same two-choice popup as the activity-finish one. Here the views are found by id
 * instead of through a binding.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.ralrolio.common_business.R

/** All rain chances are used: 0 closes the page, 1 opens the sign. */
@SuppressLint("ViewConstructor")
class RedCountConsumeFinishDialog(activity: Activity, private val callback: (type: Int) -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_red_count_consume_finish

    override fun onCreate() {
        super.onCreate()
        // Each click reports its code first and only then dismisses.
        findViewById<View>(R.id.close_iv).setOnClickListener { callback(0); dismiss() }
        findViewById<View>(R.id.open_tv).setOnClickListener { callback(1); dismiss() }
    }
}
