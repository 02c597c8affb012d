package com.garrilix.walk.plays.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The sign-up reward list of the hundred-yuan case page (fragment_case_hundred's hundredReward).
 */
public class RedPageSingUpRecycerView extends RecyclerView {

    public RedPageSingUpRecycerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
