package com.garrilix.walk.home.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.binioter.guideview.u1c5f;
import com.garrilix.walk.R;

/**
 * Identical to AtmTaskTwoGuide apart from the inflated layout; ኳ() returns 10, where
 * IdiomAnswerGuide returns 5.
 */
public class AtmTaskOneGuide implements u1c5f {

    @Override
    public View ᱟ(LayoutInflater inflater) {
        // With a null root, the layout_ attributes on the XML root are not applied.
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.layer_atm_task1, null);
        TextView tv = layout.findViewById(R.id.knowTv);
        return layout;
    }

    @Override
    public int ਗ਼() {
        return 32;
    }

    @Override
    public int ሖ() {
        return 2;
    }

    @Override
    public int ኳ() {
        return 10;
    }

    @Override
    public int ᮼ() {
        return 0;
    }
}
