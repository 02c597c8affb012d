package com.garrilix.walk.home.view.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.binioter.guideview.u1c5f;
import com.garrilix.walk.R;

/**
 * Uses the same constants as the ATM task guides, except ኳ(), which returns 5 here instead of 10.
 */
public class IdiomAnswerGuide implements u1c5f {

    @Override
    public View ᱟ(LayoutInflater inflater) {
        // With a null root, the layout_ attributes on the XML root are not applied.
        FrameLayout layout = (FrameLayout) inflater.inflate(R.layout.layer_answer_idiom, null);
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
        return 5;
    }

    @Override
    public int ᮼ() {
        return 0;
    }
}
