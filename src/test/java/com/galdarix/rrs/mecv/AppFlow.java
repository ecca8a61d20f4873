package com.galdarix.rrs.mecv;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import androidx.test.platform.app.InstrumentationRegistry;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.LoginActivity;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.activity.LauncherActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: runs the app as a user would, from the launcher on, opening each activity that
 * the previous one started.
 */
public final class AppFlow {
    private AppFlow() {
    }

    /** Opens the launcher, runs out its splash timer and returns the screen it opened. */
    public static Activity launch() {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return follow(launcher);
    }

    /**
     * The account is a process-wide singleton, which outlives one test's application: gives the
     * next start a fresh one read from this application's preferences, and forgets the last toast.
     * So is the local broadcast hub: the next start gets a fresh one, without the receivers that
     * screens of earlier tests left registered.
     */
    public static void freshAccount() throws Exception {
        Field instance = UserAccount.class.getDeclaredField("instance");
        Constructor<UserAccount> create = UserAccount.class.getDeclaredConstructor();
        instance.setAccessible(true);
        create.setAccessible(true);
        instance.set(null, create.newInstance());
        ToastUtils.toast = null;
        Field hub = LocalBroadcastManager.class.getDeclaredField("mInstance");
        hub.setAccessible(true);
        hub.set(null, null);
    }

    /**
     * A fresh account, the backend running, the guide seen, and the next location fix in
     * Qingdao's Shinan district.
     */
    public static void prepareInQingdao() throws Exception {
        freshAccount();
        Backend.start();
        skipGuide();
        AMapLocationClient.setNextFix(fix("青岛市", "370200", "370202", "市南区", 36.07, 120.39));
    }

    /** A location fix as the location service reports it. */
    public static AMapLocation fix(String city, String cityCode, String adCode, String district, double lat, double lng) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setCity(city);
        fix.setCityCode(cityCode);
        fix.setDistrict(district);
        fix.setAdCode(adCode);
        return fix;
    }

    /** Marks the guide as seen, so that the launcher opens the home screen. */
    public static void skipGuide() {
        RuntimeEnvironment.getApplication().getSharedPreferences("GuideActivity", 0)
                .edit().putBoolean("isFirstRun", false).commit();
    }

    /** Opens the activity that {@code from} started last; null when it started none. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands {@code to}'s result back to {@code from} the way the system would, then finishes it. */
    public static void returnResult(Activity from, Activity to) {
        to.finish();
        shadowOf(from).receiveResult(new Intent(from, to.getClass()), shadowOf(to).getResultCode(), shadowOf(to).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Logs in by password on LoginActivity: follows the login screen that {@code from} started (a
     * "请先登录" redirect) or opens it from there, types the phone and password, presses 登录 and waits
     * until the screen closes; {@code from} is paused meanwhile and resumed afterwards.
     */
    public static void login(Activity from, String phone, String password) throws Exception {
        Intent next = shadowOf(from).peekNextStartedActivity();
        if (next == null || !LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            from.startActivity(new Intent(from, LoginActivity.class));
        }
        final LoginActivity login = follow(from);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(from);
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_identify_code)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        try {
            Backend.await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return login.isFinishing();
                }
            });
        } catch (AssertionError e) {
            throw new AssertionError("not logged in: " + ShadowToast.getTextOfLatestToast());
        }
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(from);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
