// Stand-in for the Umeng social SDK (a share service): the outcome of a share.
package com.umeng.socialize;

import unnamed.SharePlatform;

public interface UMShareListener {
    void onResult(SharePlatform platform);

    void onError(SharePlatform platform, Throwable throwable);

    void onCancel(SharePlatform platform);
}
