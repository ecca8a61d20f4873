package unnamed;

/**
 * Remote call interface. The annotation names the operation that collectErrorLog invokes.
 */
public interface ErrorLogService {
    /**
     * 异常日志收集服务.
     *
     * @param request
     *            请求对象
     * @return the string
     */
    @OperationType(value = "alipay.security.errorLog.collect")
    String collectErrorLog(String request);
}
