/*
 * Application class that sets up push, update, social and configuration services at process start.
 * The constructor registers share platform credentials and the tag callback. onCreate creates the
 * JPush handler, loads ServerConfig, sets the user account as delegate, starts WatchDog only in
 * the main process, and then registers the social callback, the event listener and Umeng update
 * handling. initJPush initialises JPush and sets the alias once per instance, and alias timeouts
 * loop back through handler and AliasCallback.
 */
package com.galdarix.rrs.mecv;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.galdarix.rrs.framework.ConfigFactory;
import com.galdarix.rrs.framework.EventBus;
import com.galdarix.rrs.framework.RrsApplication;
import com.galdarix.rrs.framework.UmengUpdater;
import com.galdarix.rrs.mecv.client.ServerConfig;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.service.WatchDog;
import com.umeng.socialize.PlatformConfig;
import com.umeng.update.UmengUpdateAgent;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ConfigHolder;
import unnamed.LabeledValue;
import unnamed.LogManager;
import unnamed.LogPrinter;
import unnamed.PropertyStore;
import unnamed.SocialManager;

public class MyApp extends RrsApplication implements EventBus.EventListener {

    private static boolean isInBackground = false;

    @Override
    public LabeledValue getAppDelegate() {
        return getAccount();
    }

    public MyApp() {
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        tagCallback = new TagCallback(this);
    }

    @Override
    public PropertyStore createConfig() {
        // Returns null until onCreate assigns appClient.
        return appClient;
    }

    LogPrinter logger;
    ServerConfig appClient;
    AppCloseHandler updateChecker;

    /**
     * Assigned in onCreate, so retries that AliasCallback schedules through it need onCreate to
     * have run first.
     */
    Handler handler;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("-----", "app_oncreate");
        handler = new JPushHandler(this);
        logger = LogManager.createLogger("VolleyPatterns");

        appClient = new ServerConfig();
        appClient.load();
        setAppDelegate(UserAccount.getInstance());

        // An empty process name from getCurrentProcessName fails this check, so WatchDog is not
        // started.
        if (getCurrentProcessName().equals(getPackageName())) {
            // 仅在主进程中启动WatchDog
            ComponentName cn = new ComponentName(getPackageName(), WatchDog.class.getName());
            Intent it = new Intent(new Intent("com.galdarix.rrs.user.watchdog.init"));
            // Setting the component makes the intent explicit, targeting the WatchDog class in
            // this package.
            it.setComponent(cn);
            startService(it);
        }

        ConfigHolder.load(ConfigFactory.create(this, "", "master"));


        SocialManager.setCallback(new SocialCallback(this));

        EventBus.setListener(this);

        initUpdateAgent();
    }

    /**
     * 初始化Umeng更新逻辑.
     */
    private void initUpdateAgent() {
        UmengUpdater umengUpdater = UmengUpdater.getInstance();
        updateChecker = new AppCloseHandler();
        // updateChecker is assigned here before AppUpdateListener, which reads it on every result,
        // is registered.
        UmengUpdater.getInstance().setPolicy(updateChecker);

        UmengUpdateAgent.setUpdateListener(new AppUpdateListener(this));

    }

    /**
     * 根据当前进程ID获取进程名称
     */
    public String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        ActivityManager act = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // Matches this process's pid against the running processes and returns an empty string
        // when none matches.
        for (ActivityManager.RunningAppProcessInfo appProcess : act.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }

        return "";
    }

    public UserAccount getAccount() {
        return UserAccount.getInstance();
    }

    private boolean aliasSet = false;

    public boolean isAliasSet() {
        return aliasSet;
    }

    public boolean initJPush() {
        boolean newlyInitialized = true;
        // aliasSet turns true right after the alias request is sent, whatever its result, so later
        // calls return false without touching JPush; timeouts are retried by AliasCallback.
        if (aliasSet) {
            newlyInitialized = false;
        } else {
            JPushInterface.init(this);

            JPushInterface.setAlias(this, getInstance().getAppComponent().alias, aliasCallback);
            aliasSet = true;
        }
        return newlyInitialized;
    }

    /**
     * As a field initializer, this runs before the constructor body, so the callback exists as
     * soon as the instance is built.
     */
    TagAliasCallback aliasCallback = new AliasCallback(this);

    final TagAliasCallback tagCallback;

    @Override
    public void onEvent(JSONObject data) {
        try {
            // Adds the GPS ad code under region to each outgoing event; on a JSONException the
            // event goes out without it.
            data.put("region", UserAccount.getInstance().getGpsInfo().getAdCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(JSONObject data) {

    }

    @Override
    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_UI_HIDDEN sets the background flag, and every level still reaches
        // super.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isInBackground = true;
            Log.d("RRS", "app went to background");
        }

        super.onTrimMemory(level);
    }
}
