/*
 * Static factories for the permission helper objects, plus a check for API level 23 or above.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public class ComponentFactory {

    public static PermissionRequest createWrapper(Context context) {
        return new PermissionRequest(context);
    }

    public static PermissionDispatcher createHelper() {
        return new PermissionDispatcher();
    }

    public static boolean isMarshmallowOrLater() {
        return Build.VERSION.SDK_INT >= 23;
    }

}
