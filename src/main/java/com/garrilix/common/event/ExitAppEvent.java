package com.garrilix.common.event;


public class ExitAppEvent implements java.io.Serializable {
}
