/*
 * When the content view is a CoordinatorLayout, this turns off pull-to-refresh on the controller's
 * refresh layout. It then attaches an offset listener to each direct AppBarLayout child, so the
 * bar's scroll state reaches the StateListener on every offset change. Other view types are left
 * untouched, and their refresh setting is not changed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarHelper {

    public static void setupAppBarListener(View contentView, RefreshController controller, StateListener onListener) {
        try {
            if (contentView instanceof CoordinatorLayout) {
                controller.getRefreshLayout().setEnableRefresh(false);
                ViewGroup childView = (ViewGroup) contentView;
                int childCount = childView.getChildCount();
                // Children are scanned from last to first, and every AppBarLayout found gets its
                // own listener, not only the first one.
                for (int i = childCount - 1; i >= 0; i--) {
                    View innerChildView = childView.getChildAt(i);
                    if (innerChildView instanceof AppBarLayout) {
                        AppBarLayout appBarLayout = (AppBarLayout) innerChildView;
                        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                            @Override
                            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                                // The first flag means fully expanded (offset 0). The second means
                                // fully collapsed; for example, a range of 200 with an offset of
                                // -200 gives 0, so it is true.
                                onListener.onStateChanged(verticalOffset >= 0, appBarLayout.getTotalScrollRange() + verticalOffset <= 0);
                            }
                        });
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
