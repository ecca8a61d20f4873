/*
 * Abstract application base that sets up shared services once per process and exposes them through
 * a static instance. attachBaseContext runs AppInitializer first; onCreate then records the
 * instance and builds the app component, a location client, the component configuration and two
 * main-looper handlers, and registers lifecycle callbacks. Network requests go through a lazily
 * created queue with a default tag. onTrimMemory marks the app as backgrounded when its UI is
 * hidden.
 */
package com.galdarix.rrs.framework;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import unnamed.AppComponent;
import unnamed.AppInitializer;
import unnamed.ComponentConfig;
import unnamed.ComponentManager;
import unnamed.LabeledValue;
import unnamed.PropertyStore;
import unnamed.Request2;
import unnamed.RequestLog;
import unnamed.RequestQueue;
import unnamed.RequestQueueFactory;

/**
 * RRS Android App基础。
 */
public abstract class RrsApplication extends Application {

    private static RrsApplication instance = null;

    private RequestQueue requestQueue;

    public Handler mainHandler;
    public static Handler uiHandler;
    AppComponent appComponent;


    LabeledValue appDelegate;
    public LabeledValue getAppDelegate()
    {
        return  appDelegate;
    }
    public void setAppDelegate(LabeledValue appDelegate){
        this.appDelegate=appDelegate;
    }

    AMapLocationClient locationClient;

    public abstract PropertyStore createConfig();


    static boolean inBackground=false;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls attachBaseContext before onCreate, so this initialisation precedes
        // everything in onCreate.
        AppInitializer.getInstance().init();
    }

    @Override
    public void onCreate() {
        this.getApplicationInfo();

        // Set before anything else so getInstance is non-null for the rest of onCreate, including
        // the uiHandler line below and any code it reaches.
        instance = this;

        super.onCreate();

        appComponent=new AppComponent(this);
        //创建定位客户端
        locationClient=new AMapLocationClient(getApplicationContext());
        //设定定位模式
        AMapLocationClientOption option=new AMapLocationClientOption();
        // The client is only configured here, for battery-saving mode; nothing in this class
        // starts it.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        locationClient.setLocationOption(option);


        // The builder's defaults are built and handed to ComponentManager, and getAppConfig later
        // reads this config back from there.
        ComponentConfig.Builder opts=new ComponentConfig.Builder(this);
        ComponentConfig config=opts.build();
        ComponentManager.getInstance().init(config);

        // Both handlers use the main looper; uiHandler is static and accepts the toast and
        // Runnable messages that MessageHandler understands.
        mainHandler=new Handler(getApplicationContext().getMainLooper());
        //界面线程
        uiHandler=new MessageHandler(this,getInstance().getMainLooper());

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this));

    }

    public static RrsApplication getInstance() {
        return instance;
    }

    public RequestQueue getRequestQueue() {
        // Created on the first call only, and every later call returns the same queue.
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.create(getApplicationContext());
        }

        return requestQueue;
    }

    public <T> void addToRequestQueue(Request2<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? "VolleyPatterns" : tag);

        RequestLog.debug("Adding request to queue: %s", req.getIdentifier());

        getRequestQueue().add(req);
    }

    /**
     * This overload always uses the default tag and skips the debug log line.
     */
    public <T> void addToRequestQueue(Request2<T> req) {
        req.setTag("VolleyPatterns");

        getRequestQueue().add(req);
    }

    public ComponentConfig getAppConfig() {
        return ComponentManager.getInstance().getConfig();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }


    @Override
    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_UI_HIDDEN sets the flag; other levels go straight to the superclass.
        if(level==TRIM_MEMORY_UI_HIDDEN) {
            inBackground=true;
            Log.d("RRS","app went to background");
        }

        super.onTrimMemory(level);
    }
}
