/*
 * Default look of the title bar under the ITitleBarStyle contract: sizes, paddings, fonts, texts
 * and child views for the left, title and right slots plus the divider line. Dimensions are given
 * in sp or dp and converted to pixels with the context's display metrics on each call. The create
 * methods get their TextView from the public hooks newLeftTextView, newMarqueeTextView and
 * newRightTextView, then apply shared settings. A subclass can therefore swap the view class and
 * still keep the gravity, focus and ellipsis setup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hjq.bar.ITitleBarStyle;
import com.hjq.bar.TitleBarSupport;

/**
 *    desc   : 标题栏样式基础实现
 */
public abstract class BaseTitleBarStyle implements ITitleBarStyle {

    /**
     * The Typeface methods here all delegate to TitleBarSupport with the given size; the size is not
     * checked.
     */
    @Override
    public Typeface getTitleTypeface(Context context, int size) {
        return TitleBarSupport.getTextTypeface(size);
    }

    /**
     * Factory hook used only by createTitleView. Overriding it changes the title view's class
     * while createTitleView still applies the marquee settings.
     */
    public TextView newMarqueeTextView(Context context) {
        return new TextView(context);
    }

    @Override
    public float getLeftTitleSize(Context context) {
        // 14sp scaled by the font scale; with a scaledDensity of 2 this is 28 px. It is returned
        // as a float, unlike the int paddings.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public Typeface getLeftTitleTypeface(Context context, int size) {
        return TitleBarSupport.getTextTypeface(size);
    }

    @Override
    public int getLeftIconPadding(Context context) {
        // 2dp truncated to int: at a density of 2.625 this is 5.25, stored as 5 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public TextView createLeftView(Context context) {
        TextView leftView = newLeftTextView(context);
        // 设置控件垂直居中
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        // 使控件可以获得焦点
        leftView.setFocusable(true);
        // Single line with END ellipsis keeps a long left label to one row, cut off with an
        // ellipsis rather than wrapped.
        leftView.setSingleLine();
        leftView.setEllipsize(TextUtils.TruncateAt.END);
        return leftView;
    }

    @Override
    public TextView createRightView(Context context) {
        TextView rightView = newRightTextView(context);
        // 设置控件垂直居中
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        // 使控件可以获得焦点
        rightView.setFocusable(true);
        rightView.setSingleLine();
        rightView.setEllipsize(TextUtils.TruncateAt.END);
        return rightView;
    }

    @Override
    public int getTitleIconPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public float getRightTitleSize(Context context) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public Typeface getRightTitleTypeface(Context context, int size) {
        return TitleBarSupport.getTextTypeface(size);
    }

    @Override
    public int getRightIconPadding(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public CharSequence getTitle(Context context) {
        // Only an Activity has a title to read; any other context yields an empty title.
        if (context instanceof Activity) {
            CharSequence title = ((Activity) context).getTitle();
            if (!TextUtils.isEmpty(title)) {
                try {
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                    // A title equal to the application label is treated as the default and
                    // replaced by an empty string, so only activity-specific titles show. A failed
                    // package lookup also ends in an empty title.
                    if (!title.toString().equals(packageInfo.applicationInfo.loadLabel(packageManager).toString())) {
                        return title;
                    }
                } catch (PackageManager.NameNotFoundException ignored) {}
            }
        }
        return "";
    }

    @Override
    public TextView createTitleView(Context context) {
        TextView marqueeTitleView = newMarqueeTextView(context);
        // 设置控件垂直居中
        marqueeTitleView.setGravity(Gravity.CENTER_VERTICAL);
        // 使控件可以获得焦点
        marqueeTitleView.setFocusable(true);
        marqueeTitleView.setSingleLine();
        // MARQUEE ellipsis scrolls only while the view is single-line and selected, which is why
        // both are set here.
        marqueeTitleView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // 设置跑马灯重复滚动的次数
        marqueeTitleView.setMarqueeRepeatLimit(-1);
        // 开始滚动
        marqueeTitleView.setSelected(true);
        return marqueeTitleView;
    }

    @Override
    public int getChildVerticalPadding(Context context) {
        // 12dp top and bottom padding for each child; at density 3 this is 36 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public View createLineView(Context context) {
        return new View(context);
    }

    public TextView newLeftTextView(Context context) {
        return new TextView(context);
    }

    @Override
    public int getChildHorizontalPadding(Context context) {
        // 15dp side padding, which is 45 px at density 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public float getTitleSize(Context context) {
        // The main title uses 16sp, 2sp larger than the left and right labels.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
    }

    public TextView newRightTextView(Context context) {
        return new TextView(context);
    }

    @Override
    public int getLeftIconGravity(Context context) {
        // The left icon sits at the start edge and the right and title icons at the end edge.
        // These gravities follow layout direction, so the sides swap in right-to-left locales.
        return Gravity.START;
    }

    @Override
    public int getLeftIconWidth(Context context) {
        return 0;
    }

    @Override
    public int getLeftIconHeight(Context context) {
        return 0;
    }

    @Override
    public int getRightIconGravity(Context context) {
        return Gravity.END;
    }

    @Override
    public CharSequence getLeftTitle(Context context) {
        return "";
    }

    @Override
    public int getTitleStyle(Context context) {
        return 1;
    }

    @Override
    public int getTitleIconWidth(Context context) {
        return 0;
    }

    @Override
    public int getTitleIconHeight(Context context) {
        return 0;
    }

    @Override
    public int getRightIconWidth(Context context) {
        return 0;
    }

    @Override
    public int getTitleIconGravity(Context context) {
        return Gravity.END;
    }

    @Override
    public boolean isLineVisible(Context context) {
        // The divider line from createLineView is shown by default.
        return true;
    }

    @Override
    public int getRightIconHeight(Context context) {
        return 0;
    }

    @Override
    public int getLeftTitleStyle(Context context) {
        return 0;
    }

    @Override
    public CharSequence getRightTitle(Context context) {
        return "";
    }

    @Override
    public int getRightTitleStyle(Context context) {
        return 0;
    }

    @Override
    public int getTitleOverflowMode(Context context) {
        return 0;
    }
}
