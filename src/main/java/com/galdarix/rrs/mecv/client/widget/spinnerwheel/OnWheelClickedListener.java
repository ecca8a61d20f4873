package com.galdarix.rrs.mecv.client.widget.spinnerwheel;

/**
 * Reports a click on a wheel item by its index.
 */
public interface OnWheelClickedListener {
    /**
     * Callback method to be invoked when current item clicked
     * @param wheel the wheel view
     * @param itemIndex the index of clicked item
     */
    void onClicked(AbstractWheel wheel, int itemIndex);
}
