/*
 * Keeps, per request code, the permissions that were asked for and a callback. When the system
 * reports a permission result, it sorts each expected permission into allowed or denied. Codes
 * must be registered with putPermissions and setCallback before dispatchResult runs for them.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

public class PermissionDispatcher {

    private SparseArray<Callback> callbacks = new SparseArray<>();
    private SparseArray<String[]> permissions = new SparseArray<>();

    PermissionDispatcher() {

    }

    public PermissionDispatcher putPermissions(int requestCode, String... permissions) {
        // append behaves like put but is cheapest when request codes are added in increasing
        // order. A repeated code replaces the earlier array.
        this.permissions.append(requestCode, permissions);
        return this;
    }

    public PermissionDispatcher setCallback(int requestCode, Callback callback) {
        this.callbacks.put(requestCode, callback);
        return this;
    }


    /**
     * Does nothing when no callback is registered for the code.
     */
    public void dispatchResult(int requestCode, String[] permissions, int[] grantResults) {
        String[] expectedPermissions = this.permissions.get(requestCode);
        Callback callback = callbacks.get(requestCode);

        // For an unregistered code, every reported permission is passed as denied and none as
        // allowed, whatever the grant results say.
        if (expectedPermissions == null) {
            if (callback != null)
                callback.onResult(new String[]{}, permissions);
            return;
        }

        if (callback != null) {
            Set<String> denied = new HashSet<>(permissions.length);
            Set<String> allowed = new HashSet<>(permissions.length);

            // Only expected permissions are judged. Extra permissions in the result are ignored,
            // and the sets drop duplicates and do not keep order.
            for (String expectedPermission : expectedPermissions) {
                int idx = indexOf(permissions, expectedPermission);
                if (idx != -1) {
                    // grantResults is read at the same index as the permission, so the two arrays
                    // must line up.
                    if (grantResults[idx] != PackageManager.PERMISSION_GRANTED) {
                        denied.add(permissions[idx]);
                    } else {
                        allowed.add(permissions[idx]);
                    }

                } else {
                    // An expected permission missing from the result counts as denied. This covers
                    // the empty arrays reported when a request is cancelled.
                    denied.add(expectedPermission);
                }
            }

            // Example: with CAMERA and LOCATION expected and only CAMERA granted, onResult gets
            // [CAMERA] and [LOCATION]. With all granted, or an empty expected list, onAllGranted
            // runs instead.
            if (denied.size() == 0) {
                callback.onAllGranted();
            } else {
                String[] a = new String[allowed.size()];
                String[] d = new String[denied.size()];
                callback.onResult(allowed.toArray(a), denied.toArray(d));
            }

        }
    }

    private int indexOf(String[] grantedPermissions, String expectedPermission) {
        int size = grantedPermissions.length;
        for (int i = 0; i < size; i++) {
            if (TextUtils.equals(grantedPermissions[i], expectedPermission)) {
                return i;
            }
        }
        return -1;
    }

    public interface Callback {

        void onAllGranted();

        void onResult(String[] allowed, String[] denied);
    }
}
