/*
 * Shows a centred, non-cancelable dialog offering extra life, with its texts and button style
 * drawn from a LiveBean that showWithBean must store before the dialog is shown. bindViews picks
 * one of two layouts depending on whether video days remain. The close button and the main button
 * report integer codes to an OnLifeActionListener and dismiss the dialog. A showing flag, readable
 * through isShowing, tracks visibility. show removes any earlier instance before showing, and
 * falls back to forceShow, which adds the fragment through reflection and a state-loss-tolerant
 * commit.
 */
package com.garrilix.answer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrilix.answer.R;
import com.garrilix.common.bean.ccy.LiveBean;

import java.lang.reflect.Field;

import unnamed.MmkvStore;
import unnamed.OnLifeActionListener;

public class AddLifeDialogFragment extends DialogFragment implements View.OnClickListener {

    private ImageView closeButton;
    private Dialog dialog;
    private Activity activity;
    private OnLifeActionListener listener;
    /**
     * Set true by bindViews only when a bean is present, and cleared by dismissDialog and
     * onDismiss.
     */
    private boolean showing;


    /**
     * Supplies every text and count; it is set only by showWithBean and lives only in this field,
     * not in the arguments bundle, so it is null when plain show is used.
     */
    private LiveBean liveBean;

    public static AddLifeDialogFragment newInstance() {
        AddLifeDialogFragment fragment = new AddLifeDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    private void bindViews(View view) {
        // With no bean the inflated layout keeps its defaults, no click listeners are attached and
        // showing stays false.
        if (liveBean == null)
            return;
        showing = true;
        closeButton = view.findViewById(R.id.closeIv);
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView addLifeTv = view.findViewById(R.id.addLifeTv);
        ImageView videoIv = view.findViewById(R.id.videoIv);
        TextView btnTextTv = view.findViewById(R.id.btnTextTv);
        RelativeLayout addLifeBtnLay = view.findViewById(R.id.addLifeBtnLay);

        closeButton.setOnClickListener(this);
        addLifeBtnLay.setOnClickListener(this);

        // Example: video_day_num 3 and video_num 5 give a count text of "+5" on the first button
        // background; at 0 video days the else branch shows an empty count.
        if (liveBean.getVideo_day_num() > 0) {
            if (!TextUtils.isEmpty(liveBean.getLifeTitle())) {
                titleTv.setText(liveBean.getLifeTitle());
            } else {
                titleTv.setText("体力用完了");
            }
            addLifeTv.setText("+" + liveBean.getVideo_num());
            addLifeBtnLay.setBackgroundResource(R.mipmap.dialog_sign_btn_bg);
            // Example: free_power_num 2 with free_power_num_admin "1" hides the video icon; a
            // count of 0 or any other admin value shows it.
            if (liveBean != null && liveBean.getFree_power_num() > 0 && ("1").equals(liveBean.getFree_power_num_admin())) {
                videoIv.setVisibility(View.GONE);

            } else {
                videoIv.setVisibility(View.VISIBLE);
            }
            btnTextTv.setText("免费体力");
        } else {
            // No video days left, so the count is cleared, the icon is hidden and the button takes
            // the second background and label.
            if (!TextUtils.isEmpty(liveBean.getLifeTitle())) {
                titleTv.setText(liveBean.getLifeTitle());
            } else {
                titleTv.setText("免费体力已领完");
            }
            addLifeTv.setText("");
            videoIv.setVisibility(View.GONE);
            addLifeBtnLay.setBackgroundResource(R.mipmap.btn_blue_long);
            btnTextTv.setText("明日再来");
        }


    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.closeIv) {

            // Dismisses first, then reports code 1 if a listener is set.
            dismissDialog();
            if (listener != null) {
                listener.onLifeAction(1);
            }

        } else if (viewId == R.id.addLifeBtnLay) {
            if (listener != null && liveBean != null) {


                // Code 2 is sent only when free_power_num <= 0, an activity is attached, the
                // stored KEY_TO_DZP_GUIDE flag is false and video_day_num <= 0. Example: free 1
                // and video days 0 send nothing, while video days 2 send code 0.
                if (liveBean.getFree_power_num() > 0 || activity == null || MmkvStore.getBoolean("KEY_TO_DZP_GUIDE", false) || liveBean.getVideo_day_num() > 0) {
                    if (liveBean.getVideo_day_num() > 0) {
                        listener.onLifeAction(0);
                    }
                } else {

                    listener.onLifeAction(2);
                }


            }
            // Runs on every button tap, even when no code was sent or the listener or bean is
            // null.
            dismissDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        activity = getActivity();
        if (null != dialog && null != activity) {

            dialog.setCanceledOnTouchOutside(false);
            // Neither back nor an outside touch cancels the dialog; the key listener below handles
            // back itself.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        View view = inflater.inflate(R.layout.dialog_add_life, container, false);
        bindViews(view);


        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismissDialog();
                    // Returning false leaves the key unconsumed; this runs for each back event,
                    // both down and up.
                    return false;
                }
                return false;
            }
        });
        return view;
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
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this instance before showing; if the commit or show
            // throws, forceShow adds it instead.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            forceShow(manager, tag);
        }

    }

    public void setListener(OnLifeActionListener listener) {
        this.listener = listener;
    }


    public void forceShow(FragmentManager fragmentManager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection, the
            // same state show would set; if a field is missing, the error is printed and the add
            // still happens.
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
        // Commits even after state is saved, so the add is not lost to an IllegalStateException.
        ft.commitAllowingStateLoss();
    }

    public boolean isShowing() {
        return showing;
    }

    public void showWithBean(FragmentManager fm, String tag, LiveBean liveBean) {
        // The bean must be set before show, because onCreateView reads it through bindViews.
        this.liveBean = liveBean;
        show(fm, tag);
    }

    public void dismissDialog() {
        showing = false;
        // Clears the flag before dismissing; any exception from dismissing is only printed.
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
