/*
 * Back-button listener for NewWithDrawDataActivity. onClick wraps the listener, the view and a
 * newly made AspectJ join point into a BackClickClosure and passes it to
 * AspectManager.aroundClick, so the click runs through the around-click advice. finishOnClick
 * holds the click body. The static join-point part is built once, when the class loads.
 */
package com.garrilix.walk.home.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;

class NewWithDrawDataActivity$2 implements View.OnClickListener {
    final  NewWithDrawDataActivity activity;

    private static JoinPoint.StaticPart joinPoint;
    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("NewWithDrawDataActivity.java", NewWithDrawDataActivity$2.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.activity.NewWithDrawDataActivity$1", "android.view.View", "v", "", "void"),
                79);
    }

    /**
     * Body reached through the closure; it ignores the view and join point and finishes the owning
     * activity.
     */
    static final void finishOnClick(NewWithDrawDataActivity$2 e, View v, JoinPoint point) {
        e.activity.finish();
    }


    NewWithDrawDataActivity$2(NewWithDrawDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(joinPoint, this, this, view);
        AspectManager aspectManager = AspectManager.aspectOf();
        Object[] objects = {this, view, point};
        aspectManager.aroundClick(new BackClickClosure(objects).linkClosureAndJoinPoint(69648));
    }
}
