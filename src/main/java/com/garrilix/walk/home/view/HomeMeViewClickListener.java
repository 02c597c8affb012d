/*
 * Lets a tap on HomeMeView's empty view retry loading: the static join-point part is built once
 * when the class loads, and each click then passes through AspectManager before handleClick may
 * call onRefresh.
 */
package com.garrilix.walk.home.view;

import android.view.View;

import com.garrilix.common.utils.ClickGuard;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click handler for the empty view. onClick wraps the call in a HomeMeClickClosure and passes it
 * to AspectManager.aroundClick, which reaches handleClick.
 */
public class HomeMeViewClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPoint;

    final HomeMeView homeMeView;
    static {
        initJoinPoints();
    }

    HomeMeViewClickListener(HomeMeView homeMeView){
        this.homeMeView = homeMeView;
    }
    private static void initJoinPoints() {
        Factory block = new Factory("HomeMeView.java", HomeMeViewClickListener.class);
        joinPoint = block.makeSJP("method-execution", block.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.HomeMeView$1", "android.view.View", "v", "", "void"), 137);
    }

    static final void handleClick(HomeMeViewClickListener clickListener,View v,JoinPoint call){
        // ClickGuard can veto the tap, in which case no refresh starts.
        if (ClickGuard.allowClick()){
            clickListener.homeMeView.onRefresh();
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint call = Factory.makeJP(joinPoint, this, this, view);
        AspectManager manager = AspectManager.aspectOf();
        // The slot order this, view, call must match the casts in HomeMeClickClosure.run, or run
        // throws ClassCastException.
        Object[] args = new Object[]{this, view, call};
        manager.aroundClick(new HomeMeClickClosure(args).linkClosureAndJoinPoint(69648));
    }
}
