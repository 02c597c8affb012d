/*
 * A lazily created ReportService singleton that forwards every call to one shared ReportClient.
 * report converts the params into a DataReportRequest, sends it through that client, and converts
 * the reply into an ApiResponse.
 */
package unnamed;

import android.content.Context;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class DataReporter implements ReportService {

    public static ReportService instance;
    public static ReportClient logger;

    /**
     * 首次调用时创建日志客户端和单例
     * @param appId   需要初始化的日志服务ID
     */
    public static ReportService getInstance(Context context, String appId) {
        // A null context returns null and creates neither the client nor the instance.
        if (context == null) {
            return null;
        }
        // The appId only takes effect on the first successful call. Later calls return the
        // existing instance whatever appId they pass.
        if (instance == null) {
            logger = ReportFactory.create(context, appId);
            instance = new DataReporter();
        }
        return instance;
    }

    /**
     * 收集日志
     *
     * @param LogJson   需要收集的日志的Json串
     */
    @Override
    public boolean logCollect(String LogJson) throws JSONException {
        // logger is static and set only by getInstance, so getInstance must have run first.
        return logger.logCollect(LogJson);
    }

    @Override
    public ApiResponse report(RequestParams requestParams) throws InterruptedException {
        DataReportRequest request = ReportConverter.toRequest(requestParams);
        return ReportConverter.toResponse(logger.send(request));
    }

}
