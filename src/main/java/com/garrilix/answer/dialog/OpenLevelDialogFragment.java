/*
 * Shows a centred, non-cancelable dialog with a title and a remote image loaded by Glide. The
 * four-argument show stores the title and URL before the normal show path, so that onCreateView
 * can bind them. Close and submit taps, and releasing the back key, all go through dismissDialog,
 * which calls the CompleteListener and then dismisses. As in the related dialogs, show removes any
 * earlier instance and falls back to a reflective forceShow when the normal show throws.
 */
package com.garrilix.answer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.garrilix.answer.R;

import java.lang.reflect.Field;

import unnamed.CompleteListener;

public class OpenLevelDialogFragment extends DialogFragment implements View.OnClickListener {

    private ImageView closeButton;
    private Dialog dialog;
    private Activity activity;
    /**
     * Title and image URL are held only in fields, not in the arguments bundle, so only the
     * four-argument show supplies them.
     */
    private String title;
    private String imageUrl;

    private CompleteListener completeListener;

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    /**
     * Both values must be stored before show, because bindViews reads them when the view is
     * created.
     */
    public void show(FragmentManager manager, String tag, String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
        show(manager, tag);
    }

    private void bindViews(View view) {

        closeButton = view.findViewById(R.id.closeIv);
        TextView titleTv = view.findViewById(R.id.titleTv);
        TextView submitBtnTv = view.findViewById(R.id.submitBtnTv);
        ImageView levelTv = view.findViewById(R.id.levelTv);

        closeButton.setOnClickListener(this);
        submitBtnTv.setOnClickListener(this);

        titleTv.setText(title);

        // Glide loads into the view with the activity as context; that field is assigned in
        // onCreateView before bindViews is called.
        Glide.with(activity).load(imageUrl).into(levelTv);

    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Both buttons act the same way, dismissing through dismissDialog and firing the
        // completion callback.
        if (viewId == R.id.closeIv || viewId == R.id.submitBtnTv) {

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
            // Back and outside touches do not cancel the dialog; back is handled by the key
            // listener, which also fires completion.
            dialog.setCancelable(false);
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        View view = inflater.inflate(R.layout.dialog_open_level, container, false);
        bindViews(view);


        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs dismissDialog once per back press instead of on
                // both down and up; false leaves the key unconsumed.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    dismissDialog();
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
        // No callback here, so completion fires only through dismissDialog and not for other ways
        // of dismissing.
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this instance before showing; on any exception forceShow
            // adds it instead.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            forceShow(manager, tag);
        }

    }


    public void forceShow(FragmentManager fragmentManager, String tag) {
        try {
            // Sets DialogFragment's private mDismissed and mShownByMe flags by reflection,
            // matching what show sets; a missing field only prints the error.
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

    public void dismissDialog(){
        // The callback fires before dismissal and runs even if dismissing then throws.
        if(completeListener!=null){
            completeListener.onComplete();
        }
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
