/*
 * Callback contract for three order actions, plus the TimerButton finish callback it inherits.
 */
package com.galdarix.rrs.mecv.client.order;

import com.galdarix.rrs.mecv.client.widget.TimerButton;

public interface OrderActionListener extends TimerButton.OnFinishedListener {
    void onPrimaryAction();

    void onSecondaryAction();

    void onTertiaryAction();

}
