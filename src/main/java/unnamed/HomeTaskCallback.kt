package unnamed

import com.garrilix.common.bean.walk.HomeTask

/**
 * The home task listener: a task to act on (clicked, or taken by the server), a failed task request, a warning
 * message for the user.
 */
interface HomeTaskCallback {
    fun onTaskClick(bean: HomeTask.DataBean.ListBean?)
    fun onError(errMsg: String)
    fun onWarning(errMsg: String)
}
