/*
 * Builds a new map of four request headers on each call: the app's package name, its version name
 * and two fixed strings. getHeaders is synchronized on the class.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class SdkHeaders {

    public static synchronized Map<String, String> getHeaders(Context context)
    {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("AA1", context.getPackageName());
        headers.put("AA2", getVersionName(context));
        headers.put("AA3", "security-sdk-token");
        headers.put("AA4", "3.0.2.20150525");
        return headers;
    }

    private static String getVersionName(Context context)
    {
        String versionName = "0.0.0";
        try
        {
            // If the package lookup throws, the "0.0.0" default is returned in its place.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 16).versionName;
        }
        catch (Exception e)
        {
            // keep the default version name
        }
        return versionName;
    }

}
