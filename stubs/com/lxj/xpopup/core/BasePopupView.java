// Stands in for XPopup's com.lxj.xpopup.core.BasePopupView (not served): a popup that shows its layout in a
// full-window Dialog over the activity, with a shadow, show/dismiss animations and the lifecycle hooks
// onCreate, initPopupContent, onShow, doAfterShow, onDismiss and onDestroy called in that order.
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    /** Options from XPopup.Builder.asCustom; defaults until then. */
    public PopupInfo popupInfo = new PopupInfo();
    /** The window the popup shows in; null until the first show and after a destroy. */
    public Dialog dialog;

    /** Holds the impl layout; subclasses place it (center, bottom, full screen). */
    protected final PopupContainer popupContainer;
    private View implView;
    private boolean created;
    private boolean showing;
    private boolean dismissing;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public BasePopupView(Context context) {
        super(context);
        popupContainer = new PopupContainer(context);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    // ---- what subclasses supply ----

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    /** 0 means the popup's default width for its kind. */
    protected int getPopupWidth() {
        return 0;
    }

    /** 0 means the popup's default height for its kind. */
    protected int getPopupHeight() {
        return 0;
    }

    protected PopupAnimation getDefaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /** Layout params for the container when getPopupWidth/Height give 0. */
    protected LayoutParams getDefaultContainerParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER);
    }

    /** Called once the impl layout has been inflated into the container. */
    protected void onImplViewAdded(View implView) {
    }

    // ---- lifecycle hooks ----

    /** Sizes the container from getPopupWidth/Height and getMaxWidth/Height. */
    protected void initPopupContent() {
        LayoutParams params = getDefaultContainerParams();
        if (getPopupWidth() > 0) params.width = getPopupWidth();
        if (getPopupHeight() > 0) params.height = getPopupHeight();
        popupContainer.setLayoutParams(params);
        popupContainer.maxWidth = getMaxWidth();
        popupContainer.maxHeight = getMaxHeight();
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    // ---- views ----

    /** The container that holds the impl layout. */
    public View getPopupContentView() {
        return popupContainer;
    }

    /** The inflated impl layout (getImplLayoutId). */
    public View getPopupImplView() {
        return implView;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public boolean isShow() {
        return showing;
    }

    // ---- show / dismiss ----

    /** Does nothing while the popup shows or its dismissal still runs. */
    public BasePopupView show() {
        if (showing || dismissing) return this;
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0 && implView == null) { // a popup shown again keeps its layout
                implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, false);
                popupContainer.addView(implView);
            }
            onImplViewAdded(implView);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            initPopupContent();
            onCreate();
        }
        showing = true;
        dialog.show();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (popupInfo.autoOpenSoftInput && implView != null) {
            EditText edit = findEditText(implView);
            if (edit != null) edit.requestFocus();
        }
        onShow();
        animateShadow(true);
        animateContent(true, new Runnable() {
            @Override
            public void run() {
                if (showing) doAfterShow();
            }
        });
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        dismissing = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        animateShadow(false);
        animateContent(false, new Runnable() {
            @Override
            public void run() {
                dismissing = false;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        dialog.dismiss();
                    } catch (RuntimeException ignored) {
                        // the activity's window is already gone
                    }
                }
                onDismiss();
                if (popupInfo.isDestroyOnDismiss) destroy();
            }
        });
    }

    private void destroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        created = false;
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog = null;
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    private Dialog createDialog() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setCancelable(false);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        d.setOnKeyListener((di, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        });
        Window w = d.getWindow();
        if (w != null) {
            w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (popupInfo.hasStatusBarShadow) w.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            if (!popupInfo.hasStatusBar) w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (!popupInfo.hasNavigationBar) {
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            int soft = popupInfo.moveUpToKeyboard ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING;
            if (popupInfo.autoOpenSoftInput) soft |= WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
            w.setSoftInputMode(soft);
        }
        return d;
    }

    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private void animateShadow(boolean in) {
        int color = popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT;
        ValueAnimator animator = in ? ValueAnimator.ofArgb(Color.TRANSPARENT, color)
                : ValueAnimator.ofArgb(color, Color.TRANSPARENT);
        animator.addUpdateListener(a -> setBackgroundColor((Integer) a.getAnimatedValue()));
        animator.setDuration(popupInfo.animationDuration).start();
    }

    private void animateContent(boolean in, Runnable end) {
        View target = popupContainer;
        PopupAnimation animation = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : getDefaultAnimation();
        target.animate().cancel();
        ViewPropertyAnimator animator = target.animate().setDuration(popupInfo.animationDuration).withEndAction(end);
        switch (animation) {
            case NoAnimation:
                target.setAlpha(1f);
                break;
            case TranslateFromBottom: {
                float away = target.getHeight() > 0 ? target.getHeight()
                        : getResources().getDisplayMetrics().heightPixels;
                if (in) {
                    target.setTranslationY(away);
                    animator.translationY(0f);
                } else {
                    animator.translationY(away);
                }
                break;
            }
            // Every kind not handled above, such as TranslateFromTop, TranslateFromLeft,
            // TranslateFromRight and the ScrollAlpha kinds, falls here in this stub and plays this
            // scale-and-fade around a pivot, while XPopup plays a slide or a scroll for those
            // kinds.
            default:
                setPivot(target, animation);
                if (in) {
                    target.setScaleX(0.85f);
                    target.setScaleY(0.85f);
                    target.setAlpha(0f);
                    animator.scaleX(1f).scaleY(1f).alpha(1f);
                } else {
                    animator.scaleX(0.85f).scaleY(0.85f).alpha(0f);
                }
        }
        animator.start();
    }

    private static void setPivot(View target, PopupAnimation animation) {
        float w = target.getMeasuredWidth(), h = target.getMeasuredHeight();
        switch (animation) {
            case ScaleAlphaFromLeftTop: target.setPivotX(0); target.setPivotY(0); break;
            case ScaleAlphaFromRightTop: target.setPivotX(w); target.setPivotY(0); break;
            case ScaleAlphaFromLeftBottom: target.setPivotX(0); target.setPivotY(h); break;
            case ScaleAlphaFromRightBottom: target.setPivotX(w); target.setPivotY(h); break;
            default: target.setPivotX(w / 2f); target.setPivotY(h / 2f);
        }
    }

    /** A touch that no view of the popup took: outside the content it dismisses when allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.dismissOnTouchOutside) {
            View c = popupContainer;
            float x = event.getX(), y = event.getY();
            if (x < c.getLeft() || x > c.getRight() || y < c.getTop() || y > c.getBottom()) dismiss();
        }
        return true;
    }

    /** The container of the impl layout; keeps it within the popup's max width and height. */
    public static class PopupContainer extends FrameLayout {
        int maxWidth;
        int maxHeight;

        public PopupContainer(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, maxWidth), limit(heightMeasureSpec, maxHeight));
        }

        private static int limit(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec), size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
            }
            return spec;
        }
    }
}
