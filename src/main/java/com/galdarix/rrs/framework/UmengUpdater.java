/*
 * Single wrapper around UmengUpdateAgent that sets the agent's options once, holds the replaceable
 * update policy, and rate-limits update checks. The constructor registers an UpdateReturnListener
 * that reads policy on each result.
 */
package com.galdarix.rrs.framework;

import android.content.Context;

import com.umeng.update.UmengUpdateAgent;

/**
 *
 * 友盟标准升级器的封装，以单例运行，可以由开发者设定升级策略。
 * checkUpdate()在首次调用或距上次检查超过30分钟时才会检查更新。
 *
 */
public class UmengUpdater {
    /**
     * Created when the class is first used, so its constructor's call to
     * RrsApplication.getInstance() gets the application only after RrsApplication.onCreate has
     * run.
     */
    static private UmengUpdater instance=new UmengUpdater();


    UpdatePolicy policy=new DefaultUpdatePolicy(this);
    /**
     * Zero means no check has been made yet, or resetCheckTime has been called.
     */
    private long lastCheckTime=0;

    private UmengUpdater(){
        //设定为不自动弹出
        UmengUpdateAgent.setUpdateAutoPopup(false);
        //设定不用wifi也可以
        UmengUpdateAgent.setUpdateOnlyWifi(false);
        UmengUpdateAgent.setDeltaUpdate(true);

        UmengUpdateAgent.setUpdateUIStyle(0);
        UmengUpdateAgent.forceUpdate(RrsApplication.getInstance());
        //设定监听器
        UmengUpdateAgent.setUpdateListener(new UpdateReturnListener(this));
    }

    public UmengUpdater setPolicy(UpdatePolicy policy){
        this.policy=policy;
        return this;
    }

    public static UmengUpdater getInstance(){
        return instance;
    }

    public void resetCheckTime(){
        lastCheckTime=0;
    }
    
    public void checkUpdate(Context ctx){
        // The first call checks at once and stamps the time, so the test below sees a gap near
        // zero and does not check again in the same call.
        if(lastCheckTime==0){
            UmengUpdateAgent.update(ctx);
            lastCheckTime=System.currentTimeMillis();
        }
        // The gap is 1,800,000 ms: after a check at time T, a call at T+20 min does nothing and a
        // call at T+31 min checks and restamps.
        if(System.currentTimeMillis() - lastCheckTime>30*60*1000){
            UmengUpdateAgent.update(ctx);
            lastCheckTime=System.currentTimeMillis();
        }
    }
}
