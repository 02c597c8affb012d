/*
 * Binds a HomeImageTask row in a multitype RecyclerView list, showing either one large image or a
 * grid of images, and opens a target when the single image is tapped. onBindViewHolder picks the
 * mode from the list size and records it, with the link, on the holder. onClick does not act
 * directly: it wraps the holder, the clicked view and an AspectJ join point in a closure and
 * passes it to AspectManager.aroundClick. handleClick reads the state left by the last bind, so a
 * bind must come before a tap for the link to be set.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrilix.common.bean.walk.HomeImageTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.common.widget.XGridLayoutManager;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.home.adapter.HomeImageTaskAdapter;
import com.garrilix.blcd.utils.TaskUtils;
import com.garrilix.common.event.AdPositionIds;
import com.garrilix.walk.widget.RoundedImageView;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import org.aspectj.runtime.reflect.Factory;
import unnamed.LogUtil;
import unnamed.AspectManager;

/**
 * 横向图片布局
 */
public class HorizontalImageViewBinder2 extends ItemViewBinder<HomeImageTask, HorizontalImageViewBinder2.HorizontalImageViewHolder> {
    private String logTag = "HorizontalImageViewBinder";
    /**
     * Column count only for the grid each holder builds at creation; a multi-image bind replaces
     * that layout manager with one that has as many columns as there are images.
     */
    private static int spanCount = 2;

    /**
     * 绑定数据
     *
     * @param holder
     * @param imageTask
     */
    @Override
    protected void onBindViewHolder(@NonNull HorizontalImageViewBinder2.HorizontalImageViewHolder holder, @NonNull HomeImageTask imageTask) {
        // With a null task, data or list nothing is touched, so the holder keeps whatever an
        // earlier bind set.
        if (imageTask != null && imageTask.getData() != null && imageTask.getData().getList() != null) {
            int count = imageTask.getData().getList().size();
            LogUtil.error(logTag, "image size = " + count);
            // Exactly one image: hide the grid and show the large image; the flag and url set here
            // are what handleClick later reads.
            if (count == 1) {
                holder.isSingleImage = true;
                int position = imageTask.getPosition();
                if (position == 1) {
                    holder.imageLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                } else {
                    holder.imageLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                }
                holder.url = imageTask.getData().getList().get(0).getUrl();
                holder.recyclerView.setVisibility(View.GONE);
                holder.singleImageView.setVisibility(View.VISIBLE);
                Glide.with(holder.singleImageView).load(imageTask.getData().getList().get(0).getSrc()).into(holder.singleImageView);
            } else if (count >= 1) {
                holder.isSingleImage = false;
                holder.recyclerView.setVisibility(View.VISIBLE);
                holder.singleImageView.setVisibility(View.GONE);
                holder.updateAdapter(imageTask.getData().getList());
                Context context = holder.recyclerView.getContext();
                if (context != null) {
                    XGridLayoutManager layoutManager = new XGridLayoutManager(context, count);
                    holder.recyclerView.setLayoutManager(layoutManager);
                }
            } else {
                holder.recyclerView.setVisibility(View.GONE);
                holder.singleImageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 创建布局
     *
     * @param inflater inflater
     * @param parent   parent
     * @return
     */
    @NonNull
    @Override
    protected HorizontalImageViewBinder2.HorizontalImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_horizontal_image_task_view, parent, false);
        return new HorizontalImageViewBinder2.HorizontalImageViewHolder(view);
    }

    /**
     * Keeps the row's views plus the state handleClick reads; url and isSingleImage are written
     * only by onBindViewHolder.
     */
    static final class HorizontalImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        private RecyclerView recyclerView;
        private RoundedImageView singleImageView;
        private HomeImageTaskAdapter adapter;
        private String url;
        private RelativeLayout imageLayout;
        private boolean isSingleImage;

        static {
            // The static part must exist before any onClick builds a join point from it, so it is
            // created once when the class loads.
            initJoinPoints();
        }

        private HorizontalImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageLayout = itemView.findViewById(R.id.image_lay);
            recyclerView = itemView.findViewById(R.id.recycler_view);
            singleImageView = itemView.findViewById(R.id.single_image_view);
            // Starts with the default two-column grid and one adapter that lives as long as the
            // holder; later binds only swap the items and the layout manager.
            recyclerView.setLayoutManager(new XGridLayoutManager(itemView.getContext(), spanCount));
            //设置适配器
            adapter = new HomeImageTaskAdapter();
            recyclerView.setAdapter(adapter);
            // Clicks anywhere on the row go to onClick.
            itemView.setOnClickListener(this);
        }

        /**
         * 刷新适配器
         *
         * @param contents 数据
         */
        private void updateAdapter(List<HomeImageTask.DataBean.ListBean> contents) {
            if (adapter == null) {
                return;
            }
            adapter.setItems(contents);
            adapter.notifyDataSetChanged();
        }

        // 织入的点击切面所用的静态连接点
        private static void initJoinPoints() {
            Factory factory = new Factory("HorizontalImageViewBinder.java", HorizontalImageViewHolder.class);
            // Describes onClick as a method-execution join point for the AspectJ runtime Factory;
            // onClick attaches it to each runtime join point.
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.binder.HorizontalImageViewBinder$ViewHolder",
                            "android.view.View", "v", "", "void"), 127);
        }

        @Override
        public void onClick(View v) {
            // The join point has this holder as both this and target and v as the argument; the
            // aspect's aroundClick then decides how the wrapped click runs.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectManager.aspectOf().aroundClick(new HomeStepClickCallable(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }


        /**
         * Static so a closure can call it with the holder as _inst. It returns without action when
         * the item has no context or the row shows a grid; otherwise the url from the last bind
         * picks the destination.
         */
        final static void handleClick(HorizontalImageViewHolder _inst, View v, JoinPoint joinPoint) {
            if (_inst.itemView == null) {
                return;
            }
            Context context = _inst.itemView.getContext();
            if (context == null) {
                return;
            }
            if (!_inst.isSingleImage) {
                return;
            }

            String innerScheme;
            // Virtual task urls carry an in-app task name: flop and chouhongbao open
            // InnerSplashActivityNew at positions 0 and 3, idionsPuzzle posts a page event through
            // EventBus, and any other name goes to DispatchActivity with the default ad position.
            if (TaskUtils.isVirtualTask(_inst.url)) {
                innerScheme = TaskUtils.getTaskName(_inst.url);

                if ("flop".equals(innerScheme)) {//翻牌
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 0);
                    context.startActivity(intent);
                } else if ("idionsPuzzle".equals(innerScheme)) {//成语
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                } else if ("chouhongbao".equals(innerScheme)) {//抽红包
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3);
                    context.startActivity(intent);
                } else {
                    DispatchActivity.start(context, innerScheme, "", AdPositionIds.DEFAULT_POSITION);
                }
            } else {
                // Any other url opens in WebViewActivity, passed as the Url extra with an empty
                // Title.
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Url", _inst.url);
                bundle.putString("Title", "");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
