package unnamed;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

/**
 * A host to support set colors to its layout.
 */
public interface ColorLayoutHost {
    @NonNull
    ViewGroup getLayout();

    /**
     * Takes color resource ids, not color values, and returns the host so calls can be chained.
     */
    ColorLayoutHost setColors(@ColorRes int... colors);

    /**
     * 动画
     */
    ColorLayoutHost setAnimated(boolean animated);
}
