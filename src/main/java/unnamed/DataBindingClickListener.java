/*
 * Click listener that holds a list position and a ClickHandler and routes each click through
 * AspectManager's aroundClick instead of calling the handler directly. onClick wraps the listener,
 * the view and an AspectJ join point into an ExecutorTask for that advice. onClickBody is the
 * plain handler call, passing the stored position and the clicked view to onItemClick.
 */
package unnamed;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Inlined OnClickListener for data binding callback
public final class DataBindingClickListener implements android.view.View.OnClickListener {
        @SuppressWarnings("FieldCanBeLocal")
         final ClickHandler listener;
        final int position;

        public DataBindingClickListener(ClickHandler listener, int position) {
            this.listener = listener;
            this.position = position;
        }
        /**
         * Built once in the static initializer, so it exists before any onClick makes a join point
         * from it.
         */
        private static JoinPoint.StaticPart onClickStaticPart;
static {
    initStaticParts();
}
    private static void initStaticParts() {
        Factory factory = new Factory("OnClickListener.java", DataBindingClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.garrilix.walk.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
    }

static final void onClickBody(DataBindingClickListener clickListener, View view, JoinPoint joinPoint) {
        clickListener.listener.onItemClick(clickListener.position, view);
}

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);

        AspectManager.aspectOf().aroundClick(new ExecutorTask(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }

public interface ClickHandler {

        void onItemClick(int position, View view);
    }

}
