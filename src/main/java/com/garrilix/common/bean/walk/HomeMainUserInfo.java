/*
 * Bundles a HomeMainUserDataBean with a HomeSignTask, an int stepSum and a list of
 * MainHeaderTaskBean, each exposed by a getter and setter.
 */
package com.garrilix.common.bean.walk;

import java.util.List;

public class HomeMainUserInfo implements java.io.Serializable {
    /**
     * Serializing this object also serializes data, homeSignTask and each list element. Each
     * non-null one must be serializable at run time, or writeObject throws
     * NotSerializableException.
     */
    public HomeMainUserDataBean data;
    public HomeSignTask homeSignTask;
    public int stepSum;
    public List<MainHeaderTaskBean> taskBeanList;
    public HomeMainUserDataBean getData() {
        return data;
    }
    public void setData(HomeMainUserDataBean data) {
        this.data = data;
    }
    public HomeSignTask getHomeSignTask() {
        return homeSignTask;
    }
    public void setHomeSignTask(HomeSignTask homeSignTask) {
        this.homeSignTask = homeSignTask;
    }
    public int getStepSum() {
        return stepSum;
    }
    public void setStepSum(int stepSum) {
        this.stepSum = stepSum;
    }
    public List<MainHeaderTaskBean> getTaskBeanList() {
        return taskBeanList;
    }
    public void setTaskBeanList(List<MainHeaderTaskBean> taskBeanList) {
        this.taskBeanList = taskBeanList;
    }
}
