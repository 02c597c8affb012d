package unnamed;

import android.view.ViewGroup;

/**
 * How the host lays out a page view's content (width and height, ViewGroup.LayoutParams values).
 */
public class ViewParams extends ViewGroup.LayoutParams {

    public ViewParams(int width, int height) {
        super(width, height);
    }
}
