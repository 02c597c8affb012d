/*
 * Start popup for the red-envelope rain: the start text dismisses and then runs onStart, while the
 * close icon only dismisses, so the caller hears nothing on close.
 */
package com.garrilix.walk.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.garrilix.walk.R
import com.lxj.xpopup.core.CenterPopupView

/** Offers the red-envelope rain on the rain home; the start button runs [onStart]. */
@SuppressLint("ViewConstructor")
class RedHomeDialog(context: Context, private val onStart: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_red_home

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.red_home_start_tv).setOnClickListener {
            dismiss()
            onStart()
        }
        findViewById<View>(R.id.red_home_close_iv).setOnClickListener { dismiss() }
    }
}
