/*
 * Shows a short-lived effect for each tap. Each call adds a floating amount label at the given
 * margins and an inflated falling animation centred on the raw touch point. It then starts a 500
 * ms CountDownTimer whose onFinish cancels the label animation and removes both views. Timers are
 * kept in a list so that detaching the view can cancel any still pending.
 */
package com.ralrolio.common_business.redenveloprain.view;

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

import com.ralrolio.common_business.R;
import com.garrilix.common.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

public class RedPacketClickResultView extends FrameLayout {
    /**
     * Timers of effects still on screen; each one removes itself in onFinish.
     */
    private List<CountDownTimer> timers = new ArrayList<>();

    public RedPacketClickResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @SuppressLint("InflateParams")
    public void showClickResult(int leftMargin, final int topMargin, int rawX, int rawY, String amount, boolean showPlus) {
    final TextView textView = new TextView(getContext());
    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.leftMargin = leftMargin;
    layoutParams.topMargin = topMargin;
    // With showPlus, an amount of "5" is shown as "+5"; otherwise it is shown as given.
    textView.setText(showPlus ? "+" + amount : amount);
    textView.setTextColor(Color.parseColor("#FFEAD8"));
    textView.setTextSize(29);
    addView(textView, layoutParams);
    final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.red_result_tip_anim);
    textView.startAnimation(animation);

    //设置一个fall的动画view
    final View view = LayoutInflater.from(getContext()).inflate(R.layout.red_fall_click_anim_view, null);
    ViewGroup.MarginLayoutParams fallLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    // Subtracts half of the 145dp size to centre the fall view on the touch point. If dp2px
    // returns 435, half is 217 by integer division, so rawX 500 gives a left margin of 283.
    fallLayoutParams.leftMargin = rawX - DeviceUtil.dp2px(getContext(), 145 / 1) / 2;
    fallLayoutParams.topMargin = rawY - DeviceUtil.dp2px(getContext(), 145 / 1) / 2;
    addView(view, fallLayoutParams);

     // The timer runs 500 ms in total; its 100 ms ticks do nothing, and only onFinish does the
     // cleanup.
     CountDownTimer timer = new CountDownTimer(500, 100) {
         @Override
         public void onTick(long millisUntilFinished) {

         }

         @Override
         public void onFinish() {
             animation.cancel();
             removeView(textView);
             removeView(view);
             // Dropping the finished timer keeps the list from growing with every tap.
             timers.remove(this);
         }
     };
     timers.add(timer);
     timer.start();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
// Cancelling stops pending onFinish calls from firing after the view has left the window.
if (timers != null){
for (CountDownTimer c : timers){c.cancel();
}
}
    }

    private void initView() {
    }
}
