/*
 * Holds the raw fields of an interface response and turns the enabled flag, error message and
 * label into a numeric status.
 */
package unnamed;

/**
 * 接口返回
 */
public class ApiResponse extends ToggleState {
    public String site;
    public String token;
    public   String errorMsg;
    /**
     * 接口调用是否成功，"1"为成功
     */
    public   String success;
    public   String sign;
    public   String time;
    public   String code;
    public   String data;
    public   String extra="";

    public ApiResponse() {
    }

    /**
     * When enabled, returns 2 if errorMsg is empty and 1 otherwise; when not enabled, returns 3
     * only for label "APPKEY_ERROR", else 2.
     */
    public int getStatus(){
        if (enabled) {
            if (StringUtils.isEmpty(errorMsg)){
                return 2 ;
            }
            return 1;
        } else {
            if ("APPKEY_ERROR".equals(label)){
                return 3 ;
            }
            return 2 ;
        }
    }

    public String getCode(){
        return code==null?"0":code;
    }

    public boolean isSuccess() {
        return "1".equals(success);
    }
}
