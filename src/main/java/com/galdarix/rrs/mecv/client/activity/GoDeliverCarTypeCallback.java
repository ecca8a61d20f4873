/*
 * Applies a car-type choice from the wheel to the delivery form, setting the carriage code and the
 * car view's label.
 */
package com.galdarix.rrs.mecv.client.activity;

import com.galdarix.rrs.mecv.client.widget.CarView;

import unnamed.ActionSheet;
import unnamed.ActionSheetListener;
import unnamed.ItemInterface;

class GoDeliverCarTypeCallback implements ActionSheetListener {
    final GoDeliverGoodsOneActivity activity;
    final CarView carView;

    GoDeliverCarTypeCallback(GoDeliverGoodsOneActivity activity, CarView carView) {
        this.activity = activity;
        this.carView = carView;
    }

    @Override
    public void onItemClick(ActionSheet wheel, ItemInterface item) {
        String label = item.getName();
        // The item name must not be null. A label other than the two known ones clears
        // carriageStructure and leaves the car view's top text as it was.
        if (label.equals("厢车")) {
            activity.carriageStructure = "02";
            carView.setCarTopDesc("厢");
        } else if (label.equals("板车")) {
            activity.carriageStructure = "01";
            carView.setCarTopDesc("板");
        } else {
            activity.carriageStructure = "";
        }
        activity.selectedCarType = carView.getCarType();
        activity.fillCarTypeFields(carView.getCarType());
        // The distance request runs only when the activity has set needQuoteRefresh; the fields
        // above are filled either way.
        if (activity.needQuoteRefresh) {
            activity.requestDistance();
        }
    }
}
