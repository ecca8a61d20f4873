/*
 * Holds one process-wide event listener in a static field, which callers replace with setListener
 * and read with getListener.
 */
package com.galdarix.rrs.framework;

import org.json.JSONObject;

/**
 * 保存全局的事件监听器，默认为空实现。
 */
public class EventBus {

    /**
     * Starts as a no-op listener so callers get a usable object before anyone calls setListener.
     */
    static EventListener listener=new NoOpEventListener();

    public static void setListener(EventListener listener){
        EventBus.listener=listener;
    }

    public static EventListener getListener(){
        return listener;
    }

    public interface EventListener{
        void onEvent(JSONObject props);

        void onError(JSONObject props);
    }
}
