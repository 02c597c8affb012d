package com.garrilix.walk.home.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.binioter.guideview.Component;
import com.garrilix.walk.R;

/**
 * Uses the same constants as the ATM task guides, except getXOffset(), which returns 5 here instead of 10.
 */
public class IdiomAnswerGuide implements Component {

    @Override
    public View getView(LayoutInflater inflater) {
        // With a null root, the layout_ attributes on the XML root are not applied.
        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.layer_answer_idiom, null);
        return layout;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getAnchor() {
        return 2;
    }

    @Override
    public int getXOffset() {
        return 5;
    }

    @Override
    public int getYOffset() {
        return 0;
    }
}
