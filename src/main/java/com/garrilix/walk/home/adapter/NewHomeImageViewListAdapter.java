/*
 * Binds the home page's task entries into a RecyclerView, each row showing a title, an icon, an
 * optional corner image and a badge. The badge holds the remaining count or a countdown. Each
 * ViewHolder owns a StepHandler that ticks once a second, lowering the bound bean's countdown and
 * showing it until it reaches zero, when a home refresh event is posted on EventBus. Taps pass
 * through the around-click advice into handleItemClick, which routes virtual task urls by task
 * name and opens other urls in WebViewActivity.
 */
package com.garrilix.walk.home.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrolio.common_business.redenveloprain.fragment.RedEnvelopRainFragment;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.bean.walk.NewHomeSingleTask;
import com.garrilix.common.bean.walk.RefreshHomeEvent;
import com.garrilix.common.bean.walk.TabBean;
import com.garrilix.common.utils.DeviceUtil;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.plays.activity.RedEnvelopesActivity;
import unnamed.TimeFormatUtils;
import com.garrilix.blcd.utils.TaskUtils;

import java.util.Collections;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.AppConfigLoader;
import unnamed.AspectManager;
import unnamed.StepHandler;
import org.aspectj.runtime.reflect.Factory;
import unnamed.LogUtil;
import unnamed.ResourceUtils;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import unnamed.UmengUtil;

public class NewHomeImageViewListAdapter extends RecyclerView.Adapter<NewHomeImageViewListAdapter.ViewHolder> {
    /**
     * Stays empty until setItems is called, so no rows show before data arrives.
     */
    private List<NewHomeSingleTask.Data.NewHomeSingleTaskDataBean> items = Collections.emptyList();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the caller's list as it is and does not notify, so the caller must trigger the
     * refresh.
     */
    public void setItems(@NonNull List<NewHomeSingleTask.Data.NewHomeSingleTaskDataBean> items) {
        this.items = items;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull NewHomeImageViewListAdapter.ViewHolder holder, int position) {
        NewHomeSingleTask.Data.NewHomeSingleTaskDataBean itemDTO = items.get(position);
        // Items with no url are hidden, and a recycled holder drops its previous url and
        // countdown.
        if (itemDTO == null || TextUtils.isEmpty(itemDTO.getUrl()) || holder.iconView == null || holder.titleView == null || holder.tagIconView == null) {
            holder.url = null;
            holder.startCountdown(null);
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        // A recycled holder may have been hidden by the branch above, so its visibility is
        // restored first.
        holder.itemView.setVisibility(View.VISIBLE);

        // Binding the new bean also cancels any tick still pending from the bean bound before.
        holder.startCountdown(itemDTO);

        holder.url = itemDTO.getUrl();
        holder.titleView.setText(itemDTO.getTitle());
        String tag_image_url = itemDTO.getIcon();
        String superscript_image_url = itemDTO.getTag_icon();
        holder.iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (!TextUtils.isEmpty(tag_image_url)) {
            LogUtil.error("HomeImageTaskAdapter", "icon image url = " + tag_image_url);
            Glide.with(holder.iconView).load(tag_image_url).into(holder.iconView);
            holder.iconView.setVisibility(View.VISIBLE);
        }
        // The corner image is hidden when the item gives no tag icon url.
        if (!TextUtils.isEmpty(superscript_image_url)) {
            LogUtil.error("HomeImageTaskAdapter", "tag icon image url = " + superscript_image_url);
            Glide.with(holder.tagIconView).load(superscript_image_url).into(holder.tagIconView);
            holder.tagIconView.setVisibility(View.VISIBLE);
        } else {
            holder.tagIconView.setVisibility(View.INVISIBLE);
        }


        // The lottery task's badge shows fixed text with no stroke; every other task shows
        // remain_num on a background rounded by 10 dp.
        if (TaskUtils.isVirtualTask(itemDTO.getUrl())) {
            String key = TaskUtils.getTaskName(itemDTO.getUrl());

            switch (key) {
                case "index_guideLottery":
                    holder.badgeView.setText("秒" + ResourceUtils.getString(R.string.tixian));
                    ShapeDrawableBuilder drawable1 = holder.badgeView.getShapeDrawableBuilder();
                    drawable1.setStrokeWidth(0f);
                    drawable1.intoBackground();
                    break;
                default:
                    holder.badgeView.setText("" + itemDTO.getRemain_num());
                    ShapeDrawableBuilder drawable = holder.badgeView.getShapeDrawableBuilder();
                    drawable.setRadius(DeviceUtil.dp2px(holder.badgeView.getContext(), 10f));
                    drawable.intoBackground();
                    break;
            }


        } else {
            holder.badgeView.setText("" + itemDTO.getRemain_num());
            ShapeDrawableBuilder drawable = holder.badgeView.getShapeDrawableBuilder();
            drawable.setRadius(DeviceUtil.dp2px(holder.badgeView.getContext(), 10f));
            drawable.intoBackground();
        }

        // A remain_num of 0 or less hides the badge, but a running countdown makes it visible
        // again on its next tick.
        if (itemDTO.getRemain_num() <= 0) {
            //不展示任务数
            holder.badgeView.setVisibility(View.INVISIBLE);
        } else {
            holder.badgeView.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public NewHomeImageViewListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated without being attached to the parent, and the holder looks up its
        // views once.
        return new NewHomeImageViewListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_single_list, parent, false));
    }

    /**
     * Each holder keeps the url and bean last bound to it, and both the click handler and the
     * countdown read these.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, StepHandler.HomeStepCallback {

        private ImageView iconView;
        private ImageView tagIconView;
        private TextView titleView;
        private ShapeTextView badgeView;

        private String url;

        /**
         * The holder passes itself as the handler's callback, so its messages arrive in
         * handleMessage below.
         */
        private StepHandler countdownHandler = new StepHandler(this);

        ViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.item_new_single_list_iv);
            tagIconView = itemView.findViewById(R.id.item_new_single_list_top_iv);
            titleView = itemView.findViewById(R.id.item_new_single_list_tv);
            badgeView = itemView.findViewById(R.id.item_new_single_list_top_tv);
            // The holder itself handles taps anywhere on the row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Builds a join point for this click and hands holder, view and point to the
            // around-click advice, which leads to handleItemClick.
            JoinPoint point = Factory.makeJP(joinPoint, this, this, v);
            AspectManager aspectManager = AspectManager.aspectOf();
            Object[] objects = {this, v, point};
            aspectManager.aroundClick(new ItemClickClosure(objects).linkClosureAndJoinPoint(69648));

        }
        private static JoinPoint.StaticPart joinPoint;

        static {
            initJoinPoints();
        }

        private static void initJoinPoints() {
            Factory factory = new Factory("NewHomeImageViewListAdapter.java", ViewHolder.class);
            joinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.adapter.NewHomeImageViewListAdapter$ViewHolder", "android.view.View", "v", "", "void"),
                    165);
        }

        /**
         * Virtual task urls are dispatched by task name, and a name not matched below does
         * nothing. Other urls open in WebViewActivity, except the timed red-envelope-rain entry,
         * which is matched by its title.
         */
        static final void handleItemClick(NewHomeImageViewListAdapter.ViewHolder holder, View v, JoinPoint point) {
            View itemView = holder.itemView;
            if (itemView == null) {
                return;
            }

            Context context = itemView.getContext();
            if (context == null) {
                return;
            }

            if (TaskUtils.isVirtualTask(holder.url)) {
                final String key = TaskUtils.getTaskName(holder.url);
                // flop, chouhongbao and index_guideLottery each open InnerSplashActivityNew, at
                // positions 0, 3 and 2 in turn.
                if ("flop".equals(key)) {
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 0);
                    context.startActivity(intent);
                } else if ("idionsPuzzle".equals(key)) {
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                } else if ("chouhongbao".equals(key)) {
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                    ((Activity) context).startActivity(intent);
                    UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "homepg_hbttc_click");
                } else if ("index_guideLottery".equals(key)) {
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2);
                    context.startActivity(intent);
                    UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "homepg_dzp_click");
                } else if ("qunhongbao".equals(key)) {
                    // If no configured tab has id 21, including when the list is null or empty,
                    // RedEnvelopesActivity opens; otherwise an event switches the home pager to
                    // that page. The click event is logged in both cases.
                    List<TabBean> appConfigTab_list = AppConfigLoader.appConfig.getTab_list();
                    if (appConfigTab_list == null || appConfigTab_list.isEmpty() || !appConfigTab_list.stream().anyMatch(e -> {
                        int id = e.getId();
                        return id == 21;
                    })) {
                        context.startActivity(new Intent(context, RedEnvelopesActivity.class));
                    } else {
                        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE));
                    }
                    UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "32_cdyb_mdsj");
                }
            } else {
                // The title is built from string resources to match the rain entry. The rain opens
                // only once the bean's countdown has run out; until then a cooling-down toast
                // shows.
                if (holder.currentBean != null && ("限时" + ResourceUtils.getString(R.string.hongbao) + "雨").equals("" + holder.currentBean.getTitle())) {
                    if (holder.currentBean.getCountdown() <= 0) {
                        BaseReplaceFragmentActivity.start(new RedEnvelopRainFragment(), (Activity) context);
                        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "36_cdyb_mdsj");
                    } else {
                        ToastHelper.showToast(ResourceUtils.getString(R.string.hongbao) + "雨冷却中，请稍后再来!");
                    }
                } else {
                    // The url goes under the key "Url", with an empty "Title".
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Url", holder.url);
                    bundle.putString("Title", "");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        }

        /*====================================倒计时=========================================*/
        private NewHomeSingleTask.Data.NewHomeSingleTaskDataBean currentBean;


        /**
         * Each tick takes one second off the bound bean itself, so the count carries over if the
         * same bean is bound again. While above zero it shows the formatted time in the badge,
         * hides the corner image and schedules the next tick; at zero it posts a home refresh
         * instead.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            currentBean.setCountdown(currentBean.getCountdown() - 1);
            if (currentBean.getCountdown() > 0) {
                badgeView.setVisibility(View.VISIBLE);
                tagIconView.setVisibility(View.INVISIBLE);
                // The countdown is held in seconds; multiplying by 1000L gives the millisecond
                // value passed to formatTime, so 90 becomes 90000.
                badgeView.setText(TimeFormatUtils.formatTime(currentBean.getCountdown() * 1000L));
                // Clearing first keeps at most one pending tick per holder.
                countdownHandler.removeCallbacksAndMessages(null);
                countdownHandler.sendEmptyMessageDelayed(10086, 1000);
            } else {
                EventBus.getDefault().post(new RefreshHomeEvent(true, RefreshHomeEvent.POSITION_HOME_MAIN));
                countdownHandler.removeCallbacksAndMessages(null);
            }
        }

        /**
         * Binding a bean with a countdown of 3 sends the first tick at once, so the badge shows 2,
         * then 1 a second later. A second after that the count hits 0 and the refresh event is
         * posted. A null bean or a countdown of 0 or less only stops the ticking.
         */
        public void startCountdown(NewHomeSingleTask.Data.NewHomeSingleTaskDataBean itemDTO) {
            this.currentBean = itemDTO;
            countdownHandler.removeCallbacksAndMessages(null);
            if (itemDTO != null && itemDTO.getCountdown() > 0) {
                countdownHandler.sendEmptyMessageDelayed(10086, 0);
            }
        }
    }
}
