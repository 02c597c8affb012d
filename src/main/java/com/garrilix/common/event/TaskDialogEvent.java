package com.garrilix.common.event;

import com.garrilix.common.bean.walk.HomeTask;

public class TaskDialogEvent implements java.io.Serializable {
    public HomeTask.DataBean.ListBean bean;
    public boolean isDone;
    public boolean isFinishNumEmpty;
    public TaskDialogEvent() {
    }
    public TaskDialogEvent(HomeTask.DataBean.ListBean bean, boolean isDone, boolean isFinishNumEmpty) {
        this.bean = bean;
        this.isDone = isDone;
        this.isFinishNumEmpty = isFinishNumEmpty;
    }
    public HomeTask.DataBean.ListBean getBean() {
        return bean;
    }
    public void setBean(HomeTask.DataBean.ListBean bean) {
        this.bean = bean;
    }
    public boolean isDone() {
        return isDone;
    }
    public void setDone(boolean isDone) {
        this.isDone = isDone;
    }
    public boolean isFinishNumEmpty() {
        return isFinishNumEmpty;
    }
    public void setFinishNumEmpty(boolean isFinishNumEmpty) {
        this.isFinishNumEmpty = isFinishNumEmpty;
    }
}
