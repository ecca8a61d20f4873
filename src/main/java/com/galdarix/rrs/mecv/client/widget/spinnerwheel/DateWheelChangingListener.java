package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

/**
 * Refills the hour wheel for the picked day: today offers "立即发货" and the hours still ahead,
 * any later day every hour from "00", so that the hour index is the hour itself.
 */
class DateWheelChangingListener implements OnWheelChangedListener {

    final DateTimePickerPopup popup;

    DateWheelChangingListener(DateTimePickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        if (newValue == 0) {
            popup.populateHours();
        } else {
            popup.hourLabels.clear();
            for (int i = 0; i < 24; i++) {
                popup.hourLabels.add(String.format("%02d", i));
            }
        }
        popup.hourWheel.invalidateItemsLayout(true);
        popup.hourWheel.setCurrentItem(0);
        new HourWheelChangingListener(popup).onChanged(popup.hourWheel, 0, popup.hourWheel.getCurrentItem());
    }
}
