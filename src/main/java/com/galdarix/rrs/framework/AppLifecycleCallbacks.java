package com.galdarix.rrs.framework;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Clears the background flag that onTrimMemory sets once a screen of the app resumes.
 */
class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    final RrsApplication application;

    AppLifecycleCallbacks(RrsApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        RrsApplication.inBackground = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
