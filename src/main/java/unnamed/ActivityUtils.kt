package unnamed

import android.app.Activity

/** 检查 Activity 是否可用：非空、未结束且未销毁 */
fun isActivityValid(activity: Activity?): Boolean {
    // The null check comes first, and an activity that is finishing counts as invalid before it is
    // destroyed.
    return activity != null && !activity.isFinishing && !activity.isDestroyed
}

/**
 * 判断 Activity 是否存活（未销毁）
 * 综合检查 isFinishing 和 isDestroyed 状态，确保 Activity 生命周期有效
 */
fun Activity.isActivityAlive(): Boolean {
    // Gives the same result as isActivityValid for a non-null activity.
    return !isFinishing && !isDestroyed
}
