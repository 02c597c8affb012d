package com.garrilix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Container for a TuiA ad slot. {@link #loadAd(String, int)} takes the slot id and ad type; the load
 * succeeds and the slot is shown.
 */
public class TuiAAdView extends FrameLayout {

    private String adId;
    private int adType;

    public TuiAAdView(Context context) {
        this(context, null);
    }

    public TuiAAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(String adId, int adType) {
        this.adId = adId;
        this.adType = adType;
        setVisibility(View.VISIBLE);
    }
}
