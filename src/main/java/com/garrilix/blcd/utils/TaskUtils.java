/*
 * Extracts a task name from a task detail string, and tests whether a task name marks a virtual
 * task.
 */
package com.garrilix.blcd.utils;

import android.text.TextUtils;

import unnamed.LogUtil;

public class TaskUtils {


    /**
     * Returns everything after the last "task=". For example, "a?task=daily" gives "daily". The
     * result falls back to "rewardVideo" when the input is empty, has no marker, starts with the
     * marker (index 0), or ends right after it.
     */
    public static String getTaskName(String taskDetail) {
        String taskName = "rewardVideo";

        if(!TextUtils.isEmpty(taskDetail)) {
            int len = taskDetail.length();
            int index = taskDetail.lastIndexOf("task=");
            if(index > 0 && (index + 5) < len) {
                taskName = taskDetail.substring(index + 5);
            }
            LogUtil.info("AppDispatch","index = "+index+" taskName = "+taskName);
        }

        return taskName;
    }

    public static boolean isVirtualTask(String taskName){
        if(TextUtils.isEmpty(taskName)) {
            return false;
        }
        // The test is a case-sensitive substring check.
        return taskName.contains("virtual");
    }
}
