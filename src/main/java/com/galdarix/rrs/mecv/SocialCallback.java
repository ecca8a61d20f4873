/*
 * Social login result callback that ignores the request, code and platform and always returns
 * false.
 */
package com.galdarix.rrs.mecv;

import unnamed.SocialAuth;
import unnamed.SocialResultCallback;

class SocialCallback implements SocialResultCallback {
    final MyApp app;

    SocialCallback(MyApp app) {
        this.app = app;
    }

    @Override
    public boolean onResult(SocialAuth.Request request, int code, String loginPlatform) {
        return false;
    }
}
