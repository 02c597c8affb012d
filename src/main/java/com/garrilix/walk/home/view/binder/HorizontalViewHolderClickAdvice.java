/*
 * Handles taps on a marquee banner by its URL. A virtual task name picks a splash screen position,
 * a page switch event or the cash red envelope screen, and any other URL opens in WebViewActivity
 * with an empty title. onClick hands the tap, with a join point, to AspectManager's aroundClick,
 * and handleClick reads the URL stored at construction.
 */
package com.garrilix.walk.home.view.binder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity;
import com.garrilix.blcd.utils.TaskUtils;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;
import unnamed.UmengUtil;

class HorizontalViewHolderClickAdvice implements View.OnClickListener {
  /**
   * Banner URL given by addImageView; it is the only listener state that handleClick reads.
   */
  final String url ;


  HorizontalViewHolderClickAdvice(NewMarqueeImageViewListBinder.ViewHolder viewHolder,final String url){
    this.url = url;
  }

  /**
   * The context comes from the tapped view, not the holder. Virtual names that are not listed
   * below do nothing.
   */
  static final void handleClick(HorizontalViewHolderClickAdvice advice, View v, JoinPoint joinPoint) {
    Context context = v.getContext();

    String url = advice.url;

    if (TaskUtils.isVirtualTask(url)) {
      String funName = TaskUtils.getTaskName(url);
      // flop, chouhongbao and index_guideLottery open the inner splash screen at positions 0, 3
      // and 2. idionsPuzzle and chengyu post the idiom page event, and byxjhb opens
      // CashRedEnvelopeActivity; byxjhb and chengyu also log a Umeng click event.
      if ("flop".equals(funName)){
        Intent intent = new Intent(context, InnerSplashActivityNew.class);
        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 0);
        context.startActivity(intent);
      }else if ("idionsPuzzle".equals(funName) ) {
        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
      }else if ("chouhongbao".equals(funName)){
        Intent intent = new Intent(context, InnerSplashActivityNew.class);
        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
        ((Activity)context).startActivity(intent);
      }else if ("index_guideLottery".equals(funName)){
        Intent intent = new Intent(context, InnerSplashActivityNew.class);
        intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2);
        context.startActivity(intent);

      }else if ("byxjhb".equals(funName)){
        context.startActivity(new Intent(context, CashRedEnvelopeActivity.class));
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance,"homepg_100yuanbanner_click");
      }else if ("chengyu".equals(funName)){
        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance,"homepg_cgbanner_click");
      }
    }else{
      {
        Intent intent = new Intent(context, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("Title", "");
        intent.putExtras(bundle);
        context.startActivity(intent);
      }
    }
  }

  @Override
  public void onClick(View v) {
    // The closure carries this listener, the view and a join point built from staticPart, and the
    // tap is handed on only through aroundClick.
    ClickAdviceInvokerOne invokOne = new ClickAdviceInvokerOne(new Object[]{this, v, Factory.makeJP(staticPart,this,this, v)});
    AspectManager.aspectOf().aroundClick(invokOne.linkClosureAndJoinPoint(69648));
  }

  private static /* synthetic */ JoinPoint.StaticPart staticPart;

  private static /* synthetic */ void initJoinPoints() {
    Factory factory = new Factory("NewMarqueeImageViewListBinder.java", HorizontalViewHolderClickAdvice.class);
    staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.binder.NewMarqueeImageViewListBinder$ViewHolder$2", "android.view.View", "v", "", "void"), 150);
  }

  static {
    // Runs at class load so staticPart is ready before the first onClick.
    initJoinPoints();
  }

}
