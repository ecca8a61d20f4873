package unnamed;

public interface NetworkStatusListener {
    void onStatusChanged(DeviceStatusHolder status);
}
