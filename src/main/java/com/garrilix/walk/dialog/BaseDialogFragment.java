package com.garrilix.walk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog base of the walk dialogs: the content view comes from getLayoutId and is handed to
 * initView once inflated. isShowing is true from then until the dialog is dismissed.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected Context context;
    protected boolean isShowing;

    protected abstract int getLayoutId();

    protected abstract void initView(View contentView);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initView(view);
        isShowing = true;
        return view;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing = false;
    }

    public boolean isShowing() {
        return isShowing;
    }

    /** Closes the dialog; with allowStateLoss it also closes after the host saved its state. */
    public void dismissDialog(boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
