/*
 * Gesture listener that forwards every fling to a WheelView, passing only the vertical velocity in
 * pixels per second.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        super();
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent mEvent, MotionEvent oldEvent, float xv, float yv) {
        // The horizontal velocity and both events are ignored.
        wheelView.ศ(yv);
        // Returning true tells the GestureDetector the fling was handled.
        return true;
    }
}
