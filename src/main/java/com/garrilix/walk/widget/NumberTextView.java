/*
 * Keeps the number and the postfix apart so either can change alone; each setter rebuilds the
 * whole text from both, and null counts as empty.
 */
package com.garrilix.walk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view for an amount: shows the number followed by its postfix (e.g. "元").
 */
public class NumberTextView extends AppCompatTextView {
    /**
     * Both start empty, so a number set alone shows bare.
     */
    private String number = "";
    private String postfix = "";

    public NumberTextView(Context context) {
        super(context);
    }

    public NumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberString(String number) {
        this.number = number == null ? "" : number;
        setText(this.number + postfix);
    }

    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
        setText(number + this.postfix);
    }
}
