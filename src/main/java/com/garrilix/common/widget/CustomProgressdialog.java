package com.garrilix.common.widget;

import android.app.ProgressDialog;
import android.content.Context;

/** A busy dialog with a message; shown at once when asked to. */
public class CustomProgressdialog extends ProgressDialog {

    public CustomProgressdialog(Context context, String message, boolean cancelable, boolean showNow) {
        super(context);
        setMessage(message);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        if (showNow) {
            show();
        }
    }
}
