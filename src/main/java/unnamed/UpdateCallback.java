/*
 * Called with an UpdateAppBean describing a new app version.
 */
package unnamed;

import com.vector.update_app.UpdateAppBean;

public interface UpdateCallback {
    void onNewVersion(UpdateAppBean updateAppBean);
}
