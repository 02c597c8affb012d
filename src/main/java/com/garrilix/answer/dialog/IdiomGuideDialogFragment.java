/*
 * Shows a full-screen, cancelable guide dialog with a paged banner, previous and next arrow
 * buttons, a page indicator and a close button. Arrow taps move the banner pager, and
 * onPageSelected updates the indicator and greys the arrow at either end. Only the close button
 * calls the OnCloseListener, before dismissing; back and outside touches dismiss without it. A
 * showing flag tracks visibility between onCreateView and onDismiss. show removes any earlier
 * instance first and falls back to forceShow, which adds the fragment through reflection and a
 * commit that tolerates state loss.
 */
package com.garrilix.answer.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.garrilix.answer.R;
import com.garrilix.answer.view.IdiomGuideBannerViewPager;
import com.garrilix.answer.view.IdiomGuidePointView;

import java.lang.reflect.Field;

public class IdiomGuideDialogFragment extends DialogFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private View rootView;
    private View closeButton;
    private ImageView rightButton, leftButton;
    private IdiomGuideBannerViewPager bannerPager;
    private IdiomGuidePointView pointView;
    private FragmentActivity activity;
    private OnCloseListener closeListener;
    private boolean showing;

    public IdiomGuideDialogFragment() {
        String tag = this.getClass().getName();

    }

    public static IdiomGuideDialogFragment newInstance() {
        IdiomGuideDialogFragment fragment = new IdiomGuideDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen style must be set here in onCreate, before the dialog is built, for it
        // to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Dialog dialog = getDialog();
        activity = getActivity();
        Window window = dialog.getWindow();
        // Window setup is skipped when either the activity or the window is missing; the view is
        // still inflated.
        if (null != activity && null != window) {

            // Unlike the close button, outside touches and cancel dismiss without calling
            // closeListener.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // Dims the content behind to 70 percent, while the dialog's own background and decor
            // view are made transparent.
            window.setDimAmount(0.7f);
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getDecorView().setBackgroundColor(0);
        }
        rootView = inflater.inflate(R.layout.dialog_idiom_guide, container, false);
        initViews(rootView);
        // Set both here and in initViews; cleared by onDismiss and dismissDialog.
        showing = true;
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissAllowingStateLoss();
                    // Consumes the back key and dismisses without notifying closeListener; the
                    // flag is cleared later by onDismiss.
                    return true;
                }
                return false;
            }
        });
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        showing = false;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.idiom_guide_rightbtn) {
            bannerPager.scrollToNext();
        } else if (id == R.id.idiom_guide_leftbtn) {
            bannerPager.scrollToPrevious();
        } else if (id == R.id.closeIv) {
            // The listener runs before dismissal, so it sees the dialog still attached.
            if (closeListener != null) {
                closeListener.onClose();
            }
            dismissDialog();
        }
    }

    private void dismissDialog() {
        // Uses the state-loss variant, so closing after the host saved its state does not throw.
        dismissAllowingStateLoss();
        showing = false;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    protected void initViews(View view) {
        showing = true;
        closeButton = view.findViewById(R.id.closeIv);
        rightButton = view.findViewById(R.id.idiom_guide_rightbtn);
        leftButton = view.findViewById(R.id.idiom_guide_leftbtn);
        bannerPager = view.findViewById(R.id.idiom_guide_banner);
        pointView = view.findViewById(R.id.idiom_guide_PointView);
        // This fragment receives page changes, which drive the indicator and arrow images.
        bannerPager.addOnPageChangeListener(this);
        closeButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        Log.e("===11", position + "");
        // The pager position is zero-based and the indicator takes a one-based index, so position
        // 0 becomes 1.
        pointView.setPointIndex(position + 1);
        // Both arrows are reset to green first, so an arrow that leaves an end page turns active
        // again.
        leftButton.setImageResource(R.mipmap.btn_left_green);
        rightButton.setImageResource(R.mipmap.btn_right_green);
        if (position == 0) {
            leftButton.setImageResource(R.mipmap.btn_left_gray);
        }
        // Example: with a guide size of 3, position 2 greys the right arrow and position 0 greys
        // the left; with a size of 1 both end up grey.
        if (position + 1 == bannerPager.getIdiomGuideSize()) {
            rightButton.setImageResource(R.mipmap.btn_right_gray);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this instance; if that or show throws, forceShow adds it
            // without the state check.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            forceShow(manager, tag);
        }

    }

    public interface OnCloseListener {
        void onClose();
    }

    public void setOnCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public void forceShow(FragmentManager fragmentManager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, as show
            // does; a missing field only prints the error.
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissedField.setAccessible(true);
            dismissedField.set(this, false);

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

        try {
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownByMeField.setAccessible(true);
            shownByMeField.set(this, true);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }


        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(this, tag);
        // Commits even after state is saved, so the add does not throw.
        ft.commitAllowingStateLoss();
    }

    public boolean isShowing() {
        return showing;
    }

}
