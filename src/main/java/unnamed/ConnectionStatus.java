package unnamed;

/**
 * 连接状态信息
 */
public enum ConnectionStatus {
    /**已连接*/
    CONNECTED,
    /**未连接*/
    DISCONNECTED;
}
