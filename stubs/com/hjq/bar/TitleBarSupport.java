// Stands in for TitleBar's support helpers (not served): typefaces by style and drawables by id for title bar styles.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class TitleBarSupport {

    private TitleBarSupport() {
    }

    /** The default typeface in the given style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC). */
    public static Typeface getTextTypeface(int style) {
        return Typeface.defaultFromStyle(style);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
