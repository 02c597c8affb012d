/*
 * Wraps a response as an int status, a String msg and an untyped result, with a nested Result type
 * that carries only its own msg.
 */
package com.garrilix.common.bean;


public class BaseRequestModel implements java.io.Serializable {
    public int status;
    public String msg;
    /**
     * Typed Object, so callers must cast; Java serialization of this bean needs the runtime value
     * to be Serializable or it throws NotSerializableException.
     */
    public Object result;
    public static class Result implements java.io.Serializable {
        public String msg;
        public String getMsg() {
            return msg;
        }
        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public Object getResult() {
        return result;
    }
    public void setResult(Object result) {
        this.result = result;
    }
}
