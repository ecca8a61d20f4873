/*
 * Handles the item-type list returned for the driver picked on NearbyDriverActivity. It looks for
 * the truck type named like the picked driver's car type and checks it against the car structure
 * stored in UserAccount, showing a toast when nothing passes. On a match, a by-day booking saves
 * the driver into UserAccount and opens GoDeliverGoodsOneActivity with the driver. Otherwise
 * HomeAppsActivity opens for that driver. Both routes finish the nearby screen.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.galdarix.rrs.framework.utils.ToastUtils;
import com.galdarix.rrs.mecv.client.R;
import com.galdarix.rrs.mecv.client.account.UserAccount;
import com.galdarix.rrs.mecv.client.homeAppliances.HomeAppsActivity;

import java.util.Iterator;

import unnamed.CallResult;
import unnamed.Counter;
import unnamed.ItemListResponse;
import unnamed.PageInfo;
import unnamed.Params;
import unnamed.Request2;
import unnamed.ServiceException;

class NearbyDriverCallback implements CallResult.ResultListener {

    final NearbyDriverActivity activity;


    NearbyDriverCallback( NearbyDriverActivity nearbyDriverActivity){
        this.activity=nearbyDriverActivity;
    }

    @Override
    public void onData(Counter counter, Request2 request) {

    }

    @Override
    public void onError(ServiceException error) {
    }

    @Override
    public void onProgress(long progress, long total, boolean done) {

    }

    @Override
    public void onValue(Object value) {
        ItemListResponse itemListResponse = (ItemListResponse) value;
        // The driver is read at selectedPosition. An empty carType skips all handling and shows no
        // toast.
        String carType = activity.driverList.getItems().get(activity.selectedPosition).getCarType();
        if (!TextUtils.isEmpty(carType)) {
            Iterator it = itemListResponse.getItems().iterator();
            Params item = null;
            // Only the first small or medium truck type equal to the driver's car type is checked
            while (it.hasNext()) {
                Params tempItem = (Params) it.next();
                // A driver whose carType is neither of these two names never matches, so item
                // stays null and the toast shows.
                if (("小型货车".equals(tempItem.getPName()) || "中型货车".equals(tempItem.getPName())) && tempItem.getPName().equals(carType)) {
                    // A matching type still counts only if its codes contain the currently stored
                    // selected driver's car structure. Otherwise item stays null and the toast
                    // below appears.
                    if (tempItem.getCStruc().contains(UserAccount.getInstance().getSelectedDriverCarStructure())) {
                        item = tempItem;
                    }
                    break;
                }
            }
            if (item == null) {
                ToastUtils.postToast(activity.getString(R.string.no_driver_style));
                return;
            }
            Intent intent = new Intent();
            if (activity.driverByDay) {
                // The picked driver's car id, name, type and structure replace those in
                // UserAccount. The structure check above read the structure stored before this
                // replacement.
                UserAccount.getInstance().setSelectedDriverCarId(activity.driverList.getItems().get(activity.selectedPosition).getCarId());
                UserAccount.getInstance().setSelectedDriverName(activity.driverList.getItems().get(activity.selectedPosition).getDriverName());
                UserAccount.getInstance().setSelectedDriverCarType(activity.driverList.getItems().get(activity.selectedPosition).getCarType());
                UserAccount.getInstance().setSelectedDriverCarStructure(activity.driverList.getItems().get(activity.selectedPosition).getCarStructure());
                intent.putExtra("driverobj", activity.driverList.getItems().get(activity.selectedPosition));
                intent.setClass(activity, GoDeliverGoodsOneActivity.class);
                activity.startActivity(intent);
                activity.finish();
                // Returning keeps the HomeAppsActivity branch from also running.
                return;
            }
            // When the list is null or empty, nothing opens and the screen stays.
            if (!(activity.driverList == null || activity.driverList.getItems().isEmpty())) {
                PageInfo driver = activity.driverList.getItems().get(activity.selectedPosition);
                activity.startActivity(HomeAppsActivity.createIntent(activity, driver));
                activity.finish();
            }
        }
    }

    @Override
    public void onComplete() {

    }

}
