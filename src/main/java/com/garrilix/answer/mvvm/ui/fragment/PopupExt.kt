package com.garrilix.answer.mvvm.ui.fragment

import androidx.fragment.app.Fragment
import com.lxj.xpopup.XPopup

/** The XPopup builder the answer pages open their popups with. */
internal fun Fragment.popupBuilder(): XPopup.Builder = XPopup.Builder(requireActivity())
