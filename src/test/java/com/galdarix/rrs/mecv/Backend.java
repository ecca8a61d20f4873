package com.galdarix.rrs.mecv;

import android.os.Looper;

import com.galdarix.rrs.framework.RrsApplication;
import com.galdarix.rrs.mecv.stubserver.StubServer;

import java.net.URL;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: starts the replacement backend at the address the app's own host setting gives,
 * and waits for the app's asynchronous work.
 */
public final class Backend {
    private Backend() {
    }

    /** Starts the server on the port of the app's configured user URL; returns that port. */
    public static int start() throws Exception {
        URL url = new URL(RrsApplication.getInstance().createConfig().getProperty("301001"));
        StubServer.stop();
        return StubServer.start(url.getPort());
    }

    public static void stop() {
        StubServer.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
