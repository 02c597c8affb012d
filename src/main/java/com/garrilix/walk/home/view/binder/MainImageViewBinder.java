/*
 * Binds a HomeToolImageTask row that shows one, two or three tappable images, each count in its
 * own prebuilt layout, and routes taps to in-app screens, a listener or a web page.
 * onBindViewHolder shows the layout matching the list size, loads each image through loadImage and
 * stores each link in the holder's url1 to url3 slots. Each image view's click goes to onClick,
 * which wraps the holder, the view and an AspectJ join point in a closure for
 * AspectManager.aroundClick. handleClick maps the tapped view to its url slot and dispatches on
 * that url.
 */
package com.garrilix.walk.home.view.binder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.walk.HomeToolImageTask;
import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.webview.WebViewActivity;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.blcd.utils.TaskUtils;
import com.garrilix.common.event.AdPositionIds;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;

import unnamed.ImageClickListener;
import unnamed.LogUtil;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AspectManager;

/**
 * 主页 之 三个图片布局
 */
public class MainImageViewBinder extends ItemViewBinder<HomeToolImageTask, MainImageViewBinder.MainImageViewHolder> {
    private String logTag = "MainImageViewBinder";
    /**
     * Receives onGuideClick for the aqjc task; when it is null, that tap does nothing.
     */
    private ImageClickListener listener;

    public MainImageViewBinder(ImageClickListener listener) {
        this.listener = listener;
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
    protected MainImageViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_three_image_task_view, parent, false);
        return new MainImageViewHolder(view);
    }

    /**
     * 绑定数据
     *
     * @param holder
     * @param imageTask
     */
    @Override
    protected void onBindViewHolder(@NonNull MainImageViewBinder.MainImageViewHolder holder, @NonNull HomeToolImageTask imageTask) {
        // With a null task, data or list nothing changes and the holder keeps its earlier layout
        // and urls.
        if (imageTask != null && imageTask.getData() != null && imageTask.getData().getList() != null) {
            // Copied on every bind because handleClick is static and can reach the listener only
            // through the holder.
            holder.listener = listener;

            List<HomeToolImageTask.DataBean.ListBean> imageList = imageTask.getData().getList();
            int count = imageList.size();
            LogUtil.error(logTag, "image size = " + count);
            // Only counts 1 to 3 have a layout. For 0 or more than 3, every layout is hidden and
            // the url slots are cleared.
            if (count == 3) {
                holder.oneImageOne.setVisibility(View.GONE);
                holder.twoImageLayout.setVisibility(View.GONE);
                holder.threeImageLayout.setVisibility(View.VISIBLE);
                // Image i goes to slot url(i+1) and to view i of the three-image row, so a tap on
                // view i later resolves to the same entry.
                for (int i = 0; i < count; i++) {
                    if (i == 0) {
                        holder.url1 = imageList.get(i).getUrl();
                        loadImage(imageList.get(i).getSrc(), holder.threeImageOne);
                    } else if (i == 1) {
                        holder.url2 = imageList.get(i).getUrl();
                        loadImage(imageList.get(i).getSrc(), holder.threeImageTwo);
                    } else if (i == 2) {
                        holder.url3 = imageList.get(i).getUrl();
                        loadImage(imageList.get(i).getSrc(), holder.threeImageThree);
                    }
                }

                //判断首页是否有安全检查
                for (int i = 0; i < count; i++) {
                    HomeToolImageTask.DataBean.ListBean content = imageList.get(i);
                    String linkUrl = content.getUrl();
                    if (TaskUtils.isVirtualTask(linkUrl)) {
                        String innerScheme = TaskUtils.getTaskName(linkUrl);
                        if ("aqjc".equals(innerScheme)) {
                            if (content.isShowGuide()) {
                                return;
                            }
                        }
                    }
                }
            } else if (count == 2) {
                holder.oneImageOne.setVisibility(View.GONE);
                holder.threeImageLayout.setVisibility(View.GONE);
                holder.twoImageLayout.setVisibility(View.VISIBLE);
                // url3 keeps its value from any earlier bind; it is read only for the third view
                // of the three-image row, which is hidden here.
                for (int i = 0; i < count; i++) {
                    if (i == 0) {
                        holder.url1 = imageList.get(i).getUrl();
                        loadImage(imageList.get(i).getSrc(), holder.twoImageOne);
                    } else if (i == 1) {
                        holder.url2 = imageList.get(i).getUrl();
                        loadImage(imageList.get(i).getSrc(), holder.twoImageTwo);
                    }
                }

                // Same aqjc guide check as the three-image case.
                for (int i = 0; i < count; i++) {
                    HomeToolImageTask.DataBean.ListBean content = imageList.get(i);
                    String linkUrl = content.getUrl();
                    if (TaskUtils.isVirtualTask(linkUrl)) {
                        String innerScheme = TaskUtils.getTaskName(linkUrl);
                        if ("aqjc".equals(innerScheme)) {
                            if (content.isShowGuide()) {
                                return;
                            }
                        }
                    }
                }
            } else if (count == 1) {
                holder.oneImageOne.setVisibility(View.VISIBLE);
                holder.threeImageLayout.setVisibility(View.GONE);
                holder.twoImageLayout.setVisibility(View.GONE);
                // Only url1 is written; url2 and url3 belong to the two- and three-image rows,
                // both hidden here.
                for (int i = 0; i < count; i++) {
                    if (i == 0) {
                        holder.url1 = imageList.get(i).getUrl();
                        loadImage(imageList.get(i).getSrc(), holder.oneImageOne);
                    }
                }

                // Same aqjc guide check as the three-image case.
                for (int i = 0; i < count; i++) {
                    HomeToolImageTask.DataBean.ListBean content = imageList.get(i);
                    String linkUrl = content.getUrl();
                    if (TaskUtils.isVirtualTask(linkUrl)) {
                        String innerScheme = TaskUtils.getTaskName(linkUrl);
                        if ("aqjc".equals(innerScheme)) {
                            if (content.isShowGuide()) {
                                return;
                            }
                        }
                    }
                }
            } else {
                holder.oneImageOne.setVisibility(View.GONE);
                holder.twoImageLayout.setVisibility(View.GONE);
                holder.threeImageLayout.setVisibility(View.GONE);
                holder.url1 = holder.url2 = holder.url3 = null;
            }
        }
    }

    /**
     * 加载图片
     *
     * @param imageUrl  图片地址
     * @param imageView ImageView
     */
    private void loadImage(String imageUrl, ImageView imageView) {
        // Any exception from Glide is printed and swallowed, so a failing load does not stop the
        // bind.
        try {
            LogUtil.error(logTag, "imageUrl = " + imageUrl);
            // Urls ending in .gif load as animated GIFs decoded in ARGB_8888 with the decoded
            // resource cached on disk; everything else, including a null url, goes through the
            // plain load.
            if (imageUrl != null && imageUrl.endsWith(".gif")) {
                Glide.with(AppConfig.instance).asGif().format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(imageUrl).into(imageView);
            } else {
                Glide.with(AppConfig.instance).load(imageUrl).into(imageView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the views of all three rows at once, of which a bind leaves at most one visible; the
     * url slots are shared across the rows by position.
     */
    static final class MainImageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static JoinPoint.StaticPart onClickStaticPart;
        private ImageView threeImageOne, threeImageTwo, threeImageThree;
        private ImageView twoImageOne, twoImageTwo;
        private ImageView oneImageOne;
        private LinearLayout twoImageLayout, threeImageLayout;
        /**
         * url1 to url3 are filled by position on bind; clickedUrl is copied from one of them by
         * handleClick.
         */
        private String clickedUrl, url1, url2, url3;
        public ImageClickListener listener;

        static {
            // Created once at class load, before any onClick can use the static part.
            initJoinPoints();
        }

        private MainImageViewHolder(@NonNull View itemView) {
            super(itemView);
            twoImageLayout = itemView.findViewById(R.id.two_lay);
            threeImageLayout = itemView.findViewById(R.id.three_lay);
            threeImageOne = itemView.findViewById(R.id.three_lay_one_image_view);
            threeImageTwo = itemView.findViewById(R.id.three_lay_two_image_view);
            threeImageThree = itemView.findViewById(R.id.three_lay_three_image_view);
            twoImageOne = itemView.findViewById(R.id.two_lay_one_image_view);
            twoImageTwo = itemView.findViewById(R.id.two_lay_two_image_view);
            oneImageOne = itemView.findViewById(R.id.one_lay_one_image_view);
            // Each of the six image views, visible or not, sends clicks to this holder; itemView
            // itself gets no click listener here.
            threeImageOne.setOnClickListener(this);
            threeImageTwo.setOnClickListener(this);
            threeImageThree.setOnClickListener(this);

            twoImageOne.setOnClickListener(this);
            twoImageTwo.setOnClickListener(this);

            oneImageOne.setOnClickListener(this);
        }

        // 织入的点击切面所用的静态连接点
        private static void initJoinPoints() {
            Factory factory = new Factory("MainImageViewBinder.java", MainImageViewHolder.class);
            // Describes onClick as a method-execution join point that onClick attaches to each
            // runtime join point.
            onClickStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onClick", "com.garrilix.walk.home.view.binder.MainImageViewBinder$ViewHolder",
                            "android.view.View", "v", "", "void"), 200);
        }

        /**
         * 响应点击事件
         *
         * @param v v
         */
        @Override
        public void onClick(View v) {
            // The join point has this holder as both this and target and v as the argument; the
            // aspect's aroundClick then decides how the wrapped click runs.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            AspectManager.aspectOf().aroundClick(new ViewClickInvoker(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }
        /**
         * Static entry for the closure, with _inst as the holder that was clicked; it returns
         * early when the item has no context.
         */
        final static void handleClick( MainImageViewHolder _inst, View v, JoinPoint joinPoint) {
            if (_inst.itemView == null) {
                return;
            }
            Context context = _inst.itemView.getContext();
            if (context == null) {
                return;
            }
            // The first view of any row uses url1, the second url2, the third url3; an id outside
            // these six leaves clickedUrl at the value from the previous tap.
            if (v.getId() == R.id.three_lay_one_image_view) {
                _inst.clickedUrl = _inst.url1;
            } else if (v.getId() == R.id.three_lay_two_image_view) {
                _inst.clickedUrl = _inst.url2;
            } else if (v.getId() == R.id.three_lay_three_image_view) {
                _inst.clickedUrl = _inst.url3;
            } else if (v.getId() == R.id.two_lay_one_image_view) {
                _inst.clickedUrl = _inst.url1;
            } else if (v.getId() == R.id.two_lay_two_image_view) {
                _inst.clickedUrl = _inst.url2;
            } else if (v.getId() == R.id.one_lay_one_image_view) {
                _inst.clickedUrl = _inst.url1;
            }

            LogUtil.error("MainImageViewBinder", "mUrl = " + _inst.clickedUrl);

            // Virtual task names pick the target: flop, sjjw, index_guideLottery and chouhongbao
            // open InnerSplashActivityNew at positions 0, 6, 2 and 3; aqjc calls the listener;
            // idionsPuzzle posts an EventBus page event; signed goes to DispatchActivity under the
            // fixed name index_guideSign; any other name goes to DispatchActivity as it is.
            if (TaskUtils.isVirtualTask(_inst.clickedUrl)) {
                String innerScheme = TaskUtils.getTaskName(_inst.clickedUrl);
                if ("flop".equals(innerScheme)) {//翻牌
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 0);
                    context.startActivity(intent);
                } else if ("aqjc".equals(innerScheme)) {//安全检查
                    if (_inst.listener != null) {
                        _inst.listener.onGuideClick();
                    }
                } else if ("sjjw".equals(innerScheme)) {//升降降温
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 6);
                    context.startActivity(intent);
                } else if ("idionsPuzzle".equals(innerScheme)) {//成语
                    EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_CCY_PAGE));
                } else if ("signed".equals(innerScheme)) {//每日签到
                    DispatchActivity.start(context, "index_guideSign", "", AdPositionIds.DEFAULT_POSITION);
                } else if ("index_guideLottery".equals(innerScheme)) {//转盘
                    Intent intent = new Intent(context, InnerSplashActivityNew.class);
                    intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2);
                    context.startActivity(intent);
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
                bundle.putString("Url", _inst.clickedUrl);
                bundle.putString("Title", "");
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        }
    }
}
