package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * Main-thread handler of the home step page: hands every message to its HomeStepCallback.
 */
public class StepHandler extends Handler {

    public interface HomeStepCallback {
        void handleMessage(Message msg);
    }

    private final HomeStepCallback callback;

    public StepHandler(HomeStepCallback callback) {
        super(Looper.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
