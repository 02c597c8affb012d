/*
 * Shows the red packet offer as a dialog built in code: a title, an open option and a give-up
 * option in a white vertical column. The title and the video flag must be given through the
 * four-argument show, because onCreateView reads them when it builds the view. The showing flag is
 * true from that show call until onDismiss, so callers can check isShowing before opening another.
 */
package com.garrilix.answer.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.garrilix.common.dialog.ShowRedPackDialogFragment;

/**
 * The red packet offered after a passed level: "open" (with a video first when asked) or close. Either tap
 * dismisses the dialog and tells the listener.
 */
public class RandomRedPackDialogFragment extends DialogFragment {

    /**
     * Gets exactly one of these calls for each tap on open or give up, and only after the dismiss
     * has been requested.
     */
    public interface Listener {
        void onOpen();

        void onClose();
    }

    private Listener listener;
    /**
     * Set by the four-argument show and cleared in onDismiss. The two-argument show does not set
     * it.
     */
    private boolean showing;
    /**
     * Starts empty, so the title is blank if the dialog is shown without the four-argument show.
     */
    private String title = "";
    /**
     * When true, the open label asks the user to watch a video first.
     */
    private boolean video;

    public static RandomRedPackDialogFragment newInstance() {
        return new RandomRedPackDialogFragment();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * The fields are set before show because onCreateView runs later and reads them.
     */
    public void show(FragmentManager manager, String tag, String title, boolean video) {
        this.title = title;
        this.video = video;
        showing = true;
        show(manager, tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Turns off the back key and outside taps, so only the two options close the dialog.
        setCancelable(false);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        // These are raw pixels, so the spacing varies with screen density.
        root.setPadding(48, 48, 48, 48);
        TextView titleTv = ShowRedPackDialogFragment.text(root, title);
        titleTv.setTextSize(20);
        TextView openTv = ShowRedPackDialogFragment.text(root, video ? "看视频开红包" : "开红包");
        openTv.setOnClickListener(v -> {
            // dismissAllowingStateLoss still works after the host has saved its state. A null
            // listener just means no callback.
            dismissAllowingStateLoss();
            if (listener != null) listener.onOpen();
        });
        TextView closeTv = ShowRedPackDialogFragment.text(root, "放弃");
        closeTv.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) listener.onClose();
        });
        return root;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the flag on every dismiss, whichever way it was closed.
        showing = false;
    }
}
