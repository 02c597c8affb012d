/*
 * Event carrying a single boolean set in the constructor and read through isSynWeChat.
 */
package com.garrilix.common.bean.walk;


public class SynWeChatEvent {
    public boolean synWeChat;
    public SynWeChatEvent(boolean synWeChat) {
        this.synWeChat = synWeChat;
    }
    public boolean isSynWeChat() {
        return synWeChat;
    }
}
