/*
 * Opens MyCommonDirverActivity with an explicit intent on click. The current screen is not
 * finished, so going back returns to it.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.view.View;

class MyCommonfirstClickListener2 implements View.OnClickListener {
    final MyCommonfirstActivity activity;

    MyCommonfirstClickListener2(MyCommonfirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MyCommonDirverActivity.class));
    }
}
