/*
 * Carries a position int and a type string, both fixed through the constructor and read through
 * getters.
 */
package com.garrilix.common.bean.walk;


public class RedPackRewardEvent {
    public int position;
    public String type;
    public RedPackRewardEvent(int position, String type) {
        this.position = position;
        this.type = type;
    }
    public int getPosition() {
        return position;
    }
    public String getType() {
        return type;
    }
}
