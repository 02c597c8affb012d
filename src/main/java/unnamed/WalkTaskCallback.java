/*
 * Callback for walk sign tasks; onHeaderTask has an empty default, so implementers need only
 * onSignTask and onCancel.
 */
package unnamed;

import com.garrilix.common.bean.walk.HomeSignTask;
import com.garrilix.common.bean.walk.MainHeaderTaskBean;

public interface WalkTaskCallback {

    public void onSignTask(HomeSignTask signTask);

    public void onCancel();

    public default void onHeaderTask(MainHeaderTaskBean signTask) {
    }

}
