/*
 * A Dialog with no title bar that touches outside it cannot close, whose window background turns
 * black each time content is set, and whose window callers can resize.
 */
package com.galdarix.rrs.mecv.client.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

public class NoTitleDialog extends Dialog {

    public NoTitleDialog(Context context) {
        super(context);
        initWindow();
    }

    /**
     * The no-title feature is requested from the constructor because window features must be
     * requested before any content is set.
     */
    private void initWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getWindow().setBackgroundDrawableResource(android.R.color.black);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        getWindow().setBackgroundDrawableResource(android.R.color.black);
    }

    public void setLayoutSize(int width, int height) {
        getWindow().setLayout(width, height);
    }
}
