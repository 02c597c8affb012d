/*
 * Supplies the guide library with the overlay for the first ATM task step and fixed placement
 * values that the library reads to position that overlay.
 */
package com.garrilix.walk.home.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.garrilix.walk.R;

/**
 * Identical to AtmTaskTwoGuide apart from the inflated layout; getXOffset() returns 10, where
 * IdiomAnswerGuide returns 5.
 */
public class AtmTaskOneGuide implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // A null parent means the root's own layout params from the XML are ignored; the library
        // attaches the returned view itself.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layer_atm_task1, null);
        TextView tv = layout.findViewById(R.id.knowTv);
        return layout;
    }

    @Override
    public int getFitPosition() {
        // Raw constants passed straight to the library, which interprets them.
        return 32;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getXOffset() {
        return 10;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
