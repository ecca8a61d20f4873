package unnamed;

import java.io.Serializable;

/**
 * Part of a DeviceStatusHolder; nothing reads its details.
 */
public class ConnectionInfo implements Serializable {
}
