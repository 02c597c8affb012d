/*
 * Connects a WalkPageView to the network requests behind it: the presenter creates the view and a
 * SimpleRequestCallback that reports back here, and forwards Activity lifecycle calls to the view.
 * A loaded page bean is shown on the view; a go bean is shown and then triggers submitPage, so
 * each go response leads to one submit request. Failures show their message on the view.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garrilix.common.bean.walk.LuckyRedGoBean;
import com.garrilix.common.bean.walk.LuckyRedPageBean;
import com.garrilix.walk.plays.view.WalkPageView;

public class WalkPagePresenter implements PresenterCallback<Object> {

    private Activity activity;
    private WalkPageView view;
    /**
     * Issues the page and submit requests and is cancelled in onStop.
     */
    private SimpleRequestCallback timer;

    public WalkPagePresenter(Activity activity, LuckyRedGoListener freeGoListener, boolean isDoubleReward) {
        this.activity = activity;
        this.view = new WalkPageView(activity, this, freeGoListener, isDoubleReward);
        this.timer = new SimpleRequestCallback(this);
    }

    public View getContentView() {
        return view != null ? view.getContentView() : null;
    }

    public void restoreState(Bundle state) {
        view.restoreState(state);
    }

    /**
     * Both requests run only with a non-null activity and send the uid from UidManager as the
     * token.
     */
    public void requestPage() {
        if (activity != null && timer != null) {
            String token = UidManager.getInstance().getUid();
            timer.requestData(token);
        }
    }

    public void submitPage() {
        if (activity != null && timer != null) {
            String token = UidManager.getInstance().getUid();
            timer.submitData(token);
        }
    }

    public void onBackPressed() {
        if (view != null) view.onBackPressed();
    }

    @Override
    public void onSuccess(Object o, int type) {
        if (view == null) return;
        if (o instanceof LuckyRedPageBean) {
            view.showPage((LuckyRedPageBean) o);
        } else if (o instanceof LuckyRedGoBean) {
            view.showGo((LuckyRedGoBean) o);
            submitPage();
        }
    }

    @Override
    public void onFailed(String msg, int code) {
        if (view == null) return;
        view.showError(msg);
    }

    public void onStart() {
        if (view != null) view.onStart();
    }

    public void onResume() {
        if (view != null) {
            view.setActive(true);
            view.setPaused(false);
            view.refresh();
        }
    }

    /**
     * Stopping cancels the request callback as well as stopping the view.
     */
    public void onStop() {
        if (view != null) view.onStop();
        if (timer != null) timer.cancel();
    }

    public void onPause() {
        if (view != null) view.onPause();
    }

    public void onDestroy() {
        if (view != null) view.release();
    }
}
