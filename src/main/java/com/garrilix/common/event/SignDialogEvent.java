package com.garrilix.common.event;


public class SignDialogEvent implements java.io.Serializable {
}
