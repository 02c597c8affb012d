package unnamed;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Contract between a refresh layout and its header view. The restricted methods are meant to be
 * called by the layout or subclasses, not by app code. onInitialized receives the RefreshKernel,
 * while the later callbacks receive the RefreshLayout. setPrimaryColors takes varargs, so an
 * implementation must accept an empty array. onMoving covers both the dragging and the released
 * phases, told apart by isDragging. Its enabled state can be switched.
 */
public interface HeaderRefresher extends RefreshComponent {

    /**
     * 获取真实 View
     * @return 真实的 View
     */
    @NonNull
    View getView();

    /**
     * 获取变换方式
     */
    @NonNull
    com.scwang.smart.refresh.layout.constant.SpinnerStyle getSpinnerStyle();

    /**
     *
     * @param colors 自定义的颜色值
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void setPrimaryColors(@ColorInt int... colors);

    /**
     * 初始化完成
     * @param refreshLayout 刷新布局
     * @param height 高度
     * @param maxDragHeight 最大拉动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onInitialized(@NonNull RefreshKernel refreshLayout, int height, int maxDragHeight);

    /**
     * 正在被拖动
     * @param percent 拖动百分比
     * @param offset 拖动偏移量
     * @param height 高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onPulling(float percent, int offset, int height);

    /**
     * 释放后会执行刷新
     * @param refreshLayout 刷新布局
     * @param height 高度
     * @param maxDragHeight 最大拉动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * 开始执行刷新动画
     * @param refreshLayout 刷新布局
     * @param height 高度
     * @param maxDragHeight 最大拉动高度
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * 刷新结束
     * @param refreshLayout 刷新布局
     * @param success 是否成功刷新
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    /**
     * 正在被拖动
     * @param isDragging  true 拖动过程中  false 释放拖动后
     * @param percent 拖动的百分比
     * @param offset 当前的偏移量
     * @param height 高度
     * @param maxDragHeight 最大拉动高度
     */

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * 判断是否支持水平拖动
     */
    boolean isSupportHorizontalDrag();

    /**
     * Restricted to the library and its subclasses.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setEnabled(boolean enabled);

}
