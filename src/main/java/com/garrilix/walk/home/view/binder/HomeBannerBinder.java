/*
 * Shows a rotating image banner in a list row and sends a tap on a slide to a screen chosen by
 * that slide's URL. The holder sets up the Banner once with a Glide loader, a 3000 ms interval and
 * itself as click listener. Each bind loads the photo URLs into the Banner and refills bannerList
 * from the same list, so a click position indexes both alike. A click posts a report event and
 * then, depending on the URL, opens an in-app screen, posts a page-switch event, calls
 * DispatchActivity, hands an alipays: link to the system, or opens WebViewActivity.
 */
package com.garrilix.walk.home.view.binder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeBannerInfo;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.event.ReportEvent;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.utils.GlideImageLoader;
import com.garrilix.blcd.utils.TaskUtils;
import com.garrilix.common.event.AdPositionIds;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;

import unnamed.LogUtil;

public class HomeBannerBinder extends ItemViewBinder<HomeBannerInfo, HomeBannerBinder.HomeBannerViewHolder> {

    @NonNull
    @Override
    protected HomeBannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.home_banner_ad_layout, root, false);
        return new HomeBannerViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull HomeBannerViewHolder holder, @NonNull HomeBannerInfo bannerInfo) {
        // A null at any level leaves both the slides and bannerList as the previous bind set them.
        if(bannerInfo == null){
            return;
        }

        if(bannerInfo.getData() == null){
            return;
        }

        if(bannerInfo.getData().getList() == null){
            return;
        }

        List<String> images = new ArrayList<>();
        // Cleared so a recycled holder drops entries from its earlier item; images and bannerList
        // are then filled from the same list in the same order, so slide i maps to entry i.
        holder.bannerList.clear();
        for(int i = 0; i < bannerInfo.getData().getList().size(); i++){
            images.add(bannerInfo.getData().getList().get(i).getPhoto());
        }
        holder.banner.update(images);
        
        // For an empty list, bannerList stays empty, and the range check in OnBannerClick then
        // ignores every click.
        holder.bannerList.addAll(bannerInfo.getData().getList());
        
    }

    static class HomeBannerViewHolder extends RecyclerView.ViewHolder implements OnBannerListener{

        private Banner banner;
        /**
         * An empty list handed to the Banner before start; the real slides arrive later through
         * update in onBindViewHolder.
         */
        private List<String> imageUrls = new ArrayList<>();
        private List<HomeBannerInfo.DataBean.ListBean> bannerList = new ArrayList<>();

        HomeBannerViewHolder(@NonNull View homeNewsView) {
            super(homeNewsView);
            banner = (Banner) homeNewsView.findViewById(R.id.banner);
            banner.setImageLoader(new GlideImageLoader());
            banner.setImages(imageUrls);
            //设置轮播时间
            banner.setDelayTime(3000);
            banner.setOnBannerListener(this);
            banner.start();
        }

        @Override
        public void OnBannerClick(int position) {
            // Drops clicks whose position has no entry, e.g. position 2 when bannerList holds two
            // entries.
            if (position < 0 || position >= bannerList.size()) {
                return;
            }
            LogUtil.debug("OnBannerClick", "position = "+position);
            // Posted before the context and URL checks, so the report is sent even when no screen
            // opens.
            EventBus.getDefault().post(new ReportEvent(9, 1));

            View itemView = this.itemView;
            if (itemView == null) {
                return;
            }
            Context context = itemView.getContext();
            if (context == null) {
                return;
            }
            String url = bannerList.get(position).getUrl();

            //判断url
            if (TaskUtils.isVirtualTask(url)) {  //判断是否是内部跳转
                // The task name picks the target: flop and chouhongbao open InnerSplashActivityNew
                // at positions 0 and 3, idionsPuzzle switches the home page through EventBus, and
                // any other name goes to DispatchActivity with the default ad position.
                String innerPath = TaskUtils.getTaskName(url);
                if("flop".equals(innerPath)){
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 0);
                    context.startActivity(intent);
                }else if("idionsPuzzle".equals(innerPath)){
                    HomeViewPageEvent event = new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE);
                    EventBus.getDefault().post(event);
                }else if("chouhongbao".equals(innerPath)){
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                    context.startActivity(intent);
                }else {
                    DispatchActivity.start(context, innerPath, "", AdPositionIds.DEFAULT_POSITION);
                }
            } else {//外跳处理
                // A null or empty external URL does nothing beyond the report already posted.
                if (TextUtils.isEmpty(url)) {
                    return;
                }

                if (url.startsWith("alipays:")) {
                    // The link goes to whatever app handles the alipays scheme; if starting it
                    // throws, for example because no app can handle it, a dialog offers to open
                    // the download page in a browser instead.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(context)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        context.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    // Returns whether or not the launch worked, so an alipays: link never reaches
                    // the web view.
                    return;
                }

                // Any other non-empty URL, whatever its scheme, opens in WebViewActivity with an
                // empty title.
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Url", url);
                bundle.putString("Title", "");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
