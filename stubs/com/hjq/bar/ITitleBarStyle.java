// Stands in for TitleBar's com.hjq.bar.ITitleBarStyle (not served): the look of a title bar (views, texts,
// colours, sizes, typefaces, icons and the divider line) as the app's title bar styles supply it.
package com.hjq.bar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

public interface ITitleBarStyle {

    TextView createLeftView(Context context);

    TextView createTitleView(Context context);

    TextView createRightView(Context context);

    View createLineView(Context context);

    Drawable backgroundDrawable(Context context);

    Drawable leftBackground(Context context);

    Drawable rightBackground(Context context);

    Drawable leftDrawable(Context context);

    Drawable dividerDrawable(Context context);

    boolean isLineVisible(Context context);

    CharSequence getTitle(Context context);

    CharSequence getLeftTitle(Context context);

    CharSequence getRightTitle(Context context);

    ColorStateList titleTextColor(Context context);

    ColorStateList leftTextColor(Context context);

    ColorStateList rightTextColor(Context context);

    float getTitleSize(Context context);

    float getLeftTitleSize(Context context);

    float getRightTitleSize(Context context);

    Typeface getTitleTypeface(Context context, int style);

    Typeface getLeftTitleTypeface(Context context, int style);

    Typeface getRightTitleTypeface(Context context, int style);

    /** Typeface style (Typeface.NORMAL, BOLD...) of each text. */
    int getTitleStyle(Context context);

    int getLeftTitleStyle(Context context);

    int getRightTitleStyle(Context context);

    int getTitleOverflowMode(Context context);

    int getLeftIconGravity(Context context);

    int getTitleIconGravity(Context context);

    int getRightIconGravity(Context context);

    /** Icon sizes in px; 0 keeps the drawable's own size. */
    int getLeftIconWidth(Context context);

    int getLeftIconHeight(Context context);

    int getTitleIconWidth(Context context);

    int getTitleIconHeight(Context context);

    int getRightIconWidth(Context context);

    int getRightIconHeight(Context context);

    int getLeftIconPadding(Context context);

    int getTitleIconPadding(Context context);

    int getRightIconPadding(Context context);

    int getChildHorizontalPadding(Context context);

    int getChildVerticalPadding(Context context);
}
