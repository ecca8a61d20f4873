package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

/**
 * Called with both the previous and the new current item index.
 */
public interface OnWheelChangedListener {
    /**
     * Callback method to be invoked when current item changed
     * @param wheel the wheel view whose state has changed
     * @param oldValue the old value of current item
     * @param newValue the new value of current item
     */
    void onChanged(AbstractWheel wheel, int oldValue, int newValue);
}
