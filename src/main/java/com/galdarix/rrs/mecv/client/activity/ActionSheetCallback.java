/*
 * An action sheet callback that only keeps a reference to the enterprise center activity.
 */
package com.galdarix.rrs.mecv.client.activity;

import unnamed.ActionSheet;

class ActionSheetCallback implements ActionSheet.Callback {
    final EnterpriseCenterActivity activity;

    ActionSheetCallback(EnterpriseCenterActivity activity) {
        this.activity = activity;
    }
}
