// Stands in for TitleBar's com.hjq.bar.TitleBar (not served): a title bar with a left view (back icon and
// text), a centred title, a right view and a divider line, configured from attrs_titlebar.xml and the setters;
// clicks on the three views go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private final View lineView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library's TitleBar, which takes its views, colours, sizes and paddings from an
     * ITitleBarStyle chosen by the barStyle attribute or the default style, this stub never
     * consults ITitleBarStyle. Everything it does not read from the attributes below is fixed
     * here.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int horizontal = (int) (12 * density), vertical = (int) (12 * density);

        leftView = newText(context, Gravity.START | Gravity.CENTER_VERTICAL, horizontal, vertical);
        titleView = newText(context, Gravity.CENTER, 0, vertical);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        rightView = newText(context, Gravity.END | Gravity.CENTER_VERTICAL, horizontal, vertical);
        lineView = new View(context);
        lineView.setBackground(new ColorDrawable(0xffececec));
        addView(lineView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) (0.5f * density)), Gravity.BOTTOM));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleView.setText(a.getText(R.styleable.TitleBar_title));
        leftView.setText(a.getText(R.styleable.TitleBar_leftTitle));
        rightView.setText(a.getText(R.styleable.TitleBar_rightTitle));
        Drawable leftIcon = a.hasValue(R.styleable.TitleBar_leftIcon)
                ? a.getDrawable(R.styleable.TitleBar_leftIcon)
                : TitleBarSupport.getDrawable(context, R.drawable.bar_arrows_left_black);
        setLeftIcon(leftIcon);
        leftView.setContentDescription("返回"); // the left view is the back button (onLeftClick)
        if (a.hasValue(R.styleable.TitleBar_rightIcon)) setRightIcon(a.getDrawable(R.styleable.TitleBar_rightIcon));
        titleView.setTextColor(a.getColor(R.styleable.TitleBar_titleColor, 0xff222222));
        leftView.setTextColor(a.getColor(R.styleable.TitleBar_leftTitleColor, 0xff666666));
        rightView.setTextColor(a.getColor(R.styleable.TitleBar_rightTitleColor, 0xffa4a4a4));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleBar_titleSize, 16 * scaled()));
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleBar_leftTitleSize, 14 * scaled()));
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.TitleBar_rightTitleSize, 14 * scaled()));
        titleView.setTypeface(TitleBarSupport.getTextTypeface(Typeface.BOLD));
        lineView.setVisibility(a.getBoolean(R.styleable.TitleBar_lineVisible, true) ? VISIBLE : GONE);
        a.recycle();
    }

    private float scaled() {
        return getResources().getDisplayMetrics().scaledDensity;
    }

    private TextView newText(Context context, int gravity, int horizontal, int vertical) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setSingleLine();
        view.setPadding(horizontal, vertical, horizontal, vertical);
        view.setCompoundDrawablePadding((int) (2 * getResources().getDisplayMetrics().density));
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // keep the title clear of the left and right views so it stays centred
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.max(leftView.getMeasuredWidth(), rightView.getMeasuredWidth());
        int max = getMeasuredWidth() - 2 * side;
        if (max > 0 && titleView.getMeasuredWidth() > max) {
            titleView.measure(MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(titleView.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftView) listener.onLeftClick(this);
        else if (v == titleView) listener.onTitleClick(this);
        else if (v == rightView) listener.onRightClick(this);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setLeftTitle(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public TitleBar setRightTitle(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        return this;
    }

    public TitleBar setRightIcon(Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        lineView.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public View getLineView() {
        return lineView;
    }
}
