// Stand-in for the Umeng feedback SDK's agent (a feedback service). The app shows its own feedback
// screen after creating it, so it does nothing.
package com.umeng.fb;

import android.content.Context;

public class if_ {

    public if_(Context context) {
    }
}
