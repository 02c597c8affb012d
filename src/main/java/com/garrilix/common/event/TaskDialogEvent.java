/*
 * Carries a home task list item together with two flags, isDone and isFinishNumEmpty, all set by
 * the constructor.
 */
package com.garrilix.common.event;

import com.garrilix.common.bean.walk.HomeTask;

public class TaskDialogEvent {
    /**
     * The bean is held by reference rather than copied, so changes made to that object elsewhere
     * show through here.
     */
    public HomeTask.DataBean.ListBean bean;
    public boolean isDone;
    public boolean isFinishNumEmpty;
    public TaskDialogEvent(HomeTask.DataBean.ListBean bean, boolean isDone, boolean isFinishNumEmpty) {
        this.bean = bean;
        this.isDone = isDone;
        this.isFinishNumEmpty = isFinishNumEmpty;
    }
    public HomeTask.DataBean.ListBean getBean() {
        return bean;
    }
    public boolean isDone() {
        return isDone;
    }
    public boolean isFinishNumEmpty() {
        return isFinishNumEmpty;
    }
}
