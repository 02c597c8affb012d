package com.zzxy.httplibrary;

/**
 * The envelope every backend answer comes in: {"success":true,"status":200,"msg":"...","result":{...},"data":...}.
 * T is the bean the endpoint answers with; the service method names it (generic return type or {@link ResultType}),
 * so result/data arrive already typed.
 */
public class QdResponse<T> {
    private boolean success;
    private int status;
    private String msg;
    private T result;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }

    public T getData() {
        return data;
    }
}
