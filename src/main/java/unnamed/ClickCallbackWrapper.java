/*
 * Click listener that forwards clicks to a ClickCallback together with a fixed position, routing
 * them through an AspectJ around advice. onClick builds a join point from the static part created
 * at class load and hands a closure over it to AspectManager. onClick_aroundBody0 holds the
 * forwarding itself.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class ClickCallbackWrapper implements View.OnClickListener {

    public interface ClickCallback {
        /**
         * Receives the wrapper's position as id, along with the clicked view.
         */
        public void dispatchClick(int id, View view);
    }

    final ClickCallback callback;
    final int position;

    public ClickCallbackWrapper(ClickCallback callback, int position ) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View callbackArg_0) {
        JoinPoint joinPoint = Factory.makeJP(joinPoints, this, this, callbackArg_0);
        AspectManager.aspectOf().aroundClick((new OnClickClosure(new Object[]{this, callbackArg_0, joinPoint})).linkClosureAndJoinPoint(69648));
    }

    private static JoinPoint.StaticPart joinPoints;

    /**
     * Body of onClick, run by the click aspect.
     */
    static final void onClick_aroundBody0(ClickCallbackWrapper wrapper, View view, JoinPoint joinPoint) {
        wrapper.callback.dispatchClick(wrapper.position, view);
    }

    static {
        initJoinPoints();
    }

    /**
     * Runs once from the static initializer, so every onClick reuses the same static join point
     * part.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("OnClickListener.java", ClickCallbackWrapper.class);
        joinPoints = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralrolio.common_business.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

}
