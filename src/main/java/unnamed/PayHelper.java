/*
 * Runs an Alipay payment and reports the outcome to a PayListener. pay builds an RxJava chain that
 * checks the activity and sign, creates a PayTask, calls payV2, turns unsuccessful results into
 * PayFailedException, and reports success, cancel or failure with 2 as the second argument.
 * IntHolder events posted on EventBus reach onPayResults on the main thread and are reported with
 * 1. When the activity is a LifecycleOwner, its destroy event unregisters the helper and disposes
 * running payments.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alipay.sdk.app.PayTask;
import com.brivalio.pay.bean.IntHolder;
import com.brivalio.pay.bean.PayFailedException;
import com.zzxy.httplibrary.RxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayHelper {
    private PayListener listener;
    private CompositeDisposable disposables;
    private final Activity activity;

    public PayHelper(Activity activity, PayListener pl) {
        this.activity = activity;
        this.listener = pl;
        // Within this class only the ON_DESTROY observer below unregisters, and that observer is
        // added only for a LifecycleOwner activity.
        EventBus.getDefault().register(this);
        // Released with the activity, so neither it nor the listener outlives it.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    EventBus.getDefault().unregister(this);
                    // disposables is null when pay was never called; after dispose, a later
                    // addDisposable adds to the disposed composite, which disposes the new
                    // subscription at once.
                    if (disposables != null) disposables.dispose();
                }
            });
        }
    }

    /**
     * 支付初始化
     */
    private void startPay(String paySign, ObservableEmitter<PayTask> emitter) throws Exception {
        // Skips the work if the subscriber disposed before this ran.
        if (emitter.isDisposed()) return;
        if (activity == null) {
            // The codes -902 and -901 become error code strings; the onComplete after onError is
            // ignored because the emitter has already terminated.
            emitter.onError(new PayFailedException(String.valueOf(-902), "activity cannot be null"));
            emitter.onComplete();
            return;
        }
        if (paySign == null || "".equals(paySign)) {
            emitter.onError(new PayFailedException(String.valueOf(-901), "paySign cannot be null"));
            emitter.onComplete();
            return;
        }
        PayTask alipay = new PayTask(activity);
        emitter.onNext(alipay);
        emitter.onComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResults(IntHolder holder) {
        // Events that arrive with a null holder or no listener are dropped.
        if (holder == null || listener == null) return;
        // Maps the posted value: 0 to success, 1 to failure and any other value to cancel, each
        // reported with 1.
        if (holder.getValue() == 0) {
            listener.onPaySuccess("支付成功", 1);
        } else if (holder.getValue() == 1) {
            listener.onPayFailed("支付失败，请重试！", 1);
        } else {
            listener.onPayError("支付已取消！", 1);
        }
    }

    /**
     * 统一处理支付结果
     */
    public ObservableTransformer<ResultBean, ResultBean> resultTransformer() {
        return new ObservableTransformer<ResultBean, ResultBean>() {
            @Override
            public ObservableSource<ResultBean> apply(Observable<ResultBean> upstream) {
                return  upstream.map(result -> {
                    // Throwing inside map sends the failure to onError with the result's code and
                    // message, so onNext sees only successful results.
                    if (!result.isSuccess()) {
                        throw new PayFailedException(result.getCode(), result.getMessage());
                    }
                    return result;
                });
            }
        };
    }

    public void pay(String paySign) {
        Observable.create((ObservableOnSubscribe<PayTask>)
                emitter -> startPay(paySign, emitter)).map(new Function<PayTask, ResultBean>() {
            @Override
            public ResultBean apply(PayTask alipay) throws Exception {
                // The raw result map from payV2 is wrapped in ResultBean, whose isSuccess decides
                // the path taken in resultTransformer.
                Map<String, String> result = alipay.payV2(paySign, true);
                return new ResultBean(result);
            }
        }).compose(resultTransformer()).compose(RxUtil.<ResultBean>applySchedulers()).subscribe(new Observer<ResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(ResultBean resultBean) {
                if (listener != null) {
                    listener.onPaySuccess("支付成功", 2);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (listener != null) {
                    // Only a PayFailedException whose code is "6001" goes to onPayError; the -901
                    // and -902 checks and any other throwable go to onPayFailed.
                    if (e instanceof PayFailedException && "6001".equals(((PayFailedException)e).getErrCode())) {
                        listener.onPayError("支付已取消！", 2);
                    } else {
                        listener.onPayFailed("支付失败，请重试！", 2);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void addDisposable(Disposable disposable) {
        // Created lazily on the first payment, so a destroy before any pay call has nothing to
        // dispose.
        if (disposables == null)
            disposables = new CompositeDisposable();
        disposables.add(disposable);
    }
}
