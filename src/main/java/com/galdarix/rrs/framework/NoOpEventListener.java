/*
 * Listener whose onEvent and onError ignore their argument; EventBus uses it as its initial
 * listener.
 */
package com.galdarix.rrs.framework;

import org.json.JSONObject;

final class NoOpEventListener implements EventBus.EventListener{

        NoOpEventListener(){

        }

        @Override
        public void onEvent(JSONObject props) {

        }

        @Override
        public void onError(JSONObject props) {

        }
    }
