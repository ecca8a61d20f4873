package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

import android.view.View;

/**
 * "立即发货" sends at once: the minutes hide and submit reports no time. Any hour shows the
 * minute wheel and makes submit read the wheels.
 */
class HourWheelChangingListener implements OnWheelChangedListener {

    final DateTimePickerPopup popup;

    HourWheelChangingListener(DateTimePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        popup.sendNow = newValue < popup.hourLabels.size() && popup.hourLabels.get(newValue).equals("立即发货");
        popup.minuteWheel.setVisibility(popup.sendNow ? View.INVISIBLE : View.VISIBLE);
    }
}
