/*
 * Binds one row of the home "me" feature list and routes taps on it. onBindViewHolder copies url,
 * title and notice from the item into the holder, then sets the notice label, top background and
 * divider. A tap on the row's lay view goes through AspectManager's aroundClick with a join point,
 * and handleClick then reads the copied fields rather than the item. A URL that TaskUtils treats
 * as a virtual task is dispatched by task name inside the app, and any other URL opens in
 * WebViewActivity.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.AppUpdateEvent;
import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.blcd.utils.TaskUtils;
import com.garrilix.common.event.AdPositionIds;

import me.drakeet.multitype.ItemViewBinder;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AspectManager;
import org.aspectj.runtime.reflect.Factory;

/**
 * 首页我的功能 【版本更新】等 按钮模块
 */
public class HomeMeFeatureBinder extends ItemViewBinder<HomeMeFeatures.DataBean.ListBean, HomeMeFeatureBinder.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        private View itemLay;
        private View divider;
        private TextView titleView, updateTips;
        private String url, title, notice;
        /**
         * Mirrors whether the bound item's notice was non-empty; handleClick uses it to decide
         * whether an upgrade is offered.
         */
        private boolean hasNotice;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLay = itemView.findViewById(R.id.lay);
            titleView = itemView.findViewById(R.id.title);
            divider = itemView.findViewById(R.id.divider);
            updateTips = itemView.findViewById(R.id.update_tips);

            itemLay.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The join point comes from staticPart, with this holder as this and target and the
            // tapped view as the argument. The closure holds the holder, the view and the join
            // point, and the tap is handed on only through aroundClick.
            JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
            AtmClickClosure conProd = new AtmClickClosure(new Object[]{this, view, joinPoint});
            AspectManager higgsAtmInvoker = AspectManager.aspectOf();
            higgsAtmInvoker.aroundClick(conProd.linkClosureAndJoinPoint(69648));
        }

        private static  /* synthetic */  JoinPoint.StaticPart staticPart;

        static {
            // Runs at class load so staticPart exists before the first click.
            initJoinPoints();
        }

        private static  /* synthetic */  void initJoinPoints() {
            Factory Factory = new Factory("HomeMeFeatureItemViewBinder.java", ViewHolder.class);
            staticPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.binder.HomeMeFeatureItemViewBinder$ViewHolder", "android.view.View", "v", "", "void"), 89);
        }

        /**
         * For the appUpgrade task, a row with a notice posts an AppUpdateEvent, and a row without
         * one only shows a toast saying there is no new version. Other task names go to
         * DispatchActivity with the notice as text; a null notice becomes the string "null"
         * through the concatenation.
         */
        final static void handleClick(ViewHolder viewHolder, View v, JoinPoint joinPoint) {
            if (viewHolder.itemView == null) return;
            final Context context = viewHolder.itemView.getContext();
            if (context == null) return;
            String url = viewHolder.url;
            if (TaskUtils.isVirtualTask(url)) {
                String funName = TaskUtils.getTaskName(url);
                if ("appUpgrade".equals(funName)) {
                    // 通过EventBus发送版本更新事件
                    if (viewHolder.hasNotice) {
                        EventBus.getDefault().post(new AppUpdateEvent(true, "3"));
                    } else {
                        ToastHelper.showToast("没有新版本");
                    }
                } else {
                    DispatchActivity.start(context, funName, "" + viewHolder.notice, AdPositionIds.DEFAULT_POSITION);
                }
            } else {
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // WebViewActivity receives Url, Task set to H5 and Title as Bundle extras. The
                // four policy titles below also get isShowClose set to false, and all other pages
                // leave that key unset.
                bundle.putString("Url", url);
                bundle.putString("Task", "H5");
                bundle.putString("Title", viewHolder.title);
                if (TextUtils.equals("用户协议", viewHolder.title)
                        || TextUtils.equals("隐私政策", viewHolder.title)
                        || TextUtils.equals("应用权限说明", viewHolder.title)
                        || TextUtils.equals("第三方SDK列表", viewHolder.title)
                ) {
                    bundle.putBoolean("isShowClose", false);
                }
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }

    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HomeMeFeatures.DataBean.ListBean item) {
        // A null item leaves the holder's previous url, title and notice in place.
        if (item == null) return;
        holder.url = item.getUrl();
        holder.title = item.getText();
        holder.notice = item.getNotice();
        holder.titleView.setText(item.getText());
        // Example: a notice of "new" shows the label and sets hasNotice, so appUpgrade posts the
        // update event. An empty or null notice hides the label, and a tap then only shows the
        // toast.
        if (!TextUtils.isEmpty(item.getNotice())) {
            holder.updateTips.setText(item.getNotice());
            holder.updateTips.setVisibility(View.VISIBLE);
            holder.hasNotice = true;
        } else {
            holder.updateTips.setVisibility(View.GONE);
            holder.hasNotice = false;
        }

        // First rows get the rounded-top drawable and all others plain white, so each bind
        // replaces whatever background a recycled holder carried.
        if (item.isFirst()) {
            holder.itemLay.setBackgroundResource(R.drawable.bg_shape_white_top);
        } else {
            holder.itemLay.setBackgroundColor(Color.parseColor("#ffffff"));
        }


        if (item.isHideDivider()) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.home_me_feature_layout, parent, false);
        return new ViewHolder(root);
    }
}
