package com.garrilix.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import unnamed.PermissionCallback;

/**
 * Explains why a permission is needed before it is asked for: the title and message the caller
 * sets, a confirm button that answers onConfirm and a cancel button that answers onCancel.
 */
public class PermissionDialog extends AlertDialog {
    private PermissionCallback callback;

    public PermissionDialog(Context context) {
        super(context);
        setButton(BUTTON_POSITIVE, "去开启", (d, which) -> {
            if (callback != null) callback.onConfirm();
        });
        setButton(BUTTON_NEGATIVE, "取消", (d, which) -> {
            if (callback != null) callback.onCancel();
        });
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }
}
