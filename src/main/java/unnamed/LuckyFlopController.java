/*
 * Connects a LuckyFlopView to a DataRequester for the lucky flop screen, passing activity
 * lifecycle calls to the view and acting as the requester's result callback. Data arrives in
 * onSuccess, which shows a flop result or, for info data, shows the info and then requests the
 * flop data. Failures reach the view as an error message.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garrilix.common.bean.walk.LuckyFlopData;
import com.garrilix.common.bean.walk.LuckyFlopInfoData;
import com.garrilix.walk.plays.view.LuckyFlopView;

public class LuckyFlopController implements PresenterCallback<Object>{


    private LuckyFlopView view;
    private Activity activity;
    private final DataRequester dataRequester;

    public LuckyFlopController(Activity activity, ViewParams viewParams) {
        this.activity = activity;
        // The requester gets this controller as its PresenterCallback.
        view = new LuckyFlopView(activity, this, viewParams);
        dataRequester = new DataRequester(this);
    }

    public void onShareClick(View view) {
        if (activity == null) {
            return;
        }
        // The uid is read on every click, not cached.
        String token = UidManager.getInstance().getUid();
        dataRequester.requestShare(token);
    }

    public void onDestroy() {
        if (view != null) {
            view.onDestroy();
        }
    }

    public void onBind() {

    }

    @Override
    public void onFailed(String message, int code) {
        if (view == null) {
            return;
        }
        view.showError(message);
    }

    /**
     * Call when the activity finishes; unlike onDestroy, it also cancels the requester.
     */
    public void onFinish() {
        if (view != null) {
            view.release();
        }
        if (dataRequester != null){
            dataRequester.cancel();
        }
    }

    public void onCreate(Bundle savedInstanceState) {
       view.onCreate(savedInstanceState);
    }

    public void onResume() {
        if (view != null) {
            view.onResume();
        }
    }

    public void showFlopInfo(LuckyFlopInfoData data) {
        if (view == null) {
            return;
        }
        view.setInfo(data);
    }

    public View getContentView() {
        return view != null ? view.getContentView() : null;
    }

    public void requestData() {
        if (activity == null) {
            return;
        }
        String token = UidManager.getInstance().getUid();
        dataRequester.request(token);
    }

    public void onPause() {
        if (view != null) {
            view.onPause();
        }
    }

    @Override
    public void onSuccess(Object data, int code) {
        if (view == null) {
            return;
        }
        // Info data triggers requestData, so an info response is followed by a fresh request with
        // the current uid.
        if (data instanceof LuckyFlopData) {
            view.showFlop((LuckyFlopData) data);
        } else if (data instanceof LuckyFlopInfoData) {
            view.showInfo((LuckyFlopInfoData) data);
            requestData();
        }
    }
}
