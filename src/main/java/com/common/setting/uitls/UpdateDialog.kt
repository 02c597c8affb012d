/*
 * Shows a plain alert with the new version number and one button that only closes it.
 */
package com.common.setting.uitls

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.garrilix.common.bean.UpdateInfoBean

/** Tells that a newer version is out. */
class UpdateDialog {
    fun show(fragment: Fragment, info: UpdateInfoBean) {
        // No alert is shown while the fragment has no activity.
        val context = fragment.activity ?: return
        AlertDialog.Builder(context)
            .setTitle("发现新版本")
            .setMessage("新版本号：" + info.version)
            .setPositiveButton("知道了", null)
            .show()
    }
}
