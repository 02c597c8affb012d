package unnamed;

import java.util.Map;

/** The result map of an Alipay payment: resultStatus "9000" means paid; memo says why not. */
public class ResultBean {
    private final String code;
    private final String message;

    public ResultBean(Map<String, String> result) {
        this.code = result == null ? "" : String.valueOf(result.get("resultStatus"));
        this.message = result == null ? "" : String.valueOf(result.get("memo"));
    }

    public boolean isSuccess() {
        return "9000".equals(code);
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
