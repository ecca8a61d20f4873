// Stand-in for the Umeng update SDK (an update server): the newer version found by a check.
package com.umeng.update;

public class UpdateResponse {
    public final int versionCode;
    public final String version;

    UpdateResponse(int versionCode, String version) {
        this.versionCode = versionCode;
        this.version = version;
    }
}
