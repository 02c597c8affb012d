/*
 * Resizes an activity's root content view so the soft keyboard does not cover it. A global-layout
 * listener compares the window's visible height with the root view's height on each layout pass
 * and, when they differ by more than a quarter of the root, shrinks the content to the visible
 * height; otherwise it restores the full root height.
 */
package com.garrilix.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;

public class SoftInputLayoutFixer {
    private View contentView;
    private int visibleHeight;
    private FrameLayout.LayoutParams contentLayoutParams;

    private SoftInputLayoutFixer(Activity activity) {
        // Takes the first child of the content frame; the cast below assumes its layout params are
        // FrameLayout.LayoutParams.
        contentView = ((FrameLayout) activity.findViewById(Window.ID_ANDROID_CONTENT)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                SoftInputLayoutFixer.this.adjustContentHeight();
            }
        });
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int getVisibleFrameHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom-r.top;
    }

    private void adjustContentHeight() {
        int visibleHeight = getVisibleFrameHeight();
        // visibleHeight starts at 0, so the first layout pass always applies a height; later
        // passes change nothing unless the visible height moved.
        if(visibleHeight!=this.visibleHeight) {
            int rootHeight = contentView.getRootView().getHeight();
            // 如果是软键盘弹起, 减少的高度就是键盘的高度
            int heightDiff = rootHeight - visibleHeight;
            int contentHeight;
            // 如果高度差, 超过根view的1/4, 那就认为是键盘弹起了 (设置内容的高度减掉差值即可, 那样可避免键盘遮挡输入框)
            if(heightDiff>rootHeight/4) {
                contentHeight = rootHeight - heightDiff;
                contentLayoutParams.height = contentHeight;
            } else {
                contentHeight = rootHeight;
                contentLayoutParams.height = contentHeight;
            }
            contentView.requestLayout();
            this.visibleHeight = visibleHeight;
        }
    }

    public static void attach(Activity activity) {
        // The instance is held only through the listener it registers, which is never removed.
        new SoftInputLayoutFixer(activity);
    }
}
