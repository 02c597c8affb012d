/*
 * Overlays short-lived feedback for a red packet click: an animated text label at a given start
 * point and an effect view centred on the click point. A 500 ms timer per click removes both, and
 * timers still running are cancelled when the view leaves the window.
 */
package com.garrilix.walk.redenveloprain.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrilix.common.utils.DeviceUtil;
import com.garrilix.walk.R;

import java.util.ArrayList;
import java.util.List;

public class RedPacketClickResultView extends FrameLayout {

    /**
     * Holds the timers still pending, so that detaching can cancel them; each one removes itself
     * when it finishes.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<>();

    public RedPacketClickResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {


    }



    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling does not run onFinish, so any views still on screen stay attached.
        if (null != countDownTimers) {
            for (CountDownTimer countDownTimer : countDownTimers) {
                countDownTimer.cancel();
            }
        }
    }

    @SuppressLint("InflateParams")
    public void showClickResult( int startX, int startY, int clickCenterX, int clickCenterY, String res, boolean isYuanBao) {
        TextView tvTraget = new TextView(getContext());

        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = startX;
        layoutParams.topMargin = startY;
        // With isYuanBao, "5" becomes "+5"; otherwise the text is shown unchanged.
        if (isYuanBao){
            tvTraget.setText("+"+res);
        }else {
            tvTraget.setText(res);
        }
        tvTraget.setTextColor(Color.parseColor("#FFEAD8"));
        // The size is in sp, the TextView default unit.
        tvTraget.setTextSize(29);

        addView(tvTraget, layoutParams);

        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.red_result_tip_anim);
        tvTraget.startAnimation(animation);

        View anim = LayoutInflater.from(getContext()).inflate(R.layout.red_fall_click_anim_view, null);
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Moves the view up and left by half of 145dp in pixels; at 435 px that is 217, so a click
        // at x=500 gives a left margin of 283.
        lp.leftMargin = clickCenterX - DeviceUtil.dp2px(getContext(), 145) / 2;
        lp.topMargin = clickCenterY - DeviceUtil.dp2px(getContext(), 145) / 2;
        addView(anim, lp);

        // Only onFinish acts: after 500 ms it stops the animation and removes the text and the
        // effect view. The 100 ms ticks do nothing.
        CountDownTimer countDownTimer = new CountDownTimer(500,100) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                animation.cancel();
                removeView(tvTraget);
                removeView(anim);
                // Removing this timer while inside its own callback is fine because the list is
                // not being iterated here.
                countDownTimers.remove(this);
            }
        };
        countDownTimers.add(countDownTimer);
        // A separate timer is started for each click, so overlapping clicks clean up
        // independently.
        countDownTimer.start();
    }
}
