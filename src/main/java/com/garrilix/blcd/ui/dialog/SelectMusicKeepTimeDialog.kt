/*
 * A centre popup that lets the user pick one string from contentList on a text picker. The chosen
 * value is kept in selectedTime and passed to confirmCallback when confirm is tapped, after which
 * the popup closes. Cancel closes it without calling back.
 */
package com.garrilix.blcd.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.hjq.shape.view.ShapeTextView
import com.garrilix.blcd.R
import com.lxj.xpopup.core.CenterPopupView
import me.simple.picker.widget.TextPickerView

/**
 * 描述：设置音乐时长
 */
class SelectMusicKeepTimeDialog(
    context: Context,
    private val contentList: Array<String>,
    private val confirmCallback: (String) -> Unit
) : CenterPopupView(context) {

    /**
     * Starts at the middle entry, e.g. index 2 of five entries; an empty array throws here at
     * construction.
     */
    private var selectedTime = contentList[contentList.size / 2]

    override fun getImplLayoutId() = R.layout.dialog_select_music_keep_time

    @SuppressLint("CutPasteId")
    override fun onCreate() {
        super.onCreate()

        findViewById<ShapeTextView>(R.id.tvCancel).setOnClickListener { view -> onCancelClicked(view) }
        findViewById<ShapeTextView>(R.id.tvConfirm).setOnClickListener { view -> onConfirmClicked(view) }
        findViewById<TextPickerView>(R.id.musicTimeTpv).setData(contentList.toList())
        findViewById<TextPickerView>(R.id.musicTimeTpv).setSelectedItem(selectedTime)
        findViewById<TextPickerView>(R.id.musicTimeTpv).setOnItemSelectedListener {
            // Values picked on the wheel are stored trimmed.
            selectedTime = contentList[it].trim()
        }
    }

    override fun getPopupWidth() = 0

    override fun getPopupHeight() = 0

    private fun onConfirmClicked(view: View) {
        confirmCallback(selectedTime)
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

}
