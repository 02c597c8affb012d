package com.garrilix.walk.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The walk module's name for the rounded-corner image view.
 */
public class RoundedImageView extends com.garrilix.common.widget.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
