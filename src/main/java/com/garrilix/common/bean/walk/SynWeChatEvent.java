package com.garrilix.common.bean.walk;


public class SynWeChatEvent implements java.io.Serializable {
    public boolean synWeChat;
    public SynWeChatEvent() {
    }
    public SynWeChatEvent(boolean synWeChat) {
        this.synWeChat = synWeChat;
    }
    public boolean isSynWeChat() {
        return synWeChat;
    }
    public void setSynWeChat(boolean synWeChat) {
        this.synWeChat = synWeChat;
    }
}
