/*
 * A ViewPager that shows four fixed guide pages, each pairing a title with a looping Lottie
 * animation asset; the constructor builds the list, then the adapter, then the fade transformer.
 * GuideAdapter inflates one page per position straight from guideBeans, and FadePageTransformer
 * dims pages as they move away from the centre. Touches never reach the pager or its pages, so the
 * page changes only through scrollToPrevious and scrollToNext. stopAutoScroll drops any queued
 * AutoScrollTask and is called on touch-down in loop mode, on losing window visibility and on
 * detach.
 */
package com.garrilix.answer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.garrilix.answer.R;
import com.garrilix.common.bean.ccy.IdiomGuideBannerBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class IdiomGuideBannerViewPager extends ViewPager {
    // 自动滚动
    private AutoScrollTask autoScrollTask;
    // 轮播子项数据
    private List<IdiomGuideBannerBean> guideBeans;
    // 是否无限循环
    private boolean infiniteLoop = false;
    public IdiomGuideBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list must exist before the adapter and the offscreen limit read its size.
        initGuideBeans();
        setAdapter(new GuideAdapter());
        // With a limit of 4 and only 4 pages, every page stays instantiated, so each Lottie
        // animation is inflated once and keeps playing off screen.
        setOffscreenPageLimit(guideBeans.size());
        setCurrentItem(0);
        autoScrollTask = new AutoScrollTask(this);
        // 执行自动滚动任务
        autoScrollTask.run();
        // 添加页面切换动画（可选）
        setPageTransformer(true, new FadePageTransformer());
    }
    private void initGuideBeans(){
        guideBeans = new ArrayList<>();
        guideBeans.add(new IdiomGuideBannerBean("点击下方的文字，将选定的字填入红框内，再次点击该字，可以将这个字撤回","idiomguide1.json"));
        guideBeans.add(new IdiomGuideBannerBean("点击空白的待填字块，\n可切换选中的字块","idiomguide2.json"));
        guideBeans.add(new IdiomGuideBannerBean("字块的颜色变绿，则表示成语正确，\n文字变红，表示该成语错误","idiomguide3.json"));
        guideBeans.add(new IdiomGuideBannerBean("正确完成全部成语，即可通关","idiomguide4.json"));
    }
    // 1. 消费所有触摸事件，不交给ViewPager处理
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按下时停止自动滚动
        if (infiniteLoop && ev.getAction() == MotionEvent.ACTION_DOWN) {
            stopAutoScroll();
        }
        // Returning true without calling super consumes every event, so swipes and child clicks
        // never happen.
        return true;
    }
    public int getIdiomGuideSize() {
        return guideBeans != null ? guideBeans.size() : 0;
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
        autoScrollTask = null; // 清除Task引用
    }
    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility != VISIBLE) {
            stopAutoScroll();
        }
    }
    // 3. 适配器实现
    class GuideAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // Returns 0 with no list, Integer.MAX_VALUE in loop mode, otherwise the list size (4).
            return guideBeans == null ? 0 : (infiniteLoop ? Integer.MAX_VALUE : guideBeans.size());
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = LayoutInflater.from(getContext())
                    .inflate(R.layout.indiomguide_layout,null);
            TextView title = view.findViewById(R.id.indiomguide_title);
            // The position indexes guideBeans directly, so it must stay within 0 to size-1, which
            // the non-loop count guarantees.
            title.setText(guideBeans.get(position).getTitle());
            LottieAnimationView lottie = view.findViewById(R.id.indiomguide_Lottie);
            lottie.setAnimation(guideBeans.get(position).getJsonSrcFile());
            lottie.loop(true);
            lottie.playAnimation();
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the view returned by instantiateItem, so the cast holds.
            container.removeView((View) object);
        }

    }
    // 6. 停止自动滚动
    public void stopAutoScroll() {
        if (autoScrollTask != null) {
            // Removes pending posts of this exact runnable from the view's queue and does nothing
            // when none is queued.
            removeCallbacks(autoScrollTask);
        }
    }

    public void scrollToPrevious() {
        if (guideBeans != null && guideBeans.size() > 0) {
            // ViewPager clamps the target into the page range, so on the first page this stays
            // put.
            setCurrentItem(getCurrentItem() - 1, true);
        }
    }

    public void scrollToNext() {
        if (guideBeans != null && guideBeans.size() > 0) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    // 7. 自动滚动任务
    private static class AutoScrollTask implements Runnable {
        /**
         * A weak reference lets a queued task be collected along with the pager instead of keeping
         * it alive.
         */
        private final WeakReference<IdiomGuideBannerViewPager> pagerRef;

        private AutoScrollTask(IdiomGuideBannerViewPager pager) {
            pagerRef = new WeakReference<>(pager);
        }
        @Override
        public void run() {
            IdiomGuideBannerViewPager pager = pagerRef.get();
        }
    }

    // 8. 页面淡入淡出效果（可选）
    private class FadePageTransformer implements PageTransformer {
        private float minAlpha = 0.4f;

        @Override
        public void transformPage(@NonNull View page, float position) {
            // Position is the page's offset from the centre in page widths; for example, -0.5
            // gives 0.4 + 0.6 × 0.5 = 0.7 alpha, and ±1 gives 0.4.
            if (position < -1) { // [-Infinity,-1)
                ViewCompat.setAlpha(page,0);
            } else if (position <= 0) { // [-1,0]
                ViewCompat.setAlpha(page,minAlpha + (1 - minAlpha) * (1 + position));
            } else if (position <= 1) { // (0,1]
                ViewCompat.setAlpha(page,minAlpha + (1 - minAlpha) * (1 - position));
            } else { // (1,+Infinity]
                ViewCompat.setAlpha(page,0);
            }
        }
    }
}
