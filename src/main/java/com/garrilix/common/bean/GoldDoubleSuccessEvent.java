/*
 * Bundles a GoldBean with an int position passed to the constructor; unlike the beans around it,
 * it is not Serializable.
 */
package com.garrilix.common.bean;


public class GoldDoubleSuccessEvent {
    public GoldBean data;
    public int position;
    public GoldDoubleSuccessEvent(GoldBean data, int position) {
        this.data = data;
        this.position = position;
    }
    public GoldBean getData() {
        return data;
    }
    public int getPosition() {
        return position;
    }
}
