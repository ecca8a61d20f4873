/*
 * Implements the imported init-result listener interface and keeps the ErrorReporter.Listener it
 * was created with.
 */
package unnamed;

import com.taobao.dp.client.IInitResultListener;

class DeviceInitListener implements IInitResultListener {
    final ErrorReporter.Listener owner;

    DeviceInitListener(ErrorReporter.Listener listener) {
        this.owner = listener;
    }
}
