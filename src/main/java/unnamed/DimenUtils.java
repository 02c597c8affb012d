package unnamed;

import android.content.res.Resources;

/** dp to pixel conversion with the display density. */
public class DimenUtils {

    public static int dp2px(int dp) {
        return (int) (dp2pxFloat(dp) + 0.5f);
    }

    public static float dp2pxFloat(int dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
