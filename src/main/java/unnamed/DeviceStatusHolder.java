/*
 * Serializable holder for a connection's status, info and config; the no-argument constructor
 * leaves all three null.
 */
package unnamed;

import java.io.Serializable;

public class DeviceStatusHolder implements Serializable{

    private ConnectionStatus status;
    private ConnectionInfo info;
    private ConnectionConfig config;

    public DeviceStatusHolder(){}

    public DeviceStatusHolder(ConnectionStatus status,ConnectionInfo info,ConnectionConfig config){
        this.status = status;
        this.info = info;
        this.config = config;

    }

    public ConnectionStatus getStatus(){
        return status;
    }
    public ConnectionInfo getInfo(){
        return info;
    }
    public ConnectionConfig getConfig(){
        return config;
    }
}
