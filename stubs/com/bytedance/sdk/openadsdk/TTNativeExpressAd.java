// Stand-in for the Pangle (CSJ) / GroMore express (template) ad (com.bytedance.sdk.openadsdk.TTNativeExpressAd).
// The ad view is a plain placeholder: a FrameLayout whose click is the ad click and whose small close
// view in the top corner is the dislike button (a close chosen at once: onShow, then onSelected).
// render() answers on the main thread: onRenderSuccess with the slot's accepted size, then onAdShow.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationManager;

public class TTNativeExpressAd {
    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    private final Context context;
    private final AdSlot adSlot;
    private final MediationManager mediationManager;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private FrameLayout adView;

    TTNativeExpressAd(Context context, AdSlot adSlot, MediationManager mediationManager) {
        this.context = context;
        this.adSlot = adSlot;
        this.mediationManager = mediationManager;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public MediationManager getMediationManager() {
        return mediationManager;
    }

    public View getExpressAdView() {
        if (adView == null) {
            adView = new FrameLayout(context);
            adView.setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked(v, 0);
            });
            int size = Math.round(16 * context.getResources().getDisplayMetrics().density);
            View close = new View(context);
            close.setOnClickListener(v -> {
                TTAdDislike.DislikeInteractionCallback c = dislikeCallback;
                if (c == null) return;
                c.onShow();
                c.onSelected(0, "close", false);
            });
            adView.addView(close, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }
        return adView;
    }

    public void render() {
        final View view = getExpressAdView();
        mediationManager.markShown();
        final ExpressAdInteractionListener l = listener;
        if (l == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> l.onRenderSuccess(view, adSlot.getExpressViewAcceptedWidth(), adSlot.getExpressViewAcceptedHeight()));
        main.post(() -> l.onAdShow(view, 0));
    }
}
