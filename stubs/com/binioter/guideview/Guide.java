// Stands in for guideview's com.binioter.guideview.Guide (not served): lays a dimming mask with a hole around
// the target view over the activity's decor view, places the components around the hole, handles touches and
// tells the listener when it shows, is touched and goes away.
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {

    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null || activity == null || activity.isFinishing()) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            // children are added in the order of config.components, which onLayout relies on
            mask.addView(component.getView(inflater), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (config.listener != null) config.listener.onShown();
    }

    /** Removes the guide; animated fades it out first. */
    public void dismiss(boolean animated) {
        final MaskView view = mask;
        if (view == null) return;
        mask = null;
        if (animated) {
            view.animate().alpha(0f).setDuration(200).withEndAction(() -> remove(view)).start();
        } else {
            remove(view);
        }
        if (config.listener != null) config.listener.onDismiss();
    }

    private static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    private class MaskView extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();
        private final Path path = new Path();
        private final int[] location = new int[2];

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            setClickable(true);
            paint.setColor(config.alpha << 24);
        }

        private void updateHole() {
            View target = config.targetView;
            if (target == null) {
                hole.setEmpty();
                return;
            }
            int[] own = new int[2];
            getLocationInWindow(own);
            target.getLocationInWindow(location);
            float left = location[0] - own[0], top = location[1] - own[1];
            hole.set(left - config.paddingLeft, top - config.paddingTop,
                    left + target.getWidth() + config.paddingRight, top + target.getHeight() + config.paddingBottom);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            updateHole();
            float density = getResources().getDisplayMetrics().density;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                Component c = config.components.get(i);
                int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
                float x, y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = hole.left - w;
                        y = along(c.getFitPosition(), hole.top, hole.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = along(c.getFitPosition(), hole.left, hole.right, w);
                        y = hole.top - h;
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = hole.right;
                        y = along(c.getFitPosition(), hole.top, hole.bottom, h);
                        break;
                    case Component.ANCHOR_BOTTOM:
                        x = along(c.getFitPosition(), hole.left, hole.right, w);
                        y = hole.bottom;
                        break;
                    default:
                        x = hole.centerX() - w / 2f;
                        y = hole.centerY() - h / 2f;
                }
                int left = Math.round(x + c.getXOffset() * density);
                int top = Math.round(y + c.getYOffset() * density);
                child.layout(left, top, left + w, top + h);
            }
        }

        private float along(int fit, float start, float end, int size) {
            if (fit == Component.FIT_END) return end - size;
            if (fit == Component.FIT_CENTER) return (start + end - size) / 2f;
            return start;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            updateHole();
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (!hole.isEmpty()) {
                if (config.graphStyle == GuideBuilder.CIRCLE) {
                    path.addCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f,
                            Path.Direction.CW);
                } else {
                    path.addRoundRect(hole, config.corner, config.corner, Path.Direction.CW);
                }
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            boolean onTarget = !config.overlayTarget && hole.contains(event.getX(), event.getY());
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!onTarget && config.listener != null) config.listener.onTouched();
                if (config.autoDismiss) post(() -> dismiss(false));
            }
            // the target itself, and with outsideTouchable the rest, stay usable under the mask
            return !(onTarget || config.outsideTouchable);
        }

        /** A click on the mask (accessibility, or a tap on a component's text) counts as a touch off the target. */
        @Override
        public boolean performClick() {
            super.performClick();
            if (config.listener != null) config.listener.onTouched();
            if (config.autoDismiss) dismiss(false);
            return true;
        }
    }
}
