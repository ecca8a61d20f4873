/*
 * Fluent helper that checks runtime permissions and reports the result through a callback. Callers
 * set the permissions and an optional callback, then call request(). Below Marshmallow every
 * requested permission counts as granted. From Marshmallow on, each permission is checked against
 * the context and the callback hears about either all of them or only the denied ones.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashSet;
import java.util.Set;

public class PermissionRequest {

    public interface PermissionCallback{
        void onGranted(String[] permissions);

        @TargetApi(23)
        void onDenied(String[] permission);
    }

    private String[] permissions;

    private Context context;

    private PermissionCallback callback;


    /**
     * Package-private, so instances come from code in this package.
     */
    PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest withPermissions(String ... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest withCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Synchronous: the callback, if set, runs before this returns, and a null callback means the
     * check runs but nothing is reported.
     */
    public void request () {

        // A missing permission array or context ends the call without invoking the callback.
        if (permissions == null || permissions.length < 0 || context == null)
            return;

        if (!ComponentFactory.isMarshmallowOrLater()) {
            if (callback != null) {
                callback.onGranted(permissions);
            }
        } else {

            int length = permissions.length;

            // Duplicate denied names collapse to one entry, and the array built from the set does
            // not keep the order they were requested in.
            Set<String> deniedPermissionsSet = new HashSet<String>(length);

            for(int i = 0 ; i < length ; i++) {
                if (context.checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionsSet.add(permissions[i]);
                }
            }

            // On success onGranted gets the caller's original array, duplicates included; on
            // failure onDenied gets only the denied subset.
            if (deniedPermissionsSet.size() == 0) {
                if (callback != null) {
                    callback.onGranted(permissions);
                }
            } else {
                if (callback != null) {
                    callback.onDenied(deniedPermissionsSet.toArray(new String[deniedPermissionsSet.size()]));
                }
            }
        }
    }

}
