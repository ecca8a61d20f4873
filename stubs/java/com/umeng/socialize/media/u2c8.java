// Stand-in for the Umeng social SDK's Weibo share-callback activity (a share service).
// Nothing can call back here, so it closes at once.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class u2c8 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
