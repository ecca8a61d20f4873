/*
 * Opens CommonDriverDetail for a tapped driver row, passing that driver's custCarsId as the
 * "driverID" extra.
 */
package com.galdarix.rrs.mecv.client.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class MyCommonDriverItemClickListener implements AdapterView.OnItemClickListener {
     final MyCommonDirverActivity activity;

    MyCommonDriverItemClickListener(MyCommonDirverActivity myCommonDirverActivity) {
        this.activity = myCommonDirverActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        try {
            Intent intent = new Intent(this.activity, CommonDriverDetail.class);
            // The adapter position is one ahead of the drivers index: tapping position 3 reads
            // index 2.
            intent.putExtra("driverID", this.activity.driverResponse.getDrivers().get(position - 1).getCustCarsId());
            this.activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
