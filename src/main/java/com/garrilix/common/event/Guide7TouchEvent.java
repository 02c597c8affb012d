package com.garrilix.common.event;


public class Guide7TouchEvent implements java.io.Serializable {
    public void dispatch() { }
}
