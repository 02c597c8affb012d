package com.garrilix.answer.mvvm.ui.dialog.base

import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView

/** The app's centre popup: a centre XPopup on the activity; subclasses give the layout. */
abstract class BaseCenterPopupView(activity: Activity) : CenterPopupView(activity)
