package com.garrilix.common.bean.walk;


public class GetTaskListEvent implements java.io.Serializable {
}
