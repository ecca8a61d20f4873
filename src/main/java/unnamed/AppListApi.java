/*
 * Declares one remote operation that takes an AppListRequest and returns a SerializableEntity.
 */
package unnamed;

public interface AppListApi {

    /**
     * 应用列表命令获取服务.
     *
     * @return 返回结果包装对象
     */
    @OperationType(value = "alipay.security.vkeyDFP.appListCmd.get")
    SerializableEntity fetchAppList(AppListRequest request);
}
